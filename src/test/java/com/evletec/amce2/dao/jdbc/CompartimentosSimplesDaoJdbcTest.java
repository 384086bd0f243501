/*
 * Checks add, edit, list and delete on the JDBC simple-compartment DAO in two transactions. The
 * first saves two compartments by reusing one entity and maps their descriptions to the ids the
 * database gave them. The second edits one of those ids, deletes the other along with an id that
 * has no row, and lists again. Here deletion is expected to remove the row from the listing, not
 * just mark it.
 */
package com.evletec.amce2.dao.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.evletec.BaseDatosPrueba;
import com.evletec.amce2.dao.CompartimentosSimplesDao;
import com.evletec.amce2.entity.CompartimentosSimples;
import com.evletec.persistencia.DaoFactory;
import com.evletec.persistencia.TipoFabrica;
import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class CompartimentosSimplesDaoJdbcTest {

	private final CompartimentosSimplesDao dao = DaoFactory.crearFabrica(TipoFabrica.JDBC).getCompartimentosSimplesDao();

	private Transaccion iniciar() throws Exception {
		Transaccion tx = TransaccionFactory.crearFabrica(com.matco.administradortransacciones.dao.TipoFabrica.JDBC,
				BaseDatosPrueba.CONFIGURACION).getTransaccion();
		tx.iniciar();
		dao.setTransaccion(tx);
		return tx;
	}

	private Map<String, Integer> idsPorDescripcion() throws Exception {
		Map<String, Integer> ids = new HashMap<>();
		for (CompartimentosSimples compartimento : dao.obtenerTodos()) {
			ids.put(compartimento.getDescripcionCompartimentoSimple(), compartimento.getIdCompartimentoSimple());
		}
		return ids;
	}

	@Test
	public void addsEditsListsAndDeletesSimpleCompartments() throws Exception {
		CompartimentosSimples compartimento = new CompartimentosSimples();
		Transaccion tx = iniciar();
		// The entity's id is not set before the two saves, so both are expected to insert new rows
		// rather than update one.
		compartimento.setDescripcionCompartimentoSimple("A1-Motor");
		dao.guardar(compartimento);
		compartimento.setDescripcionCompartimentoSimple("A1-Mando final");
		dao.guardar(compartimento);
		Map<String, Integer> agregados = idsPorDescripcion();
		tx.finalizar();

		tx = iniciar();
		compartimento.setIdCompartimentoSimple(agregados.get("A1-Motor"));
		compartimento.setDescripcionCompartimentoSimple("A1-Motor diesel");
		dao.modificar(compartimento);
		dao.eliminar(agregados.get("A1-Mando final"));
		// Deleting an id with no row is expected to pass without an exception.
		dao.eliminar(-4001);
		Map<String, Integer> despues = idsPorDescripcion();
		tx.finalizar();

		assertEquals(agregados.get("A1-Motor"), despues.get("A1-Motor diesel"));
		assertFalse(despues.containsKey("A1-Motor"));
		assertFalse(despues.containsKey("A1-Mando final"));
	}
}
