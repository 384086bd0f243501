/*
 * Checks the JDBC DAO for the actions linked to inspection templates, together with the template
 * and answer-type DAOs it needs rows from. Each test opens one transaction in iniciar and closes
 * it in finalizar, and all three DAOs are bound to it. Actions are inserted straight into their
 * table with RETURNING so that their new ids come back directly. The test links two actions to
 * each of two templates. It then checks the listing with its joined descriptions and boolean
 * flags, the deletion of one link, and the raw list by template id.
 */
package com.evletec.amce2.dao.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evletec.BaseDatosPrueba;
import com.evletec.amce2.dao.PlantillasInspeccionAccionDao;
import com.evletec.amce2.dao.PlantillasInspeccionDao;
import com.evletec.amce2.dao.TiposRespuestasDao;
import com.evletec.amce2.dto.PlantillasInspeccionAccionDto;
import com.evletec.amce2.entity.PlantillasInspeccionAccion;
import com.evletec.amce2.entity.TiposRespuestas;
import com.evletec.persistencia.DaoFactory;
import com.evletec.persistencia.TipoFabrica;
import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;

import java.beans.PropertyDescriptor;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PlantillasInspeccionAccionDaoJdbcTest {

	/**
	 * RETURNING makes BaseDatosPrueba.ejecutar hand back the new action's id as the first column
	 * of the first row.
	 */
	private static final String ACCION = "INSERT INTO pck_amce.acciones_inspeccion (descripcionaccion) VALUES (?)"
			+ " RETURNING idaccioninspeccion";

	/**
	 * JUnit builds a new instance for each test method, so each test gets its own transaction
	 * object.
	 */
	private final Transaccion tx = TransaccionFactory.crearFabrica(
			com.matco.administradortransacciones.dao.TipoFabrica.JDBC, BaseDatosPrueba.CONFIGURACION).getTransaccion();
	private final DaoFactory fabrica = DaoFactory.crearFabrica(TipoFabrica.JDBC);
	private final PlantillasInspeccionAccionDao dao = fabrica.getPlantillasInspeccionAccionDao();
	private final PlantillasInspeccionDao plantillas = fabrica.getPlantillasInspeccionDao();
	private final TiposRespuestasDao tipos = fabrica.getTiposRespuestasDao();

	@Before
	public void iniciar() throws Exception {
		tx.iniciar();
		dao.setTransaccion(tx);
		plantillas.setTransaccion(tx);
		tipos.setTransaccion(tx);
	}

	@After
	public void finalizar() throws Exception {
		tx.finalizar();
	}

	/**
	 * comentario is a text flag and archivo a number; both feed the boolean flags of the DTO that
	 * is read back later.
	 */
	private static PlantillasInspeccionAccion accion(Integer plantilla, Integer accion, Integer tipo, String comentario,
			Integer archivo) {
		PlantillasInspeccionAccion instancia = new PlantillasInspeccionAccion();
		instancia.setIdPlantillaInspeccion(plantilla);
		instancia.setIdAccionInspeccion(accion);
		instancia.setIdTipoRespuesta(tipo);
		instancia.setIndComentario(comentario);
		instancia.setIndAdjuntarArchivo(archivo);
		return instancia;
	}

	@Test
	public void addsListsAndDeletesTheActionsOfATemplate() throws Exception {
		// Template rows come from the template test's builder, and funcionGuardar returns their
		// ids.
		Integer plantilla = plantillas.funcionGuardar(PlantillasInspeccionDaoJdbcTest.plantilla("A2-Con acciones", 5021, "A2-Z1"));
		Integer otra = plantillas.funcionGuardar(PlantillasInspeccionDaoJdbcTest.plantilla("A2-Otra", 5022, "A2-Z2"));
		Integer fugas = BaseDatosPrueba.ejecutar(ACCION, "A2-Revisar fugas");
		Integer presion = BaseDatosPrueba.ejecutar(ACCION, "A2-Medir presion");
		TiposRespuestas siNo = new TiposRespuestas();
		siNo.setDescripcionRespuesta("A2-Si o no");
		// tipos.guardar returns no id, so the saved answer type is found again by its description
		// in the full list.
		tipos.guardar(siNo);
		for (TiposRespuestas tipo : tipos.obtenerTodos()) {
			if ("A2-Si o no".equals(tipo.getDescripcionRespuesta())) {
				siNo = tipo;
			}
		}
		// The first template gets S with 1 and N with 0; the second gets N with 0 and then a null
		// comment flag, to check how null is read back.
		dao.guardar(accion(plantilla, fugas, siNo.getIdTipoRespuesta(), "S", 1));
		dao.guardar(accion(plantilla, presion, siNo.getIdTipoRespuesta(), "N", 0));
		dao.guardar(accion(otra, fugas, siNo.getIdTipoRespuesta(), "N", 0));
		dao.guardar(accion(otra, presion, siNo.getIdTipoRespuesta(), null, 0));

		List<PlantillasInspeccionAccionDto> acciones = dao.obtenerAccionesInspeccion(plantilla);
		assertEquals(2, acciones.size());
		assertEquals("A2-Revisar fugas", acciones.get(0).getDescripcionAccionInspeccion());
		assertEquals("A2-Si o no", acciones.get(0).getDescripcionTipoRespuesta());
		// S with 1 is expected to read as both flags true, and N with 0 as both flags false.
		assertTrue(acciones.get(0).getMostrarComentarios() && acciones.get(0).getMostrarArchivos());
		assertEquals("A2-Medir presion", acciones.get(1).getDescripcionAccionInspeccion());
		assertFalse(acciones.get(1).getMostrarComentarios() || acciones.get(1).getMostrarArchivos());
		// Copies mostrarArchivos through its bean getter and setter, which checks that java.beans
		// introspection finds that accessor pair on the DTO.
		PlantillasInspeccionAccionDto copia = new PlantillasInspeccionAccionDto();
		PropertyDescriptor archivos = new PropertyDescriptor("mostrarArchivos", PlantillasInspeccionAccionDto.class);
		archivos.getWriteMethod().invoke(copia, archivos.getReadMethod().invoke(acciones.get(0)));
		assertTrue(copia.getMostrarArchivos());
		List<PlantillasInspeccionAccionDto> sinIndicador = dao.obtenerAccionesInspeccion(otra);
		assertEquals(2, sinIndicador.size());
		// A null comment flag is expected to read back as false.
		assertFalse(sinIndicador.get(1).getMostrarComentarios());

		// Deletion is keyed on template and action only, with the other fields left null; the
		// other template's link to the same action is expected to stay.
		dao.eliminar(accion(plantilla, fugas, null, null, null));
		List<PlantillasInspeccionAccion> restantes = dao.obtenerPlantillasPorId(String.valueOf(plantilla));
		assertEquals(1, restantes.size());
		assertEquals(presion, restantes.get(0).getIdAccionInspeccion());
		assertEquals(siNo.getIdTipoRespuesta(), restantes.get(0).getIdTipoRespuesta());
		assertEquals("N", restantes.get(0).getIndComentario());
		assertEquals(fugas, dao.obtenerPlantillasPorId(String.valueOf(otra)).get(0).getIdAccionInspeccion());
		// A template id with no links gives an empty list.
		assertTrue(dao.obtenerAccionesInspeccion(5999).isEmpty());
	}
}
