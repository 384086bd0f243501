/*
 * Exercises the JDBC DAO for inspection statuses. Three statuses are saved without ids, their
 * generated ids are recovered from the full list by description, and those ids then drive
 * modificar, eliminar and obtenerPorId. A transaction is started and set on the DAO before each
 * test, and ended after it.
 */
package com.evletec.amce2.dao.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evletec.BaseDatosPrueba;
import com.evletec.persistencia.DaoFactory;
import com.evletec.persistencia.TipoFabrica;
import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;
import com.evletec.amce2.dao.StatusInspeccionesDao;
import com.evletec.amce2.entity.StatusInspecciones;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StatusInspeccionesDaoJdbcTest {

	private final Transaccion tx = TransaccionFactory.crearFabrica(
			com.matco.administradortransacciones.dao.TipoFabrica.JDBC, BaseDatosPrueba.CONFIGURACION).getTransaccion();
	private final StatusInspeccionesDao dao = DaoFactory.crearFabrica(TipoFabrica.JDBC).getStatusInspeccionesDao();

	@Before
	public void iniciar() throws Exception {
		tx.iniciar();
		dao.setTransaccion(tx);
	}

	@After
	public void finalizar() throws Exception {
		tx.finalizar();
	}

	@Test
	public void addsEditsListsAndDeletesStatuses() throws Exception {
		// guardar receives no id, so the ids are only known after the whole list is read back. The
		// A2 prefix keeps the descriptions distinct from other rows when they are used as map
		// keys.
		for (String descripcion : new String[] { "A2-Abierta", "A2-Pausada", "A2-Anulada" }) {
			StatusInspecciones status = new StatusInspecciones();
			status.setDescripcionStatusInspeccion(descripcion);
			dao.guardar(status);
		}
		Map<String, Integer> ids = new HashMap<>();
		for (StatusInspecciones status : dao.obtenerTodos()) {
			ids.put(status.getDescripcionStatusInspeccion(), status.getIdStatusInspeccion());
		}
		StatusInspecciones cambio = new StatusInspecciones();
		cambio.setIdStatusInspeccion(ids.get("A2-Pausada"));
		cambio.setDescripcionStatusInspeccion("A2-En pausa");
		// modificar finds the row by the id set on the object and overwrites its description.
		dao.modificar(cambio);
		// eliminar takes the Integer id here, while obtenerPorId takes a String, hence the
		// String.valueOf calls below.
		dao.eliminar(ids.get("A2-Anulada"));

		assertEquals("A2-En pausa", dao.obtenerPorId(String.valueOf(ids.get("A2-Pausada"))).getDescripcionStatusInspeccion());
		StatusInspecciones abierta = dao.obtenerPorId(String.valueOf(ids.get("A2-Abierta")));
		assertEquals("A2-Abierta", abierta.getDescripcionStatusInspeccion());
		assertEquals(Integer.valueOf(1), abierta.getActivo());
		// The deleted status is still returned, now with activo 0, so eliminar only deactivates
		// it.
		assertEquals(Integer.valueOf(0), dao.obtenerPorId(String.valueOf(ids.get("A2-Anulada"))).getActivo());
		// An id with no row gives an object with a null id instead of null.
		assertNull(dao.obtenerPorId("5999").getIdStatusInspeccion());
	}
}
