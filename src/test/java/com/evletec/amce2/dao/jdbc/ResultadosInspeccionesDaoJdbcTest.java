/*
 * Checks against the test database that the JDBC DAO for inspection results stores one answer per
 * pair of inspection and action, and reads it back by that pair. Each test starts a transaction
 * from the shared test configuration, hands it to the DAO before any call, and ends it with
 * finalizar afterwards. The parent inspection and action rows are inserted with raw SQL through
 * BaseDatosPrueba, and their generated ids feed the results that are saved.
 */
package com.evletec.amce2.dao.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evletec.BaseDatosPrueba;
import com.evletec.amce2.dao.ResultadosInspeccionesDao;
import com.evletec.amce2.entity.ResultadosInspecciones;
import com.evletec.persistencia.DaoFactory;
import com.evletec.persistencia.TipoFabrica;
import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ResultadosInspeccionesDaoJdbcTest {

	/**
	 * Both inserts return the generated key, and the test uses the value BaseDatosPrueba.ejecutar
	 * returns as the new row's id.
	 */
	private static final String INSPECCION = "INSERT INTO pck_amce.inspecciones (numeroserie) VALUES (?) RETURNING idinspeccion";
	private static final String ACCION = "INSERT INTO pck_amce.acciones_inspeccion (descripcionaccion) VALUES (?)"
			+ " RETURNING idaccioninspeccion";

	/**
	 * JUnit builds a new instance for each test method, so every test gets its own transaction and
	 * DAO.
	 */
	private final Transaccion tx = TransaccionFactory.crearFabrica(
			com.matco.administradortransacciones.dao.TipoFabrica.JDBC, BaseDatosPrueba.CONFIGURACION).getTransaccion();
	private final ResultadosInspeccionesDao dao = DaoFactory.crearFabrica(TipoFabrica.JDBC).getResultadosInspeccionesDao();

	@Before
	public void iniciar() throws Exception {
		// setTransaccion is called after iniciar, so the DAO is only ever given a transaction that
		// has already started.
		tx.iniciar();
		dao.setTransaccion(tx);
	}

	@After
	public void finalizar() throws Exception {
		tx.finalizar();
	}

	/**
	 * Builds both the rows to save and the lookup keys; a null answer gives a key that carries
	 * only the inspection and action ids.
	 */
	private static ResultadosInspecciones resultado(Integer inspeccion, Integer accion, Integer respuesta) {
		ResultadosInspecciones instancia = new ResultadosInspecciones();
		instancia.setIdInspeccion(inspeccion);
		instancia.setIdAccionInspeccion(accion);
		instancia.setIdRespuestaInspeccion(respuesta);
		return instancia;
	}

	@Test
	public void recordsAndReadsTheAnswerToAnActionOfAnInspection() throws Exception {
		Integer inspeccion = BaseDatosPrueba.ejecutar(INSPECCION, "A2-SERIE-1");
		Integer otra = BaseDatosPrueba.ejecutar(INSPECCION, "A2-SERIE-2");
		Integer nivel = BaseDatosPrueba.ejecutar(ACCION, "A2-Revisar nivel");
		Integer filtro = BaseDatosPrueba.ejecutar(ACCION, "A2-Revisar filtro");
		// The three results cross their ids: two actions on one inspection, and one action on two
		// inspections. A lookup that matched on only one of the two ids would therefore return the
		// wrong answer.
		dao.guardar(resultado(inspeccion, nivel, 5081));
		dao.guardar(resultado(inspeccion, filtro, 5082));
		dao.guardar(resultado(otra, nivel, 5083));

		ResultadosInspecciones leido = dao.obtenerPorIdPnpIdAccion(resultado(inspeccion, nivel, null));
		assertEquals(inspeccion, leido.getIdInspeccion());
		assertEquals(nivel, leido.getIdAccionInspeccion());
		assertEquals(Integer.valueOf(5081), leido.getIdRespuestaInspeccion());
		assertEquals(Integer.valueOf(5083), dao.obtenerPorIdPnpIdAccion(resultado(otra, nivel, null)).getIdRespuestaInspeccion());
		// The pair of the second inspection and the filter action was never saved. The DAO is
		// expected to return an object whose fields are null, not a null reference.
		assertNull(dao.obtenerPorIdPnpIdAccion(resultado(otra, filtro, null)).getIdInspeccion());
	}
}
