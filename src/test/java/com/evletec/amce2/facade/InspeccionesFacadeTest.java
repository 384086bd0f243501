/*
 * Checks that the inspections facade filters inspections by status and workplace, joins in the
 * workplace name and returns the result a page at a time. The facade runs directly on the test
 * configuration with no transaction of its own, after the rows have been inserted with raw SQL.
 */
package com.evletec.amce2.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evletec.BaseDatosPrueba;
import com.evletec.amce2.dto.GetInpByIdStatusInspDto;
import com.evletec.amce2.dto.ParametrosObtenerPorIdStatusInspeccionDto;

import java.util.List;

import org.junit.Test;

public class InspeccionesFacadeTest {

	private static final String INSERTAR = "INSERT INTO pck_amce.inspecciones (numeroserie, idestatusactual, idlugartrabajo)"
			+ " VALUES (?, ?, ?)";

	@Test
	public void pagesTheInspectionsOfAStatusAndWorkplace() throws Exception {
		// This workplace row supplies the name that the facade joins onto each inspection.
		BaseDatosPrueba.ejecutar("INSERT INTO pck_amce.lugares_trabajo VALUES (301, 'Taller de prueba')");
		// Of the five rows, only PAG-A, PAG-B and PAG-C have both status 2 and workplace 301. The
		// other two differ in just one of those values and must be filtered out.
		BaseDatosPrueba.ejecutar(INSERTAR, "PAG-A", 2, 301);
		BaseDatosPrueba.ejecutar(INSERTAR, "PAG-OTRO-STATUS", 3, 301);
		BaseDatosPrueba.ejecutar(INSERTAR, "PAG-B", 2, 301);
		BaseDatosPrueba.ejecutar(INSERTAR, "PAG-OTRO-LUGAR", 2, 302);
		BaseDatosPrueba.ejecutar(INSERTAR, "PAG-C", 2, 301);
		InspeccionesFacade facade = new InspeccionesFacade(BaseDatosPrueba.CONFIGURACION);
		ParametrosObtenerPorIdStatusInspeccionDto parametros = new ParametrosObtenerPorIdStatusInspeccionDto();
		parametros.setIdStatusInsp(2);
		parametros.setIdLugarTrabajo(301);

		// Counting the three matches as rows 1 to 3 in insertion order, (0, 2) must give rows 1
		// and 2, and (3, 10) must give row 3. So the two numbers act as row bounds, not as an
		// offset and a page size.
		List<GetInpByIdStatusInspDto> primera = facade.obtenerPorIdStatusLugarTrabajo(parametros, 0, 2);
		assertEquals(2, primera.size());
		assertEquals("PAG-A", primera.get(0).getNumeroSerie());
		assertEquals("PAG-B", primera.get(1).getNumeroSerie());
		assertEquals("Taller de prueba", primera.get(0).getNombreLugarTrabajo());

		List<GetInpByIdStatusInspDto> segunda = facade.obtenerPorIdStatusLugarTrabajo(parametros, 3, 10);
		assertEquals(1, segunda.size());
		assertEquals("PAG-C", segunda.get(0).getNumeroSerie());

		// A workplace with no inspections yields an empty list.
		parametros.setIdLugarTrabajo(399);
		assertTrue(facade.obtenerPorIdStatusLugarTrabajo(parametros, 0, 10).isEmpty());
	}
}
