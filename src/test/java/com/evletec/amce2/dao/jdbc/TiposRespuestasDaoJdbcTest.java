/*
 * Exercises the JDBC DAO for answer types. Three types are saved without ids, their ids are
 * recovered from the full list by description, and then one type is renamed, one is deleted and
 * each is read back by id. The per-test transaction is started and set on the DAO before any call,
 * and ended afterwards.
 */
package com.evletec.amce2.dao.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evletec.BaseDatosPrueba;
import com.evletec.persistencia.DaoFactory;
import com.evletec.persistencia.TipoFabrica;
import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;
import com.evletec.amce2.dao.TiposRespuestasDao;
import com.evletec.amce2.entity.TiposRespuestas;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TiposRespuestasDaoJdbcTest {

	private final Transaccion tx = TransaccionFactory.crearFabrica(
			com.matco.administradortransacciones.dao.TipoFabrica.JDBC, BaseDatosPrueba.CONFIGURACION).getTransaccion();
	private final TiposRespuestasDao dao = DaoFactory.crearFabrica(TipoFabrica.JDBC).getTiposRespuestasDao();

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
	public void addsEditsListsAndDeletesAnswerTypes() throws Exception {
		// guardar gets no id, so the map built from obtenerTodos is the only source of the
		// generated ids used below.
		for (String descripcion : new String[] { "A2-Texto", "A2-Lista", "A2-Numero" }) {
			TiposRespuestas tipo = new TiposRespuestas();
			tipo.setDescripcionRespuesta(descripcion);
			dao.guardar(tipo);
		}
		Map<String, Integer> ids = new HashMap<>();
		for (TiposRespuestas tipo : dao.obtenerTodos()) {
			ids.put(tipo.getDescripcionRespuesta(), tipo.getIdTipoRespuesta());
		}
		TiposRespuestas cambio = new TiposRespuestas();
		cambio.setIdTipoRespuesta(ids.get("A2-Lista"));
		cambio.setDescripcionRespuesta("A2-Opcion multiple");
		// modificar locates the row by the id on cambio and overwrites the description.
		dao.modificar(cambio);
		// eliminar takes the Integer id, while obtenerPorId below takes it as a String.
		dao.eliminar(ids.get("A2-Numero"));

		assertEquals("A2-Opcion multiple", dao.obtenerPorId(String.valueOf(ids.get("A2-Lista"))).getDescripcionRespuesta());
		TiposRespuestas texto = dao.obtenerPorId(String.valueOf(ids.get("A2-Texto")));
		// The id read back must equal the one the list produced for the same description.
		assertEquals(ids.get("A2-Texto"), texto.getIdTipoRespuesta());
		assertEquals("A2-Texto", texto.getDescripcionRespuesta());
		// Unlike the status and inspection type DAOs, a deleted answer type is no longer found,
		// and its lookup returns an object with a null id.
		assertNull(dao.obtenerPorId(String.valueOf(ids.get("A2-Numero"))).getIdTipoRespuesta());
	}
}
