/*
 * Checks the JDBC actions DAO against the database named by the root settings file, in two phases
 * with one transaction each. The first phase adds two actions and reads them back keyed by
 * description. The second phase edits one of them, deactivates the other and reads by id. The ids
 * found in the first phase drive the second. The test expects deletion to set activo to 0 and keep
 * the row, and a lookup with no row to give an action whose id is null rather than null itself.
 */
package com.evletec.amce2.dao.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evletec.BaseDatosPrueba;
import com.evletec.amce2.dao.AccionesInspeccionesDao;
import com.evletec.amce2.entity.AccionesInspecciones;
import com.evletec.persistencia.DaoFactory;
import com.evletec.persistencia.TipoFabrica;
import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class AccionesInspeccionesDaoJdbcTest {

	private final AccionesInspeccionesDao dao = DaoFactory.crearFabrica(TipoFabrica.JDBC).getAccionesInspeccionesDao();

	/**
	 * Opens a new transaction from the root settings file and binds it to dao; every DAO call in a
	 * phase has to come after this and before finalizar.
	 */
	private Transaccion iniciar() throws Exception {
		Transaccion tx = TransaccionFactory.crearFabrica(com.matco.administradortransacciones.dao.TipoFabrica.JDBC,
				BaseDatosPrueba.CONFIGURACION).getTransaccion();
		tx.iniciar();
		dao.setTransaccion(tx);
		return tx;
	}

	/**
	 * Keys every listed action by description, so a later row with the same description replaces
	 * an earlier one in the map.
	 */
	private Map<String, AccionesInspecciones> porDescripcion() throws Exception {
		Map<String, AccionesInspecciones> acciones = new HashMap<>();
		for (AccionesInspecciones accion : dao.obtenerTodos()) {
			acciones.put(accion.getDescripcionAccion(), accion);
		}
		return acciones;
	}

	private static AccionesInspecciones accion(Integer id, String descripcion) {
		AccionesInspecciones accion = new AccionesInspecciones();
		accion.setIdAccionInspeccion(id);
		accion.setDescripcionAccion(descripcion);
		return accion;
	}

	@Test
	public void addsEditsListsAndDeactivatesActions() throws Exception {
		Transaccion tx = iniciar();
		dao.guardar(accion(null, "A1-Revisar nivel"));
		dao.guardar(accion(null, "A1-Revisar fugas"));
		Map<String, AccionesInspecciones> agregadas = porDescripcion();
		tx.finalizar();
		// Ids are taken from the map built inside the first transaction, because guardar hands
		// none back.
		Integer nivel = agregadas.get("A1-Revisar nivel").getIdAccionInspeccion();
		Integer fugas = agregadas.get("A1-Revisar fugas").getIdAccionInspeccion();
		assertEquals(Integer.valueOf(1), agregadas.get("A1-Revisar fugas").getActivo());

		tx = iniciar();
		dao.modificar(accion(nivel, "A1-Revisar nivel de aceite"));
		dao.eliminar(fugas);
		Map<String, AccionesInspecciones> despues = porDescripcion();
		AccionesInspecciones leida = dao.obtenerPorId(nivel.toString());
		// Asks for an id that none of the test's rows uses, to check the empty result described
		// above.
		AccionesInspecciones ninguna = dao.obtenerPorId("-4001");
		tx.finalizar();

		assertEquals(nivel, despues.get("A1-Revisar nivel de aceite").getIdAccionInspeccion());
		assertEquals(Integer.valueOf(1), despues.get("A1-Revisar nivel de aceite").getActivo());
		assertEquals(Integer.valueOf(0), despues.get("A1-Revisar fugas").getActivo());
		assertEquals("A1-Revisar nivel de aceite", leida.getDescripcionAccion());
		assertNull(ninguna.getIdAccionInspeccion());
	}
}
