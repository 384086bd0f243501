/*
 * Tests the facade that reports where each subcomponent of a repair order currently is, using one
 * fixture built once for the whole class. moverSubcomponentes creates two stations and three
 * subcomponents through helpers of the kardex and container tests, inserts two repair orders, and
 * registers three subcomponents on order 3501. It then records entries at the reception and an
 * exit of the order 3501 pump toward washing. The last test adds its own order 3503, while most of
 * the others query order 3501 or keep only orders 3501 and 3502.
 */
package com.evletec.tracking.facade;

import static com.evletec.tracking.facade.KardexSubcomponentesFacadeTest.ALMACEN;
import static com.evletec.tracking.facade.KardexSubcomponentesFacadeTest.estacion;
import static com.evletec.tracking.facade.KardexSubcomponentesFacadeTest.movimiento;
import static com.evletec.tracking.facade.KardexSubcomponentesFacadeTest.nuevaEstacion;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evletec.BaseDatosPrueba;
import com.evletec.tracking.dto.GetByEst;
import com.evletec.tracking.dto.GetByOrd;
import com.evletec.tracking.dto.LastMove;
import com.evletec.tracking.dto.SubcompUbicaActualOrdenDto;
import com.evletec.tracking.entity.KardexSubcomponenteTracking;
import com.evletec.tracking.entity.SubcomponenteContenedor;
import com.evletec.tracking.entity.SubcomponenteTracking;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class ConsultarSubcomponentesFacadeTest {

	private static Integer recepcion;
	private static Integer lavado;
	private static Integer bomba;
	private static Integer tapa;
	/**
	 * As an instance field, the facade is rebuilt for each test method, and only the static ids
	 * carry over between tests.
	 */
	private final ConsultarSubcomponentesFacade facade = new ConsultarSubcomponentesFacade(BaseDatosPrueba.CONFIGURACION);

	/**
	 * Order 3501 has a pump that entered the reception and left it for the washing, a cover still
	 * at the reception and a filter with no move; order 3502 has a pump at the reception.
	 */
	@BeforeClass
	public static void moverSubcomponentes() throws Exception {
		recepcion = nuevaEstacion("T2-Q-Recepcion");
		lavado = nuevaEstacion("T2-Q-Lavado");
		bomba = SubComponentesContenedoresFacadeTest.nuevoSubcomponente("T2-Q-Bomba", 1);
		tapa = SubComponentesContenedoresFacadeTest.nuevoSubcomponente("T2-Q-Tapa", 0);
		Integer filtro = SubComponentesContenedoresFacadeTest.nuevoSubcomponente("T2-Q-Filtro", 0);
		// Eight positional columns. Later checks read the client id, business name, component
		// description and brand from the third, fourth, sixth and eighth values.
		String orden = "INSERT INTO pck_tracking.ordenes_reparacion VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
		BaseDatosPrueba.ejecutar(orden, ALMACEN, 3501, 3901, "T2-Cliente", 3601, "T2-Motor", "T2", "T2-Marca");
		BaseDatosPrueba.ejecutar(orden, ALMACEN, 3502, 3902, "T2-Otro", 3602, "T2-Eje", "T2", "T2-Marca");
		SubcomponenteTrackingFacade subcomponentes = new SubcomponenteTrackingFacade(BaseDatosPrueba.CONFIGURACION);
		subcomponentes.guardar(subcomponente(3501, bomba, "T2-aceite"));
		subcomponentes.guardar(subcomponente(3501, tapa, "T2-tornillos"));
		// The filter gets no kardex move, so it appears only in the listing by order.
		subcomponentes.guardar(subcomponente(3501, filtro, "T2-nada"));
		KardexSubcomponentesFacade kardex = new KardexSubcomponentesFacade(BaseDatosPrueba.CONFIGURACION);
		kardex.agregarEntrada(movimiento(3501, bomba, recepcion, "T2-llega"));
		kardex.agregarEntrada(movimiento(3501, tapa, recepcion, "T2-llega"));
		// The pump of order 3502 enters the reception and stays there, which gives the station
		// listing a second row from another order.
		kardex.agregarEntrada(movimiento(3502, bomba, recepcion, "T2-llega"));
		// The exit is built from the stored entry of the order 3501 pump at the reception, read
		// back before agregarSalida. The only change is the destination, which estacion builds
		// from the washing id.
		KardexSubcomponenteTracking salida = kardex.obtenerPorId(ALMACEN, 3501, bomba, recepcion, null);
		salida.setIdEstacionTrackingDestino(estacion(lavado));
		kardex.agregarSalida(salida);
	}

	@Test
	public void placesTheSubcomponentsOfAnOrderWhereTheyAreNow() throws Exception {
		// Order 3501 has three subcomponents, but only the two with a move are expected, since the
		// filter was never moved.
		List<SubcompUbicaActualOrdenDto> ubicados = facade.UbicarSubcompActualPorOrdenRep(ALMACEN, 3501);
		assertEquals(2, ubicados.size());
		SubcompUbicaActualOrdenDto enCamino = ubicados.get(0);
		assertEquals(bomba, enCamino.getIdSubcomponente());
		assertEquals("T2-aceite", enCamino.getContenido());
		assertEquals("T2-Q-Recepcion", enCamino.getDescripcionEstacionTracking());
		// The pump is still reported at the reception it left, with washing as its destination and
		// an exit time set, while the cover has no destination.
		assertEquals(lavado, enCamino.getIdEstacionTrackingDestino());
		assertEquals("T2-Q-Lavado", enCamino.getDescripcionEstacionTrackingDestino());
		assertNotNull(enCamino.getFechaHoraSalida());
		assertEquals(tapa, ubicados.get(1).getIdSubcomponente());
		assertNull(ubicados.get(1).getDescripcionEstacionTrackingDestino());
	}

	@Test
	public void listsTheLastMoveOfEachSubcomponent() throws Exception {
		// obtenerUltimoMovimiento covers every order, so rows are kept only for this warehouse and
		// orders 3501 and 3502.
		List<LastMove> deLaOrden = new ArrayList<LastMove>();
		for (LastMove movimiento : facade.obtenerUltimoMovimiento()) {
			if (ALMACEN.equals(movimiento.getIdAlmacen()) && (movimiento.getIdOrdenReparacion() == 3501 || movimiento.getIdOrdenReparacion() == 3502)) {
				deLaOrden.add(movimiento);
			}
		}
		// Of the three moves on these orders, only the order 3501 pump, which has an exit, is
		// expected; the two entries still open are not listed.
		assertEquals(1, deLaOrden.size());
		assertEquals(bomba, deLaOrden.get(0).getIdSubcomponente());
		assertEquals("T2-Q-Lavado", deLaOrden.get(0).getDescripcionEstacionTrackingDestino());
		assertEquals("T2-Cliente", deLaOrden.get(0).getRazonSocial());
		// The client id and business name come from the order 3501 row inserted in the fixture.
		assertEquals(Integer.valueOf(3901), deLaOrden.get(0).getIdCliente());
	}

	@Test
	public void listsTheSubcomponentsOfAnOrderWithTheirMoves() throws Exception {
		List<GetByOrd> filas = facade.obtenerTodosSubByOrd(3501, ALMACEN);
		// Four rows are expected for order 3501. The first two are the pump's: one with no exit,
		// shown as an empty string rather than null, and one headed to washing. Then come the
		// cover and the filter, which has no station but still carries the order's component and
		// brand.
		assertEquals(4, filas.size());
		assertEquals("T2-Q-Bomba", filas.get(0).getDescripcionSubcomponente());
		assertEquals("", filas.get(0).getFechaHoraSalida());
		assertEquals("T2-Q-Lavado", filas.get(1).getDescripcionEstacionTrackingDestino());
		assertEquals("T2-tornillos", filas.get(2).getContenido());
		assertEquals("T2-Q-Filtro", filas.get(3).getDescripcionSubcomponente());
		assertNull(filas.get(3).getDescripcionEstacionTracking());
		assertEquals("T2-Motor", filas.get(3).getDescripcionCodigoComponente());
		assertEquals("T2-Marca", filas.get(3).getDescripcionMarca());
	}

	@Test
	public void listsTheSubcomponentsThatAreAtAStation() throws Exception {
		// Only subcomponents still at the station are expected, in this order: the cover of order
		// 3501, then the pump of order 3502. The order 3501 pump that left the reception is
		// excluded.
		List<GetByEst> enRecepcion = facade.obtenerTodosSubByEst(recepcion);
		assertEquals(2, enRecepcion.size());
		assertEquals(tapa, enRecepcion.get(0).getIdSubcomponente());
		assertEquals(Integer.valueOf(3501), enRecepcion.get(0).getIdOrdenReparacion());
		assertEquals("T2-tornillos", enRecepcion.get(0).getContenido());
		assertEquals(Integer.valueOf(3502), enRecepcion.get(1).getIdOrdenReparacion());
		assertEquals("T2-Otro", enRecepcion.get(1).getRazonSocial());
		// Washing has no rows even though the pump is headed there, because no entry at washing
		// was recorded.
		assertTrue(facade.obtenerTodosSubByEst(lavado).isEmpty());
	}

	@Test
	public void writesTheTimeOfDayOfTheMoves() throws Exception {
		// Order 3503 is registered, and its move is written straight into the kardex table with
		// fixed entry and exit timestamps so the formatted text can be checked exactly.
		new SubcomponenteTrackingFacade(BaseDatosPrueba.CONFIGURACION).guardar(subcomponente(3503, tapa, "T2-hora"));
		BaseDatosPrueba.ejecutar("INSERT INTO pck_tracking.kardex_subcomponentes (idalmacen, idordenreparacion,"
				+ " idsubcomponente, idestaciontracking, idestaciontrackingdestino, fechahoraentrada, fechahorasalida)"
				+ " VALUES (?, 3503, ?, ?, ?, ?, ?)", ALMACEN, tapa, recepcion, lavado,
				Timestamp.valueOf("2024-05-06 09:05:09"), Timestamp.valueOf("2024-05-06 14:30:00"));
		GetByOrd movimiento = facade.obtenerTodosSubByOrd(3503, ALMACEN).get(0);
		// Each formatted time must end with the year followed by a time with seconds, and the
		// 14:30 exit shows it uses the 24-hour clock.
		assertTrue(movimiento.getFechaHoraEntrada().endsWith("2024 09:05:09"));
		assertTrue(movimiento.getFechaHoraSalida().endsWith("2024 14:30:00"));
		String salida = null;
		// The last-move listing is expected to format the exit time of order 3503 in the same way.
		for (LastMove ultimo : facade.obtenerUltimoMovimiento()) {
			if (ultimo.getIdOrdenReparacion() == 3503) {
				salida = ultimo.getFechaHoraSalida();
			}
		}
		assertTrue(salida.endsWith("2024 14:30:00"));
	}

	/**
	 * The nested SubcomponenteContenedor is attached first, because the id is then set through the
	 * getter on that same object.
	 */
	private static SubcomponenteTracking subcomponente(int orden, Integer idSubcomponente, String contenido) {
		SubcomponenteTracking subcomponente = new SubcomponenteTracking();
		subcomponente.setIdAlmacen(ALMACEN);
		subcomponente.setIdOrdenReparacion(orden);
		subcomponente.setIdSubcomponente(new SubcomponenteContenedor());
		subcomponente.getIdSubcomponente().setIdSubcomponente(idSubcomponente);
		subcomponente.setContenido(contenido);
		return subcomponente;
	}
}
