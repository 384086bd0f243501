/*
 * Checks DetalleSubcomponenteContenedorFacade, which links catalogue subcomponents to templates.
 * Two templates and two subcomponents are created through the helpers of the sibling tests and
 * linked. A second link of the same pair must then fail. After that failure the test queries
 * pg_stat_activity, and no connection to this database may remain idle in an aborted transaction.
 * The test then lists one template's links, reads a link by its pair of ids and deletes one.
 */
package com.evletec.tracking.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.evletec.BaseDatosPrueba;
import com.evletec.tracking.entity.DetalleSubcomponenteContenedor;
import com.evletec.tracking.entity.SubcomponenteContenedor;

import java.util.List;

import org.junit.Test;

public class DetalleSubcomponenteContenedorFacadeTest {

	@Test
	public void addsListsFindsAndDeletesTheSubcomponentsOfATemplate() throws Exception {
		PlantillaSubcomponenteContenedorFacade plantillas = new PlantillaSubcomponenteContenedorFacade(BaseDatosPrueba.CONFIGURACION);
		Integer plantilla = plantillas.guardar(PlantillaSubcomponenteContenedorFacadeTest.plantilla("T2-DPS", 3301));
		Integer otra = plantillas.guardar(PlantillaSubcomponenteContenedorFacadeTest.plantilla("T2-DPS", 3302));
		Integer bomba = SubComponentesContenedoresFacadeTest.nuevoSubcomponente("T2-DPS-Bomba", 1);
		Integer tapa = SubComponentesContenedoresFacadeTest.nuevoSubcomponente("T2-DPS-Tapa", 0);
		DetalleSubcomponenteContenedorFacade facade = new DetalleSubcomponenteContenedorFacade(BaseDatosPrueba.CONFIGURACION);
		facade.guardar(detalle(plantilla, bomba));
		facade.guardar(detalle(plantilla, tapa));
		facade.guardar(detalle(otra, tapa));
		// The pair (otra, tapa) was stored just before, so this guardar must throw. fail is
		// reached only if it does not.
		try {
			facade.guardar(detalle(otra, tapa));
			fail("the same subcomponent twice in a template");
		} catch (Exception repetido) {
			// count(*)::int makes ejecutar return an Integer that can be compared with 0. A
			// connection the facade left open after the error would be counted here as 'idle in
			// transaction (aborted)'.
			assertEquals(Integer.valueOf(0), BaseDatosPrueba.ejecutar("SELECT count(*)::int FROM pg_stat_activity"
					+ " WHERE datname = current_database() AND state = 'idle in transaction (aborted)'"));
		}

		// Only the two links of plantilla come back, bomba then tapa, each with the joined
		// subcomponent description. The link of otra is excluded.
		List<DetalleSubcomponenteContenedor> detalles = facade.obtenerTodos(plantilla);
		assertEquals(2, detalles.size());
		assertEquals(plantilla, detalles.get(0).getIdPlantilla());
		assertEquals("T2-DPS-Bomba", detalles.get(0).getSubcomponenteContenedor().getDescripcionSubcomponente());
		assertEquals("T2-DPS-Tapa", detalles.get(1).getSubcomponenteContenedor().getDescripcionSubcomponente());
		// Only the two ids are given. The result carries the full subcomponent, including its
		// content indicator, 0 for tapa.
		DetalleSubcomponenteContenedor leido = facade.obtenerPorId(detalle(otra, tapa));
		assertEquals(otra, leido.getIdPlantilla());
		assertEquals(Integer.valueOf(0), leido.getSubcomponenteContenedor().getIndicadorContenido());

		facade.eliminar(detalle(plantilla, bomba));
		assertEquals(1, facade.obtenerTodos(plantilla).size());
		assertEquals(tapa, facade.obtenerTodos(plantilla).get(0).getSubcomponenteContenedor().getIdSubcomponente());
		// For a pair that no longer exists, obtenerPorId returns an object whose template id is
		// null, rather than null itself.
		assertNull(facade.obtenerPorId(detalle(plantilla, bomba)).getIdPlantilla());
	}

	/**
	 * Builds a link holding only the template id and a subcomponent that carries just its id,
	 * which is all the key lookups need.
	 */
	private static DetalleSubcomponenteContenedor detalle(Integer idPlantilla, Integer idSubcomponente) {
		SubcomponenteContenedor subcomponente = new SubcomponenteContenedor();
		subcomponente.setIdSubcomponente(idSubcomponente);
		DetalleSubcomponenteContenedor detalle = new DetalleSubcomponenteContenedor();
		detalle.setIdPlantilla(idPlantilla);
		detalle.setSubcomponenteContenedor(subcomponente);
		return detalle;
	}
}
