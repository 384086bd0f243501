/*
 * Tests SubcomponenteTrackingFacade, which records the content of each subcomponent of a repair
 * order in warehouse 3001. Catalogue subcomponents are created through
 * SubComponentesContenedoresFacadeTest. Tracking rows are saved for two orders and listed per
 * order and per order and subcomponent. One row is edited and read back by key, and another is
 * deleted. The key is warehouse, order and subcomponent, which is all the helper sets besides the
 * content.
 */
package com.evletec.tracking.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evletec.BaseDatosPrueba;
import com.evletec.tracking.entity.SubcomponenteContenedor;
import com.evletec.tracking.entity.SubcomponenteTracking;

import java.util.List;

import org.junit.Test;

public class SubcomponenteTrackingFacadeTest {

	private static final Short ALMACEN = 3001;

	@Test
	public void addsEditsListsAndDeletesTheSubcomponentsOfAnOrder() throws Exception {
		Integer bomba = SubComponentesContenedoresFacadeTest.nuevoSubcomponente("T2-SCET-Bomba", 1);
		Integer tapa = SubComponentesContenedoresFacadeTest.nuevoSubcomponente("T2-SCET-Tapa", 0);
		SubcomponenteTrackingFacade facade = new SubcomponenteTrackingFacade(BaseDatosPrueba.CONFIGURACION);
		facade.guardar(subcomponente(3101, bomba, "T2-aceite"));
		facade.guardar(subcomponente(3101, tapa, "T2-tornillos"));
		facade.guardar(subcomponente(3102, bomba, "T2-otra-orden"));

		// Order 3101 gives its two rows, bomba then tapa as asserted, with the catalogue
		// description and content indicator joined in.
		List<SubcomponenteTracking> orden = facade.obtenerTodosPorId(ALMACEN, 3101);
		assertEquals(2, orden.size());
		assertEquals("T2-aceite", orden.get(0).getContenido());
		assertEquals("T2-SCET-Bomba", orden.get(0).getIdSubcomponente().getDescripcionSubcomponente());
		assertEquals(Integer.valueOf(1), orden.get(0).getIdSubcomponente().getIndicadorContenido());
		assertEquals("T2-tornillos", orden.get(1).getContenido());
		// With the subcomponent added as a filter, only the bomba row of order 3102 is returned.
		List<SubcomponenteTracking> soloBomba = facade.obtenerTodosPorId(ALMACEN, 3102, bomba);
		assertEquals(1, soloBomba.size());
		assertEquals("T2-otra-orden", soloBomba.get(0).getContenido());

		// The row is matched by its key and gets the new content. The bomba row of order 3102
		// keeps its own content, as checked below.
		facade.modificar(subcomponente(3101, bomba, "T2-aceite-2"));
		// A null content is enough for a read, since only the key fields are used to find the row.
		SubcomponenteTracking leido = facade.obtenerPorId(subcomponente(3101, bomba, null));
		assertEquals("T2-aceite-2", leido.getContenido());
		assertEquals(Integer.valueOf(3101), leido.getIdOrdenReparacion());
		assertEquals("T2-otra-orden", facade.obtenerPorId(subcomponente(3102, bomba, null)).getContenido());

		facade.eliminar(subcomponente(3101, tapa, null));
		assertEquals(1, facade.obtenerTodosPorId(ALMACEN, 3101).size());
		// A deleted row reads back as an object with a null warehouse, not as null.
		assertNull(facade.obtenerPorId(subcomponente(3101, tapa, null)).getIdAlmacen());
	}

	/**
	 * Builds a tracking row for ALMACEN whose subcomponent carries only its id.
	 */
	private static SubcomponenteTracking subcomponente(int orden, Integer idSubcomponente, String contenido) {
		SubcomponenteContenedor contenedor = new SubcomponenteContenedor();
		contenedor.setIdSubcomponente(idSubcomponente);
		SubcomponenteTracking subcomponente = new SubcomponenteTracking();
		subcomponente.setIdAlmacen(ALMACEN);
		subcomponente.setIdOrdenReparacion(orden);
		subcomponente.setIdSubcomponente(contenedor);
		subcomponente.setContenido(contenido);
		return subcomponente;
	}
}
