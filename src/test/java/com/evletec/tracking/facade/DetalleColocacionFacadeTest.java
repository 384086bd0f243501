/*
 * Exercises DetalleColocacionFacade against the test database. It inserts two subcomponents with
 * plain SQL, stores three placement details through the facade and reads them back per placement
 * id. It then moves one detail with modificar, deletes another and checks the formatted entry
 * time. The helper detalle builds a detail that carries only the keys plus a fixed warehouse and
 * date. Reads return subcomponent descriptions joined in, and the assertions expect them motor
 * first, then bomba.
 */
package com.evletec.tracking.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evletec.BaseDatosPrueba;
import com.evletec.tracking.entity.DetalleColocacion;
import com.evletec.tracking.entity.SubcomponenteContenedor;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

import org.junit.Test;

public class DetalleColocacionFacadeTest {

	/**
	 * Only the subcomponent id is set on the nested object. Warehouse 2301 and entry date
	 * 2024-05-06 are fixed, so the reads below can compare against them.
	 */
	private static DetalleColocacion detalle(String colocacion, int orden, int idSubcomponente) {
		SubcomponenteContenedor subcomponente = new SubcomponenteContenedor();
		subcomponente.setIdSubcomponente(idSubcomponente);
		DetalleColocacion detalle = new DetalleColocacion();
		detalle.setIdColocacion(colocacion);
		detalle.setIdOrdenReparacion(orden);
		detalle.setIdSubcomponente(subcomponente);
		detalle.setIdAlmacen((short) 2301);
		detalle.setFechaHoraEntrada(Date.valueOf("2024-05-06"));
		return detalle;
	}

	@Test
	public void addsMovesListsAndDeletesColocationDetails() throws Exception {
		String insertar = "INSERT INTO pck_tracking.subcomponentes_contenedores (descripcionsubcomponente) VALUES (?)"
				+ " RETURNING idsubcomponente";
		// ejecutar hands back the value of RETURNING idsubcomponente, the generated key that the
		// details refer to.
		int motor = BaseDatosPrueba.ejecutar(insertar, "T1-Motor");
		int bomba = BaseDatosPrueba.ejecutar(insertar, "T1-Bomba");
		DetalleColocacionFacade facade = new DetalleColocacionFacade(BaseDatosPrueba.CONFIGURACION);
		facade.guardar(detalle("T1-COL-1", 2301, motor));
		facade.guardar(detalle("T1-COL-1", 2301, bomba));
		facade.guardar(detalle("T1-COL-2", 2302, motor));

		List<DetalleColocacion> primera = facade.obtenerPorTodosId("T1-COL-1");
		assertEquals(2, primera.size());
		assertEquals("T1-Motor", primera.get(0).getIdSubcomponente().getDescripcionSubcomponente());
		assertEquals("T1-Bomba", primera.get(1).getIdSubcomponente().getDescripcionSubcomponente());
		assertEquals(Short.valueOf((short) 2301), primera.get(1).getIdAlmacen());
		assertEquals("2024-05-06", primera.get(1).getFechaHoraEntrada().toString());

		// Afterwards T1-COL-1 holds one detail and T1-COL-2 holds two. The assertions therefore
		// require this call to move the existing bomba row of order 2301 to placement T1-COL-2.
		facade.modificar(detalle("T1-COL-2", 2301, bomba));
		assertEquals(1, facade.obtenerPorTodosId("T1-COL-1").size());
		List<DetalleColocacion> segunda = facade.obtenerPorTodosId("T1-COL-2");
		assertEquals(2, segunda.size());
		assertEquals(Integer.valueOf(bomba), segunda.get(0).getIdSubcomponente().getIdSubcomponente());
		assertEquals(Integer.valueOf(2302), segunda.get(1).getIdOrdenReparacion());

		// Of the two T1-COL-2 rows, only the motor row of order 2302 matches these values and
		// disappears.
		facade.eliminar(detalle("T1-COL-2", 2302, motor));
		segunda = facade.obtenerPorTodosId("T1-COL-2");
		assertEquals(1, segunda.size());
		assertEquals("T1-Bomba", segunda.get(0).getIdSubcomponente().getDescripcionSubcomponente());
		// A placement with no details gives an empty list, not null.
		assertTrue(facade.obtenerPorTodosId("T1-COL-9").isEmpty());
		// The date is built from a timestamp with a time of day. Only the ending, year then
		// hh:mm:ss, is checked, so the day and month layout of the formatted text is left open.
		segunda.get(0).setFechaHoraEntrada(new Date(Timestamp.valueOf("2024-05-06 14:05:09").getTime()));
		assertTrue(segunda.get(0).obtenerFechaHoraEntradaFormateada().endsWith("2024 14:05:09"));
	}
}
