/*
 * Drives EstacionesTrackingFacade through a station's life cycle: two stations are saved, one is
 * edited and re-read, and the other is deleted. The generated ids are not taken from guardar, so
 * stations are found again by description through porDescripcion over obtenerTodos. Single reads
 * use obtenerPorId, which returns an empty station with a null id for a missing id. Modification
 * times are compared as millisecond values, which proves a precise time of day survives the round
 * trip.
 */
package com.evletec.tracking.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.evletec.BaseDatosPrueba;
import com.evletec.tracking.entity.EstacionTracking;
import com.matco.ejes.entity.Almacen;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class EstacionesTrackingFacadeTest {

	/**
	 * Every station goes to warehouse 2201 with indicator 0 and 'T1-alta' as creator and modifier.
	 * Creation and modification times are set to the current time.
	 */
	private static EstacionTracking estacion(String descripcion) {
		Almacen almacen = new Almacen();
		almacen.setAlmacen((short) 2201);
		EstacionTracking estacion = new EstacionTracking();
		estacion.setIdAlmacen(almacen);
		estacion.setDescripcionEstacionTracking(descripcion);
		estacion.setIndicadorColocacionInventariada(0);
		estacion.setFechaHoraCreacion(new Date());
		estacion.setCreadoPor("T1-alta");
		estacion.setFechaHoraModificacion(new Date());
		estacion.setModificadoPor("T1-alta");
		return estacion;
	}

	/**
	 * Keys the full station list by description. If a description appears twice, the map keeps
	 * only the last one listed.
	 */
	private static Map<String, EstacionTracking> porDescripcion(EstacionesTrackingFacade facade) throws Exception {
		Map<String, EstacionTracking> estaciones = new HashMap<>();
		for (EstacionTracking estacion : facade.obtenerTodos()) {
			estaciones.put(estacion.getDescripcionEstacionTracking(), estacion);
		}
		return estaciones;
	}

	@Test
	public void addsEditsListsAndDeletesStations() throws Exception {
		EstacionesTrackingFacade facade = new EstacionesTrackingFacade(BaseDatosPrueba.CONFIGURACION);
		facade.guardar(estacion("T1-Estacion recepcion"));
		facade.guardar(estacion("T1-Estacion armado"));

		Map<String, EstacionTracking> estaciones = porDescripcion(facade);
		EstacionTracking recepcion = estaciones.get("T1-Estacion recepcion");
		EstacionTracking armado = estaciones.get("T1-Estacion armado");
		assertEquals(Short.valueOf((short) 2201), armado.getIdAlmacen().getAlmacen());
		assertEquals("T1-alta", armado.getCreadoPor());

		recepcion.setDescripcionEstacionTracking("T1-Estacion recepcion inventariada");
		recepcion.setIndicadorColocacionInventariada(1);
		recepcion.setModificadoPor("T1-cambio");
		// Timestamp extends java.util.Date, so it can be set as the modification time. Its seconds
		// let the equality check below prove the facade keeps the time of day, not only the date.
		Date tarde = Timestamp.valueOf("2024-05-06 14:05:09");
		recepcion.setFechaHoraModificacion(tarde);
		facade.modificar(recepcion);
		EstacionTracking leida = facade.obtenerPorId(recepcion.getIdEstacionTracking());
		assertEquals(tarde.getTime(), leida.getFechaHoraModificacion().getTime());
		assertEquals("T1-Estacion recepcion inventariada", leida.getDescripcionEstacionTracking());
		assertEquals(Integer.valueOf(1), leida.getIndicadorColocacionInventariada());
		assertEquals("T1-cambio", leida.getModificadoPor());
		// The untouched station keeps its description, which shows modificar changed only the row
		// with the given id.
		assertEquals("T1-Estacion armado", facade.obtenerPorId(armado.getIdEstacionTracking()).getDescripcionEstacionTracking());

		facade.eliminar(armado);
		estaciones = porDescripcion(facade);
		assertFalse(estaciones.containsKey("T1-Estacion armado"));
		assertEquals(recepcion.getIdEstacionTracking(), estaciones.get("T1-Estacion recepcion inventariada").getIdEstacionTracking());
		assertEquals(tarde.getTime(), estaciones.get("T1-Estacion recepcion inventariada").getFechaHoraModificacion().getTime());
		// After eliminar, the deleted id reads back as a station whose id is null, not as null.
		assertNull(facade.obtenerPorId(armado.getIdEstacionTracking()).getIdEstacionTracking());
	}
}
