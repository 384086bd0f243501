/*
 * Checks the JDBC DAO for the answers allowed to a template action. Each test opens one
 * transaction in iniciar and closes it in finalizar. Five links are written with plain ids, one is
 * removed, and the list for one template and action pair is read back. respuesta is
 * package-visible so that other tests can build links the same way.
 */
package com.evletec.amce2.dao.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evletec.BaseDatosPrueba;
import com.evletec.amce2.dao.PlantillasInspeccionAccionRespDao;
import com.evletec.amce2.entity.PlantillasInspeccionAccionResp;
import com.evletec.persistencia.DaoFactory;
import com.evletec.persistencia.TipoFabrica;
import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PlantillasInspeccionAccionRespDaoJdbcTest {

	private final Transaccion tx = TransaccionFactory.crearFabrica(
			com.matco.administradortransacciones.dao.TipoFabrica.JDBC, BaseDatosPrueba.CONFIGURACION).getTransaccion();
	private final PlantillasInspeccionAccionRespDao dao = DaoFactory.crearFabrica(TipoFabrica.JDBC)
			.getPlantillasInspeccionAccionRespDao();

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
	 * Fields left null are ones the called method is not expected to use, as in the delete and
	 * lookup calls below.
	 */
	static PlantillasInspeccionAccionResp respuesta(Integer plantilla, Integer accion, Integer respuesta, Integer indice) {
		PlantillasInspeccionAccionResp instancia = new PlantillasInspeccionAccionResp();
		instancia.setIdPlantillaInspeccion(plantilla);
		instancia.setIdAccionInspeccion(accion);
		instancia.setIdRespuestaInspeccion(respuesta);
		instancia.setIndiceRespuesta(indice);
		return instancia;
	}

	@Test
	public void addsListsAndDeletesTheAnswersOfATemplateAction() throws Exception {
		dao.guardar(respuesta(5031, 5041, 5051, 2));
		dao.guardar(respuesta(5031, 5041, 5052, 1));
		dao.guardar(respuesta(5031, 5041, 5053, 3));
		dao.guardar(respuesta(5031, 5042, 5051, 1));
		dao.guardar(respuesta(5032, 5041, 5051, 1));
		// Deletion names template, action and answer, so only the 5052 link of 5031 and 5041 goes,
		// leaving 5051 and 5053 for that pair.
		dao.eliminar(respuesta(5031, 5041, 5052, null));

		// Only the pair's own rows are expected, 5051 and then 5053; the 5042 and 5032 rows each
		// differ in one key and must not appear.
		List<PlantillasInspeccionAccionResp> respuestas = dao.obtenerPorIdPnpIdAccion(respuesta(5031, 5041, null, null));
		assertEquals(2, respuestas.size());
		assertEquals(Integer.valueOf(5051), respuestas.get(0).getIdRespuestaInspeccion());
		assertEquals(Integer.valueOf(2), respuestas.get(0).getIndiceRespuesta());
		assertEquals(Integer.valueOf(5053), respuestas.get(1).getIdRespuestaInspeccion());
		assertEquals(Integer.valueOf(5031), respuestas.get(1).getIdPlantillaInspeccion());
		assertEquals(Integer.valueOf(5041), respuestas.get(1).getIdAccionInspeccion());
		assertTrue(dao.obtenerPorIdPnpIdAccion(respuesta(5031, 5049, null, null)).isEmpty());
	}
}
