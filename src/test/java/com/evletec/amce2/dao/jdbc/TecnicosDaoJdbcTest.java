/*
 * Checks the technician autocomplete of the JDBC DAO. Three technicians are inserted with raw SQL
 * inside the per-test transaction, then looked up by a fragment of their name.
 */
package com.evletec.amce2.dao.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evletec.BaseDatosPrueba;
import com.evletec.persistencia.DaoFactory;
import com.evletec.persistencia.TipoFabrica;
import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;
import com.evletec.amce2.dao.TecnicosDao;
import com.evletec.amce2.entity.Tecnicos;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TecnicosDaoJdbcTest {

	/**
	 * The columns are payroll key, name, category id and warehouse id, in the same order as the
	 * arguments of the ejecutar calls below.
	 */
	private static final String TECNICO = "INSERT INTO pck_amce.tecnicos (clavenomina, nombre, idcategoria, idalmacen)"
			+ " VALUES (?, ?, ?, ?)";

	private final Transaccion tx = TransaccionFactory.crearFabrica(
			com.matco.administradortransacciones.dao.TipoFabrica.JDBC, BaseDatosPrueba.CONFIGURACION).getTransaccion();
	private final TecnicosDao dao = DaoFactory.crearFabrica(TipoFabrica.JDBC).getTecnicosDao();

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
	public void autocompletesTechniciansByTheTextOfTheirName() throws Exception {
		BaseDatosPrueba.ejecutar(TECNICO, 5101, "A2-Juan Perez", 7, 11);
		BaseDatosPrueba.ejecutar(TECNICO, 5102, "A2-Juana Lopez", 8, 12);
		BaseDatosPrueba.ejecutar(TECNICO, 5103, "A2-Pedro Ruiz", 7, 11);

		// Results are keyed by payroll key because the test does not fix the order of the two
		// matches.
		Map<Integer, Tecnicos> porClave = new HashMap<>();
		// The lower-case text a2-juan is expected to match both A2-Juan Perez and A2-Juana Lopez.
		// So matching ignores case and is not limited to whole words, while A2-Pedro Ruiz is left
		// out.
		List<Tecnicos> encontrados = dao.obtenerTecnicos("a2-juan");
		for (Tecnicos tecnico : encontrados) {
			porClave.put(tecnico.getClaveNomina(), tecnico);
		}
		assertEquals(2, encontrados.size());
		assertEquals("A2-Juana Lopez", porClave.get(5102).getNombre());
		assertEquals(Integer.valueOf(8), porClave.get(5102).getIdCategoria());
		// Category 8 and warehouse 12 belong only to technician 5102, so these checks confirm that
		// each column comes from the matching row.
		assertEquals(Integer.valueOf(12), porClave.get(5102).getIdAlmancen());
		assertEquals("A2-Juan Perez", porClave.get(5101).getNombre());
		// A search with no match yields an empty list, not null.
		assertTrue(dao.obtenerTecnicos("A2-Nadie").isEmpty());
	}
}
