/*
 * Exercises the JDBC DAO for inspection types. Three types are saved without ids, their generated
 * ids are recovered from the full list by description, and those ids then drive modificar,
 * eliminar and obtenerPorId. Each test starts a transaction, sets it on the DAO first, and ends it
 * afterwards.
 */
package com.evletec.amce2.dao.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evletec.BaseDatosPrueba;
import com.evletec.persistencia.DaoFactory;
import com.evletec.persistencia.TipoFabrica;
import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;
import com.evletec.amce2.dao.TiposInspeccionesDao;
import com.evletec.amce2.entity.TiposInspecciones;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TiposInspeccionesDaoJdbcTest {

	private final Transaccion tx = TransaccionFactory.crearFabrica(
			com.matco.administradortransacciones.dao.TipoFabrica.JDBC, BaseDatosPrueba.CONFIGURACION).getTransaccion();
	private final TiposInspeccionesDao dao = DaoFactory.crearFabrica(TipoFabrica.JDBC).getTiposInspeccionesDao();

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
	public void addsEditsListsAndDeletesInspectionTypes() throws Exception {
		// Ids are assigned by the database, so they are only known after obtenerTodos reads the
		// rows back.
		for (String descripcion : new String[] { "A2-Diaria", "A2-Mensual", "A2-Anual" }) {
			TiposInspecciones tipo = new TiposInspecciones();
			tipo.setDescripcionTipoInspeccion(descripcion);
			dao.guardar(tipo);
		}
		Map<String, Integer> ids = new HashMap<>();
		for (TiposInspecciones tipo : dao.obtenerTodos()) {
			ids.put(tipo.getDescripcionTipoInspeccion(), tipo.getIdTipoInspeccion());
		}
		TiposInspecciones cambio = new TiposInspecciones();
		cambio.setIdTipoInspeccion(ids.get("A2-Mensual"));
		cambio.setDescripcionTipoInspeccion("A2-Bimestral");
		// modificar finds the row by the id set on cambio and replaces its description.
		dao.modificar(cambio);
		// This DAO's eliminar takes the id as a String, unlike the status and answer type DAOs,
		// whose eliminar takes the Integer.
		dao.eliminar(String.valueOf(ids.get("A2-Anual")));

		assertEquals("A2-Bimestral", dao.obtenerPorId(String.valueOf(ids.get("A2-Mensual"))).getDescripcionTipoInspeccion());
		TiposInspecciones diaria = dao.obtenerPorId(String.valueOf(ids.get("A2-Diaria")));
		assertEquals("A2-Diaria", diaria.getDescripcionTipoInspeccion());
		assertEquals(Integer.valueOf(1), diaria.getActivo());
		// The deleted type is still found, with activo 0, so deletion only deactivates it. The
		// untouched A2-Diaria keeps activo 1.
		assertEquals(Integer.valueOf(0), dao.obtenerPorId(String.valueOf(ids.get("A2-Anual"))).getActivo());
		// A missing id returns an object whose id is null rather than a null reference.
		assertNull(dao.obtenerPorId("5999").getIdTipoInspeccion());
	}
}
