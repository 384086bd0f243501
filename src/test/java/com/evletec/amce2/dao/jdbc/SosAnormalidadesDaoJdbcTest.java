/*
 * Drives the JDBC anomaly DAO through save, modify, delete and both reads, inside one transaction
 * started before the test and ended after it. Anomalies are keyed by their text code, which
 * modificar, eliminar and obtenerPorId use to find the row.
 */
package com.evletec.amce2.dao.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evletec.BaseDatosPrueba;
import com.evletec.persistencia.DaoFactory;
import com.evletec.persistencia.TipoFabrica;
import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;
import com.evletec.amce2.dao.SosAnormalidadesDao;
import com.evletec.amce2.entity.SosAnormalidades;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SosAnormalidadesDaoJdbcTest {

	private final Transaccion tx = TransaccionFactory.crearFabrica(
			com.matco.administradortransacciones.dao.TipoFabrica.JDBC, BaseDatosPrueba.CONFIGURACION).getTransaccion();
	private final SosAnormalidadesDao dao = DaoFactory.crearFabrica(TipoFabrica.JDBC).getSosAnormalidadesDao();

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
	 * clave goes into the anomaly code field, which is the key that obtenerPorId and eliminar
	 * take.
	 */
	private static SosAnormalidades anormalidad(String clave, String descripcion, String textoABuscar) {
		SosAnormalidades instancia = new SosAnormalidades();
		instancia.setAnormalidad(clave);
		instancia.setDescripcion(descripcion);
		instancia.setTextoABuscar(textoABuscar);
		return instancia;
	}

	@Test
	public void addsEditsListsAndDeletesAnomalies() throws Exception {
		dao.guardar(anormalidad("A2-S1", "A2-Fuga", "fuga"));
		dao.guardar(anormalidad("A2-S2", "A2-Ruido", "ruido"));
		// modificar keeps the code A2-S2 and replaces both the description and the search text,
		// which the list check below reads back.
		dao.modificar(anormalidad("A2-S2", "A2-Ruido anormal", "ruido anormal"));
		dao.eliminar("A2-S1");

		SosAnormalidades leida = dao.obtenerPorId("A2-S2");
		assertEquals("A2-Ruido anormal", leida.getDescripcion());
		// The expectations treat eliminar as a soft delete: the kept row reports activo 1, and the
		// deleted A2-S1 is still found with activo 0.
		assertEquals(Integer.valueOf(1), leida.getActivo());
		assertEquals(Integer.valueOf(0), dao.obtenerPorId("A2-S1").getActivo());

		// Indexing by code makes the checks independent of list order and of other anomalies
		// already in the database. obtenerTodos is expected to still return the inactive A2-S1.
		Map<String, SosAnormalidades> porClave = new HashMap<>();
		for (SosAnormalidades a : dao.obtenerTodos()) {
			porClave.put(a.getAnormalidad(), a);
		}
		assertEquals("ruido anormal", porClave.get("A2-S2").getTextoABuscar());
		assertEquals("A2-Fuga", porClave.get("A2-S1").getDescripcion());
		// An unknown code yields an empty object whose code is null, not a null reference.
		assertNull(dao.obtenerPorId("A2-S9").getAnormalidad());
	}
}
