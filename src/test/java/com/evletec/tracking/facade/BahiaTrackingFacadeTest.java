/*
 * Tests the bay facade's list and lookup against the test database, inserting bays with raw SQL
 * under ids that no other test uses.
 */
package com.evletec.tracking.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evletec.BaseDatosPrueba;
import com.evletec.tracking.entity.BahiaTracking;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class BahiaTrackingFacadeTest {

	/**
	 * Two positional columns, the id then the description.
	 */
	private static final String INSERTAR = "INSERT INTO pck_tracking.bahias_tracking VALUES (?, ?)";

	@Test
	public void listsTheBays() throws Exception {
		BaseDatosPrueba.ejecutar(INSERTAR, 2001, "T1-Bahia norte");
		BaseDatosPrueba.ejecutar(INSERTAR, 2002, "T1-Bahia sur");

		// Mapping id to description makes the checks independent of list order and of any other
		// bays already present.
		Map<Integer, String> bahias = new HashMap<>();
		for (BahiaTracking bahia : new BahiaTrackingFacade(BaseDatosPrueba.CONFIGURACION).obtenerTodos()) {
			bahias.put(bahia.getIdBahiaTracking(), bahia.getDescripcionBahiaTracking());
		}
		assertEquals("T1-Bahia norte", bahias.get(2001));
		assertEquals("T1-Bahia sur", bahias.get(2002));
	}

	@Test
	public void findsABayById() throws Exception {
		BaseDatosPrueba.ejecutar(INSERTAR, 2011, "T1-Bahia lavado");
		BaseDatosPrueba.ejecutar(INSERTAR, 2012, "T1-Bahia pintura");
		BahiaTrackingFacade facade = new BahiaTrackingFacade(BaseDatosPrueba.CONFIGURACION);

		// Of the two bays inserted, the lookup must return only the one with id 2012, with its own
		// description.
		BahiaTracking bahia = facade.obtenerPorId(2012);
		assertEquals(Integer.valueOf(2012), bahia.getIdBahiaTracking());
		assertEquals("T1-Bahia pintura", bahia.getDescripcionBahiaTracking());

		// An id with no row gives a bay whose id is null, not a null result.
		assertNull(facade.obtenerPorId(2999).getIdBahiaTracking());
	}
}
