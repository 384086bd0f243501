/*
 * Follows a subcomponent's kardex, its entries to and exits from tracking stations per warehouse
 * and repair order, through KardexSubcomponentesFacade. Stations and subcomponents are created
 * first. agregarEntrada opens a stay and modificarEntrada edits it. agregarSalida sets the stay's
 * exit time and destination, and the bomba's row count for the order goes from one to two.
 * modificarSalida changes the destination, and eliminar removes the bomba's rows for the order.
 * The helpers are package-visible static methods that build keys only.
 */
package com.evletec.tracking.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evletec.BaseDatosPrueba;
import com.evletec.tracking.entity.DetalleColocacion;
import com.evletec.tracking.entity.EstacionTracking;
import com.evletec.tracking.entity.KardexSubcomponenteTracking;
import com.evletec.tracking.entity.SubcomponenteContenedor;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class KardexSubcomponentesFacadeTest {

	/**
	 * Warehouse for every station and move built here.
	 */
	static final Short ALMACEN = 3001;

	@Test
	public void recordsEditsListsAndDeletesTheMovesOfSubcomponents() throws Exception {
		Integer entrada = nuevaEstacion("T2-K-Entrada");
		Integer lavado = nuevaEstacion("T2-K-Lavado");
		Integer armado = nuevaEstacion("T2-K-Armado");
		Integer bomba = SubComponentesContenedoresFacadeTest.nuevoSubcomponente("T2-K-Bomba", 1);
		Integer tapa = SubComponentesContenedoresFacadeTest.nuevoSubcomponente("T2-K-Tapa", 0);
		KardexSubcomponentesFacade facade = new KardexSubcomponentesFacade(BaseDatosPrueba.CONFIGURACION);
		facade.agregarEntrada(movimiento(3401, bomba, entrada, "T2-llega"));
		facade.agregarEntrada(movimiento(3401, tapa, entrada, "T2-llega-tapa"));
		facade.agregarEntrada(movimiento(3402, bomba, lavado, "T2-otra-orden"));

		// Order 3401 has two entries. The bomba entry of order 3402 is not included.
		assertEquals(2, facade.obtenerTodosPorId(ALMACEN, 3401).size());
		// obtenerTodosPorIds gives just the subcomponent ids of the order, bomba then tapa as
		// asserted.
		assertEquals(Arrays.asList(bomba, tapa), facade.obtenerTodosPorIds(ALMACEN, 3401));
		List<KardexSubcomponenteTracking> movimientos = facade.obtenerTodosPorId(ALMACEN, 3401, bomba);
		assertEquals(1, movimientos.size());
		// A fresh entry reads back with joined station and subcomponent descriptions. It has no
		// destination and no exit time yet.
		KardexSubcomponenteTracking estancia = movimientos.get(0);
		assertEquals("T2-K-Entrada", estancia.getIdEstacionTracking().getDescripcionEstacionTracking());
		assertEquals("T2-K-Bomba", estancia.getIdSubcomponente().getDescripcionSubcomponente());
		assertEquals("T2-C1", estancia.getIdColocacion().getIdColocacion());
		assertEquals("T2-usuario", estancia.getCreadorPor());
		assertNull(estancia.getIdEstacionTrackingDestino());
		assertNull(estancia.getFechaHoraSalida());

		estancia.setComentario("T2-revisada");
		// The placement id is changed through the nested DetalleColocacion. The re-read shows that
		// modificarEntrada stores it.
		estancia.getIdColocacion().setIdColocacion("T2-C2");
		estancia.setModificadoPor("T2-revisor");
		estancia.setFechaHoraModificacion(new Date(System.currentTimeMillis()));
		facade.modificarEntrada(estancia);
		// obtenerPorId takes warehouse, order, subcomponent and station ids, plus a fifth argument
		// that is null in every call here.
		KardexSubcomponenteTracking leido = facade.obtenerPorId(ALMACEN, 3401, bomba, entrada, null);
		assertEquals("T2-revisada", leido.getComentario());
		assertEquals("T2-C2", leido.getIdColocacion().getIdColocacion());
		assertEquals("T2-revisor", leido.getModificadoPor());

		estancia.setIdEstacionTrackingDestino(estacion(lavado));
		estancia.setComentario("T2-sale");
		// After this call the stay at entrada has an exit time and destination lavado, and the
		// bomba has two rows for order 3401.
		facade.agregarSalida(estancia);
		leido = facade.obtenerPorId(ALMACEN, 3401, bomba, entrada, null);
		assertNotNull(leido.getFechaHoraSalida());
		assertEquals("T2-K-Lavado", leido.getIdEstacionTrackingDestino().getDescripcionEstacionTracking());
		assertEquals(2, facade.obtenerTodosPorId(ALMACEN, 3401, bomba).size());

		estancia.setIdEstacionTrackingDestino(estacion(armado));
		estancia.setComentario("T2-sale-a-armado");
		// Rewrites the destination and comment of the stay at entrada, as the re-read shows.
		facade.modificarSalida(estancia);
		leido = facade.obtenerPorId(ALMACEN, 3401, bomba, entrada, null);
		assertEquals("T2-K-Armado", leido.getIdEstacionTrackingDestino().getDescripcionEstacionTracking());
		assertEquals("T2-sale-a-armado", leido.getComentario());
		// The comment written by modificarSalida does not reach the first listed row, which still
		// reads 'T2-revisada'.
		assertEquals("T2-revisada", facade.obtenerTodosPorId(ALMACEN, 3401, bomba).get(0).getComentario());

		facade.eliminar(estancia);
		assertTrue(facade.obtenerTodosPorId(ALMACEN, 3401, bomba).isEmpty());
		// A deleted move reads back as an object with a null warehouse, not as null.
		assertNull(facade.obtenerPorId(ALMACEN, 3401, bomba, entrada, null).getIdAlmacen());
		// Only tapa remains in order 3401, and the move of order 3402 is untouched by eliminar.
		assertEquals(Arrays.asList(tapa), facade.obtenerTodosPorIds(ALMACEN, 3401));
		assertEquals("T2-otra-orden", facade.obtenerTodosPorId(ALMACEN, 3402).get(0).getComentario());
		// Only the ending of the formatted exit time, year then hh:mm:ss, is checked, so the day
		// and month layout is left open.
		estancia.setFechaHoraSalida(new Date(Timestamp.valueOf("2024-05-06 14:05:09").getTime()));
		assertTrue(estancia.obtenerFechaHoraSalidaFormateada().endsWith("2024 14:05:09"));
	}

	/**
	 * Inserts a station of ALMACEN with only a description and returns its generated id from
	 * RETURNING.
	 */
	static Integer nuevaEstacion(String descripcion) throws Exception {
		return BaseDatosPrueba.ejecutar("INSERT INTO pck_tracking.estaciones_tracking (idalmacen, descripcionestaciontracking)"
				+ " VALUES (?, ?) RETURNING idestaciontracking", ALMACEN, descripcion);
	}

	/**
	 * A station holding only its id is enough to name it as origin or destination of a move.
	 */
	static EstacionTracking estacion(Integer id) {
		EstacionTracking estacion = new EstacionTracking();
		estacion.setIdEstacionTracking(id);
		return estacion;
	}

	/** An entry of a subcomponent of an order of ALMACEN at a station, at placement T2-C1. */
	static KardexSubcomponenteTracking movimiento(int orden, Integer idSubcomponente, Integer idEstacion, String comentario) {
		// Subcomponent and placement are new objects carrying only their keys. Creator and
		// modifier are both 'T2-usuario', which the reads check.
		KardexSubcomponenteTracking movimiento = new KardexSubcomponenteTracking();
		movimiento.setIdAlmacen(ALMACEN);
		movimiento.setIdOrdenReparacion(orden);
		movimiento.setIdSubcomponente(new SubcomponenteContenedor());
		movimiento.getIdSubcomponente().setIdSubcomponente(idSubcomponente);
		movimiento.setIdEstacionTracking(estacion(idEstacion));
		movimiento.setIdColocacion(new DetalleColocacion());
		movimiento.getIdColocacion().setIdColocacion("T2-C1");
		movimiento.setComentario(comentario);
		movimiento.setCreadorPor("T2-usuario");
		movimiento.setModificadoPor("T2-usuario");
		return movimiento;
	}
}
