/*
 * Tests EstanteFacade on racks and shelves (estantes) inserted with raw SQL into
 * pck_tracking.racks and pck_tracking.estantes. Racks are listed as an Indice for a 'pertenece'
 * value and a station. Shelves are looked up by index, 'pertenece', rack position and shelf
 * position, and they are also counted, searched by description and edited. Each test inserts rows
 * with another index, 'pertenece' value or station, so the assertions show that the filters leave
 * those rows out.
 */
package com.evletec.tracking.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evletec.BaseDatosPrueba;
import com.evletec.tracking.entity.Estante;
import com.evletec.tracking.entity.Indice;
import com.evletec.tracking.entity.RackDto;

import java.util.List;

import org.junit.Test;

public class EstanteFacadeTest {

	/**
	 * Racks are inserted available (indicadordisponible 1) with capacity 4 and capacity text 'T1-4
	 * lugares'. The placeholders are index, pertenece, rack position, station and description.
	 */
	private static final String RACK = "INSERT INTO pck_tracking.racks (idindice, pertenece, posicionrack, idestaciontracking,"
			+ " indicadordisponible, descripcion, capacidad, descripcioncap) VALUES (?, ?, ?, ?, 1, ?, 4, 'T1-4 lugares')";
	private static final String ESTANTE = "INSERT INTO pck_tracking.estantes (idindice, pertenece, posicionrack, posicionestante,"
			+ " descripcion) VALUES (?, ?, ?, ?, ?)";

	private final EstanteFacade facade = new EstanteFacade(BaseDatosPrueba.CONFIGURACION);

	/**
	 * The facade returns List<Object>, so the single row found by the four keys is cast to Estante
	 * after the size check.
	 */
	private Estante estante(String indice, int rack, int posicion) throws Exception {
		List<Object> estantes = facade.obtenerTodosEstantePorId(indice, "T1-A", rack, posicion);
		assertEquals(1, estantes.size());
		return (Estante) estantes.get(0);
	}

	@Test
	public void listsAndLocksTheRacksOfAStation() throws Exception {
		BaseDatosPrueba.ejecutar(RACK, "T1-IDX1", "T1-A", 1, 2401, "T1-Rack A1");
		BaseDatosPrueba.ejecutar(RACK, "T1-IDX1", "T1-A", 2, 2401, "T1-Rack A2");
		BaseDatosPrueba.ejecutar(RACK, "T1-IDX1", "T1-B", 1, 2401, "T1-Rack B1");
		BaseDatosPrueba.ejecutar(RACK, "T1-IDX2", "T1-A", 1, 2402, "T1-Rack otra estacion");

		// Only the T1-A racks of station 2401 come back: A1 and A2 of index T1-IDX1, in
		// rack-position order as asserted. Rack B1 and the rack of station 2402 are excluded.
		Indice indice = facade.obtenerTodosRack("T1-A", 2401);
		assertEquals("T1-IDX1", indice.getIdIndice());
		List<RackDto> racks = indice.getRacks();
		assertEquals(2, racks.size());
		assertEquals("T1-Rack A1", racks.get(0).getDescripcion());
		assertEquals(Integer.valueOf(2), racks.get(1).getPosicionRack());
		assertEquals(Integer.valueOf(4), racks.get(1).getCapacidad());
		assertEquals("T1-4 lugares", racks.get(1).getDescripcionCapacidad());

		// Other tests leave rows behind, so the count is read first. The check after modificarRack
		// then only needs it to rise by exactly one.
		int bloqueados = facade.obtenerDisponibilidadEstacionTracking();
		// Makes rack position 2 of T1-A at station 2401 unavailable. Rack 1 stays available, as
		// the next assertions check.
		facade.modificarRack("T1-A", 2401, 2);
		racks = facade.obtenerTodosRack("T1-A", 2401).getRacks();
		assertTrue(racks.get(0).obtenerIndicadorDisponibleFormateado());
		assertFalse(racks.get(1).obtenerIndicadorDisponibleFormateado());
		assertEquals(Integer.valueOf(bloqueados + 1), facade.obtenerDisponibilidadEstacionTracking());

		// A station with no racks gives an Indice whose id is null and whose rack list is empty,
		// not null.
		Indice vacio = facade.obtenerTodosRack("T1-A", 2999);
		assertNull(vacio.getIdIndice());
		assertTrue(vacio.getRacks().isEmpty());
	}

