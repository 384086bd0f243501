/*
 * Checks the JDBC inspection template DAO, with one transaction per test opened in iniciar and
 * closed in finalizar. The first test saves, edits, deletes and reads templates. The second looks
 * up a template id by compartment and anomaly. The test expects deletion to set fechaBaja and keep
 * the row, so a deleted template still shows in the full list and by id.
 */
package com.evletec.amce2.dao.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.evletec.BaseDatosPrueba;
import com.evletec.amce2.dao.PlantillasInspeccionDao;
import com.evletec.amce2.entity.PlantillasInspeccion;
import com.evletec.persistencia.DaoFactory;
import com.evletec.persistencia.TipoFabrica;
import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PlantillasInspeccionDaoJdbcTest {

	private final Transaccion tx = TransaccionFactory.crearFabrica(
			com.matco.administradortransacciones.dao.TipoFabrica.JDBC, BaseDatosPrueba.CONFIGURACION).getTransaccion();
	private final PlantillasInspeccionDao dao = DaoFactory.crearFabrica(TipoFabrica.JDBC).getPlantillasInspeccionDao();

	@Before
	public void iniciar() throws Exception {
		tx.iniciar();
		dao.setTransaccion(tx);
	}

	@After
	public void finalizar() throws Exception {
		tx.finalizar();
	}

	/**
	 * Package-visible so that other tests build template rows the same way; the name is left null
	 * for lookups that read only compartment and anomaly.
	 */
	static PlantillasInspeccion plantilla(String nombre, Integer idCompartimentoSimple, String anormalidad) {
		PlantillasInspeccion plantilla = new PlantillasInspeccion();
		plantilla.setNombrePlantillaInspeccion(nombre);
		plantilla.setIdCompartimentoSimple(idCompartimentoSimple);
		plantilla.setAnormalidad(anormalidad);
		return plantilla;
	}

	@Test
	public void addsEditsListsAndDeletesTemplates() throws Exception {
		Integer motor = dao.funcionGuardar(plantilla("A2-Motor", 5001, "A2-X1"));
		Integer tren = dao.funcionGuardar(plantilla("A2-Tren", 5002, "A2-X2"));
		// guardar returns no id, so this template is checked later only by name in the full list.
		dao.guardar(plantilla("A2-Cabina", 5003, "A2-X3"));
		PlantillasInspeccion cambio = plantilla("A2-Tren motriz", 5004, "A2-X4");
		cambio.setIdPlantillaInspeccion(tren);
		dao.modificar(cambio);
		// Deleting motor before the reads lets the test check that its row is kept and only
		// marked.
		dao.eliminar(motor);

		PlantillasInspeccion leida = dao.obtenerPorId(String.valueOf(tren));
		assertEquals("A2-Tren motriz", leida.getNombrePlantillaInspeccion());
		assertEquals(Integer.valueOf(5004), leida.getIdCompartimentoSimple());
		assertEquals("A2-X4", leida.getAnormalidad());
		assertNotNull(leida.getFechaCreacion());
		assertNotNull(leida.getFechaActualizacion());
		assertNull(leida.getFechaBaja());
		// Only the deleted template is expected to have fechaBaja set.
		assertNotNull(dao.obtenerPorId(String.valueOf(motor)).getFechaBaja());

		Map<String, PlantillasInspeccion> porNombre = new HashMap<>();
		for (PlantillasInspeccion p : dao.obtenerTodos()) {
			porNombre.put(p.getNombrePlantillaInspeccion(), p);
		}
		assertEquals(motor, porNombre.get("A2-Motor").getIdPlantillaInspeccion());
		assertEquals("A2-X3", porNombre.get("A2-Cabina").getAnormalidad());
		// The old name must be gone after the edit, which shows that modificar updated the same
		// row instead of adding one.
		assertFalse(porNombre.containsKey("A2-Tren"));

		assertNull(dao.obtenerPorId("5999").getIdPlantillaInspeccion());
	}

	@Test
	public void findsTheTemplateIdOfACompartmentAndAnomaly() throws Exception {
		Integer buscada = dao.funcionGuardar(plantilla("A2-Buscada", 5011, "A2-Y1"));
		dao.funcionGuardar(plantilla("A2-Otra anomalia", 5011, "A2-Y2"));
		dao.funcionGuardar(plantilla("A2-Otro compartimento", 5012, "A2-Y1"));

		// Compartment and anomaly must both match: 5011 with A2-Y1 gives the first template, and a
		// compartment with no template gives 0 rather than null.
		assertEquals(buscada, dao.obtenerIDPLTINPbyIdCmpsAnmld(plantilla(null, 5011, "A2-Y1")));
		assertEquals(Integer.valueOf(0), dao.obtenerIDPLTINPbyIdCmpsAnmld(plantilla(null, 5013, "A2-Y1")));
	}
}
