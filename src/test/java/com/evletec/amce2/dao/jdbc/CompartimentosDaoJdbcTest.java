/*
 * Checks that the JDBC compartments DAO lists rows it did not write itself. Two compartments are
 * inserted straight into pck_amce.compartimentos, outside any transaction. They are then read back
 * inside one and matched by code to their descriptions.
 */
package com.evletec.amce2.dao.jdbc;

import static org.junit.Assert.assertEquals;

import com.evletec.BaseDatosPrueba;
import com.evletec.amce2.dao.CompartimentosDao;
import com.evletec.amce2.entity.Compartimentos;
import com.evletec.persistencia.DaoFactory;
import com.evletec.persistencia.TipoFabrica;
import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class CompartimentosDaoJdbcTest {

	@Test
	public void listsTheCompartments() throws Exception {
		// The insert runs on its own connection through BaseDatosPrueba and depends on the table
		// having exactly two columns, code then description.
		BaseDatosPrueba.ejecutar("INSERT INTO pck_amce.compartimentos VALUES (?, ?), (?, ?)",
				"A1-MOT", "A1-Motor", "A1-TRA", "A1-Transmision");
		CompartimentosDao dao = DaoFactory.crearFabrica(TipoFabrica.JDBC).getCompartimentosDao();
		Transaccion tx = TransaccionFactory.crearFabrica(com.matco.administradortransacciones.dao.TipoFabrica.JDBC,
				BaseDatosPrueba.CONFIGURACION).getTransaccion();
		tx.iniciar();
		dao.setTransaccion(tx);
		Map<String, String> descripciones = new HashMap<>();
		for (Compartimentos compartimento : dao.obtenerTodos()) {
			descripciones.put(compartimento.getCompartimento(), compartimento.getDescripcionCompartimento());
		}
		tx.finalizar();

		assertEquals("A1-Motor", descripciones.get("A1-MOT"));
		assertEquals("A1-Transmision", descripciones.get("A1-TRA"));
	}
}