	@Test
	public void findsCountsAndSearchesTheEstantesOfAnIndex() throws Exception {
		BaseDatosPrueba.ejecutar(ESTANTE, "T1-IDX3", "T1-A", 1, 1, "T1-E311");
		BaseDatosPrueba.ejecutar(ESTANTE, "T1-IDX3", "T1-A", 1, 2, "T1-E312");
		BaseDatosPrueba.ejecutar(ESTANTE, "T1-IDX3", "T1-A", 2, 1, "T1-E321");
		BaseDatosPrueba.ejecutar(ESTANTE, "T1-IDX3", "T1-B", 1, 1, "T1-E311B");
		BaseDatosPrueba.ejecutar(ESTANTE, "T1-IDX4", "T1-A", 1, 1, "T1-E411");

		assertEquals("T1-E312", estante("T1-IDX3", 1, 2).getDescripcion());

		// This overload with three keys returns every shelf of rack 1 of T1-IDX3 and T1-A, here
		// positions 1 and 2. ESTANTE sets no availability, so the expected 1 comes from the
		// table's default.
		List<Object> primeros = facade.obtenerTodosEstantePorId("T1-IDX3", "T1-A", 1);
		assertEquals(2, primeros.size());
		assertEquals("T1-E311", ((Estante) primeros.get(0)).getDescripcion());
		assertEquals(Integer.valueOf(2), ((Estante) primeros.get(1)).getPosicionRack());
		assertEquals(Integer.valueOf(1), ((Estante) primeros.get(1)).getIndicadorDisponible());

		// Three shelves are counted, spread over racks 1 and 2 of T1-IDX3 and T1-A. The T1-B shelf
		// and the T1-IDX4 shelf do not count.
		assertEquals(Integer.valueOf(3), facade.obtenerTotalEstantes("T1-IDX3", "T1-A"));
		// Returns true for a description that exists and false for one that does not.
		assertTrue(facade.buscarEstanePorDescripcion("T1-E321"));
		assertFalse(facade.buscarEstanePorDescripcion("T1-E999"));
	}

	@Test
	public void editsAnEstanteByEntityAndByDescription() throws Exception {
		BaseDatosPrueba.ejecutar(ESTANTE, "T1-IDX5", "T1-A", 1, 1, "T1-E511");
		BaseDatosPrueba.ejecutar(ESTANTE, "T1-IDX5", "T1-A", 1, 2, "T1-E512");

		Estante primero = estante("T1-IDX5", 1, 1);
		primero.setDescripcion("T1-E511 revisado");
		primero.setIndicadorDisponible(0);
		// Writes the edited description and availability back to the shelf matched by its keys.
		// The shelf at position 2 stays available, as checked next.
		facade.modificarEstante(primero);
		primero = estante("T1-IDX5", 1, 1);
		assertEquals("T1-E511 revisado", primero.getDescripcion());
		assertFalse(primero.obtenerDisponibleFormateado());
		assertTrue(estante("T1-IDX5", 1, 2).obtenerDisponibleFormateado());

		// The overload taking a description and a flag changes only availability. The other shelf
		// keeps the description set earlier.
		facade.modificarEstante("T1-E512", 0);
		assertFalse(estante("T1-IDX5", 1, 2).obtenerDisponibleFormateado());
		assertEquals("T1-E511 revisado", estante("T1-IDX5", 1, 1).getDescripcion());
	}
}
