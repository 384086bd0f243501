/*
 * Tests SubComponentesContenedoresFacade, the catalogue of subcomponents with a description, a
 * content indicator and audit fields. The static helper nuevoSubcomponente saves an entry and
 * recovers its id by finding it in the full list by description. The other facade tests of the
 * package call it to create their subcomponents. The test edits, re-reads and deletes one entry
 * while checking that the other stays as saved.
 */
package com.evletec.tracking.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.evletec.BaseDatosPrueba;
import com.evletec.tracking.entity.SubcomponenteContenedor;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class SubComponentesContenedoresFacadeTest {

	private final SubComponentesContenedoresFacade facade = new SubComponentesContenedoresFacade(BaseDatosPrueba.CONFIGURACION);

	@Test
	public void addsEditsListsAndDeletesSubcomponents() throws Exception {
		// Reloading through obtenerPorId makes the assertions check what guardar actually stored,
		// including the creator.
		SubcomponenteContenedor bomba = facade.obtenerPorId(nuevoSubcomponente("T2-SCC-Bomba", 1));
		SubcomponenteContenedor tapa = facade.obtenerPorId(nuevoSubcomponente("T2-SCC-Tapa", 0));
		assertEquals("T2-SCC-Bomba", bomba.getDescripcionSubcomponente());
		assertEquals(Integer.valueOf(1), bomba.getIndicadorContenido());
		assertEquals("T2-creador", bomba.getCreadorPor());

		bomba.setDescripcionSubcomponente("T2-SCC-Bomba-2");
		bomba.setIndicadorContenido(0);
		bomba.setModificadoPor("T2-editor");
		// The precise seconds show that modificar keeps the time of day. Both obtenerPorId and the
		// full list must return the same millisecond value.
		Timestamp tarde = Timestamp.valueOf("2024-05-06 14:05:09");
		bomba.setFechaHoraModificacion(tarde);
		facade.modificar(bomba);
		SubcomponenteContenedor leido = facade.obtenerPorId(bomba.getIdSubcomponente());
		assertEquals(tarde.getTime(), leido.getFechaHoraModificacion().getTime());
		assertEquals(tarde.getTime(), guardados(facade).get("T2-SCC-Bomba-2").getFechaHoraModificacion().getTime());
		assertEquals("T2-SCC-Bomba-2", leido.getDescripcionSubcomponente());
		assertEquals(Integer.valueOf(0), leido.getIndicadorContenido());
		assertEquals("T2-editor", leido.getModificadoPor());
		// The other entry keeps its description, so modificar touched only the row with bomba's
		// id.
		assertEquals("T2-SCC-Tapa", facade.obtenerPorId(tapa.getIdSubcomponente()).getDescripcionSubcomponente());

		facade.eliminar(bomba);
		// A deleted id reads back as an entry with a null id, not as null.
		assertNull(facade.obtenerPorId(bomba.getIdSubcomponente()).getIdSubcomponente());
		assertFalse(guardados(facade).containsKey("T2-SCC-Bomba-2"));
		assertEquals(tapa.getIdSubcomponente(), guardados(facade).get("T2-SCC-Tapa").getIdSubcomponente());
	}

	/** Saves a subcomponent of the catalogue through the facade; gives its id (the other tests use it too). */
	static Integer nuevoSubcomponente(String descripcion, int indicador) throws Exception {
		// The helper is static, so it uses its own facade rather than the instance field.
		SubComponentesContenedoresFacade catalogo = new SubComponentesContenedoresFacade(BaseDatosPrueba.CONFIGURACION);
		SubcomponenteContenedor subcomponente = new SubcomponenteContenedor();
		subcomponente.setDescripcionSubcomponente(descripcion);
		subcomponente.setIndicadorContenido(indicador);
		subcomponente.setFechaHoraCreacion(new java.util.Date());
		subcomponente.setCreadorPor("T2-creador");
		catalogo.guardar(subcomponente);
		// The id is found by description. If two entries share a description, the map holds
		// whichever was listed last.
		return guardados(catalogo).get(descripcion).getIdSubcomponente();
	}

	/**
	 * Keys every catalogue entry by its description.
	 */
	private static Map<String, SubcomponenteContenedor> guardados(SubComponentesContenedoresFacade catalogo) throws Exception {
		Map<String, SubcomponenteContenedor> porDescripcion = new HashMap<String, SubcomponenteContenedor>();
		for (SubcomponenteContenedor subcomponente : catalogo.obtenerTodos()) {
			porDescripcion.put(subcomponente.getDescripcionSubcomponente(), subcomponente);
		}
		return porDescripcion;
	}
}
