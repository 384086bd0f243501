/*
 * Checks the two reads of SegmentoTrackingFacade against rows inserted straight into
 * pck_tracking.segmentos_tracking. The full list is matched by id, so other rows in the table do
 * not matter. The lookup by id yields an empty segment with a null id for an unknown id.
 */
package com.evletec.tracking.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evletec.BaseDatosPrueba;
import com.evletec.tracking.entity.SegmentoTracking;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class SegmentoTrackingFacadeTest {

	/**
	 * The INSERT names no columns, so values go in table column order, which the tests fill as id
	 * and then description.
	 */
	private static final String INSERTAR = "INSERT INTO pck_tracking.segmentos_tracking VALUES (?, ?)";

	@Test
	public void listsTheSegments() throws Exception {
		BaseDatosPrueba.ejecutar(INSERTAR, 2101, "T1-Tramo entrada");
		BaseDatosPrueba.ejecutar(INSERTAR, 2102, "T1-Tramo salida");

		// Mapping by id makes the checks ignore list order and any other segments present.
		Map<Integer, String> segmentos = new HashMap<>();
		for (SegmentoTracking segmento : new SegmentoTrackingFacade(BaseDatosPrueba.CONFIGURACION).obtenerTodos()) {
			segmentos.put(segmento.getIdSegmentoTracking(), segmento.getDescripcionSegmentoTracking());
		}
		assertEquals("T1-Tramo entrada", segmentos.get(2101));
		assertEquals("T1-Tramo salida", segmentos.get(2102));
	}

	@Test
	public void findsASegmentById() throws Exception {
		BaseDatosPrueba.ejecutar(INSERTAR, 2111, "T1-Tramo lavado");
		BaseDatosPrueba.ejecutar(INSERTAR, 2112, "T1-Tramo pintura");
		SegmentoTrackingFacade facade = new SegmentoTrackingFacade(BaseDatosPrueba.CONFIGURACION);

		SegmentoTracking segmento = facade.obtenerPorId(2112);
		assertEquals(Integer.valueOf(2112), segmento.getIdSegmentoTracking());
		assertEquals("T1-Tramo pintura", segmento.getDescripcionSegmentoTracking());

		// No segment has id 2998, so the returned object has a null id rather than being null.
		assertNull(facade.obtenerPorId(2998).getIdSegmentoTracking());
	}
}
