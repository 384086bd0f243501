/*
 * Checks the JDBC inspection answers DAO and its lookup of the answers allowed to a template
 * action, using the allowed-answers DAO to write those links. Both DAOs share one transaction per
 * test, opened in iniciar and closed in finalizar. The first test expects deletion to set activo
 * to 0, and a missing id to give an answer whose id is null. The second expects the answers of one
 * template action to come back with index 1 before index 2.
 */
package com.evletec.amce2.dao.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evletec.BaseDatosPrueba;
import com.evletec.amce2.dao.PlantillasInspeccionAccionRespDao;
import com.evletec.amce2.dao.RespuestasInspeccionesDao;
import com.evletec.amce2.entity.RespuestasInspecciones;
import com.evletec.persistencia.DaoFactory;
import com.evletec.persistencia.TipoFabrica;
import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RespuestasInspeccionesDaoJdbcTest {

	private final Transaccion tx = TransaccionFactory.crearFabrica(
			com.matco.administradortransacciones.dao.TipoFabrica.JDBC, BaseDatosPrueba.CONFIGURACION).getTransaccion();
	private final DaoFactory fabrica = DaoFactory.crearFabrica(TipoFabrica.JDBC);
	private final RespuestasInspeccionesDao dao = fabrica.getRespuestasInspeccionesDao();
	private final PlantillasInspeccionAccionRespDao permitidas = fabrica.getPlantillasInspeccionAccionRespDao();

	@Before
	public void iniciar() throws Exception {
		tx.iniciar();
		dao.setTransaccion(tx);
		permitidas.setTransaccion(tx);
	}

	@After
	public void finalizar() throws Exception {
		tx.finalizar();
	}

	/** Saves an answer and gives its id, found through the list. */
	private Integer guardar(String descripcion) throws Exception {
		// Scans the whole list and takes the first row with this description, so a duplicate
		// description already in the database would give that row's id; null comes back when
		// nothing matches.
		RespuestasInspecciones respuesta = new RespuestasInspecciones();
		respuesta.setDescripcionRespuesta(descripcion);
		dao.guardar(respuesta);
		for (RespuestasInspecciones guardada : dao.obtenerTodos()) {
			if (descripcion.equals(guardada.getDescripcionRespuesta())) {
				return guardada.getIdRespuestaInspeccion();
			}
		}
		return null;
	}

	@Test
	public void addsEditsListsAndDeletesAnswers() throws Exception {
		Integer bien = guardar("A2-Bien");
		Integer regular = guardar("A2-Regular");
		Integer mal = guardar("A2-Mal");
		RespuestasInspecciones cambio = new RespuestasInspecciones();
		cambio.setIdRespuestaInspeccion(regular);
		cambio.setDescripcionRespuesta("A2-Regular, revisar");
		dao.modificar(cambio);
		// The deleted answer is read by id afterwards, so eliminar is expected to keep the row and
		// only clear activo.
		dao.eliminar(mal);

		assertEquals("A2-Regular, revisar", dao.obtenerPorId(String.valueOf(regular)).getDescripcionRespuesta());
		RespuestasInspecciones leida = dao.obtenerPorId(String.valueOf(bien));
		assertEquals("A2-Bien", leida.getDescripcionRespuesta());
		assertEquals(Integer.valueOf(1), leida.getActivo());
		assertEquals(Integer.valueOf(0), dao.obtenerPorId(String.valueOf(mal)).getActivo());
		assertNull(dao.obtenerPorId("5999").getIdRespuestaInspeccion());
	}

	@Test
	public void listsTheAnswersOfATemplateAction() throws Exception {
		Integer alto = guardar("A2-Alto");
		Integer bajo = guardar("A2-Bajo");
		Integer otra = guardar("A2-Otra accion");
		// bajo has index 1 and alto index 2, but bajo was saved second, so getting bajo first
		// shows ordering by index rather than by save order.
		permitidas.guardar(PlantillasInspeccionAccionRespDaoJdbcTest.respuesta(5061, 5071, alto, 2));
		permitidas.guardar(PlantillasInspeccionAccionRespDaoJdbcTest.respuesta(5061, 5071, bajo, 1));
		permitidas.guardar(PlantillasInspeccionAccionRespDaoJdbcTest.respuesta(5061, 5072, otra, 1));

		List<RespuestasInspecciones> respuestas = dao.obtenerRespuestasAccionPorId(5061, 5071);
		assertEquals(2, respuestas.size());
		assertEquals(bajo, respuestas.get(0).getIdRespuestaInspeccion());
		assertEquals("A2-Bajo", respuestas.get(0).getDescripcionRespuesta());
		assertEquals("A2-Alto", respuestas.get(1).getDescripcionRespuesta());
		// The same action under a template with no links gives an empty list.
		assertEquals(0, dao.obtenerRespuestasAccionPorId(5062, 5071).size());
	}
}
