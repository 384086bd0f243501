/*
 * Checks the JDBC inspections DAO: saving, editing and reading by id, and the listing queries
 * filtered by status and by workplace, with paging and with a serial number search. Fixture
 * inspections are saved by guardar. It logs a status for each one through the log DAO in one
 * transaction, and then sets each workplace column directly, since no save call here takes one.
 * Every listing is narrowed by series to the serial prefix a test owns, so other rows in the same
 * database leave the expected lists unchanged.
 */
package com.evletec.amce2.dao.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evletec.BaseDatosPrueba;
import com.evletec.amce2.dao.BitacoraInspeccionesDao;
import com.evletec.amce2.dao.InspeccionesDao;
import com.evletec.amce2.dto.GetInpByIdSDto;
import com.evletec.amce2.dto.GetInpByIdStatusInspDto;
import com.evletec.amce2.dto.ParametrosObtenerPorIdStatusInspeccionDto;
import com.evletec.amce2.entity.BitacoraInspecciones;
import com.evletec.amce2.entity.Inspecciones;
import com.evletec.persistencia.DaoFactory;
import com.evletec.persistencia.GenericDao;
import com.evletec.persistencia.TipoFabrica;
import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class InspeccionesDaoJdbcTest {

	private final DaoFactory fabrica = DaoFactory.crearFabrica(TipoFabrica.JDBC);
	private final InspeccionesDao dao = fabrica.getInspeccionesDao();
	private final BitacoraInspeccionesDao bitacora = fabrica.getBitacoraInspeccionesDao();

	/**
	 * Opens a transaction and binds it to every DAO passed in, so several DAOs can write within
	 * it.
	 */
	private static Transaccion iniciar(GenericDao<?, ?>... daos) throws Exception {
		Transaccion tx = TransaccionFactory.crearFabrica(com.matco.administradortransacciones.dao.TipoFabrica.JDBC,
				BaseDatosPrueba.CONFIGURACION).getTransaccion();
		tx.iniciar();
		for (GenericDao<?, ?> d : daos) {
			d.setTransaccion(tx);
		}
		return tx;
	}

	/**
	 * Builds an inspection with fixed hour meter, type, template and payroll values; only the
	 * serial number varies.
	 */
	private static Inspecciones inspeccion(String numeroSerie) {
		Inspecciones inspeccion = new Inspecciones();
		inspeccion.setNumeroSerie(numeroSerie);
		inspeccion.setHorometroRegistro(4100);
		inspeccion.setIdTipoInspeccion(1);
		inspeccion.setIdPlantillaInspeccion(1);
		inspeccion.setClaveNomina(1001);
		return inspeccion;
	}

	/** Saves an inspection of each status (through the log) at each workplace, returns their ids. */
	private int[] guardar(String prefijo, int status, int... lugares) throws Exception {
		// ids[i] pairs with lugares[i], and the serial is the prefix plus the index, so
		// guardar("A1-LIST-S1-", 4001, 4001, 4002, 4001) saves A1-LIST-S1-0, -1 and -2 under
		// status 4001 at workplaces 4001, 4002 and 4001.
		int[] ids = new int[lugares.length];
		Transaccion tx = iniciar(dao, bitacora);
		for (int i = 0; i < lugares.length; i++) {
			ids[i] = dao.funcionGuardar(inspeccion(prefijo + i));
			BitacoraInspecciones entrada = new BitacoraInspecciones();
			entrada.setIdInspeccion(ids[i]);
			entrada.setIdStatusInspeccion(status);
			entrada.setUsuario("A1-usuario");
			bitacora.guardar(entrada);
		}
		tx.finalizar();
		// Workplaces are set only after finalizar, each update on its own connection from
		// BaseDatosPrueba.
		for (int i = 0; i < lugares.length; i++) {
			BaseDatosPrueba.ejecutar("UPDATE pck_amce.inspecciones SET idlugartrabajo = ? WHERE idinspeccion = ?",
					lugares[i], ids[i]);
		}
		return ids;
	}

	/**
	 * Keeps only the serials that start with prefijo, in the order the query returned them, so the
	 * order assertions test the DAO's own ordering.
	 */
	private static List<String> series(List<GetInpByIdStatusInspDto> inspecciones, String prefijo) {
		List<String> series = new ArrayList<>();
		for (GetInpByIdStatusInspDto inspeccion : inspecciones) {
			if (inspeccion.getNumeroSerie().startsWith(prefijo)) {
				series.add(inspeccion.getNumeroSerie());
			}
		}
		return series;
	}

	/**
	 * A null workplace or search text is passed through as is; the tests use null for any
	 * workplace and for no search.
	 */
	private static ParametrosObtenerPorIdStatusInspeccionDto parametros(Integer status, Integer lugar, String busqueda) {
		ParametrosObtenerPorIdStatusInspeccionDto parametros = new ParametrosObtenerPorIdStatusInspeccionDto();
		parametros.setIdStatusInsp(status);
		parametros.setIdLugarTrabajo(lugar);
		parametros.setBusqueda(busqueda);
		return parametros;
	}

	@Test
	public void savesEditsAndReadsAnInspectionById() throws Exception {
		Transaccion tx = iniciar(dao);
		// guardar returns no id, so this row is found later only through the full listing.
		dao.guardar(inspeccion("A1-SAVE-PLAIN"));
		Inspecciones nueva = inspeccion("A1-SAVE-ID");
		nueva.setFechaInspeccion(java.sql.Date.valueOf("2024-03-05"));
		int id = dao.funcionGuardar(nueva);
		int otro = dao.funcionGuardar(inspeccion("A1-SAVE-OTHER"));
		tx.finalizar();
		assertTrue(id > 0);

		Inspecciones cambio = inspeccion("A1-EDITED");
		cambio.setIdInspeccion(id);
		cambio.setHorometroInspeccion(4200);
		cambio.setComentarioGeneral("A1-sin fugas");
		cambio.setIndCotizado(1);
		cambio.setFechaInspeccion(java.sql.Date.valueOf("2024-03-06"));
		tx = iniciar(dao);
		dao.modificar(cambio);
		// After the edit, the read by id is expected to carry the new values and the name of
		// template 1, while the other saved inspection stays unchanged.
		GetInpByIdSDto leida = dao.obtenerInpPorId(id);
		GetInpByIdSDto intacta = dao.obtenerInpPorId(otro);
		// A null workplace is expected to list inspections at any workplace, including this test's
		// rows that never got one.
		List<GetInpByIdStatusInspDto> todas = dao.obtenerPorIdLugarTrabajo(null);
		GetInpByIdSDto ninguna = dao.obtenerInpPorId(-4001);
		tx.finalizar();

		assertEquals("A1-EDITED", leida.getNumeroSerie());
		assertEquals(Integer.valueOf(4200), leida.getHorometroInspeccion());
		assertEquals("A1-sin fugas", leida.getComentarioGeneral());
		assertEquals(Integer.valueOf(1), leida.getIndCotizado());
		assertEquals("Motor", leida.getNombrePlantillaInspeccion());
		assertEquals("2024-03-06", leida.getFechaInspeccion().toString());
		assertEquals("A1-SAVE-OTHER", intacta.getNumeroSerie());
		assertTrue(series(todas, "A1-SAVE-").contains("A1-SAVE-PLAIN"));
		assertNull(ninguna.getIdInspeccion());
	}

	@Test
	public void listsTheInspectionsOfAStatusAndOfAWorkplace() throws Exception {
		// Both workplaces are inserted directly so that the listing can return their names.
		BaseDatosPrueba.ejecutar("INSERT INTO pck_amce.lugares_trabajo VALUES (4001, 'A1-Taller'), (4002, 'A1-Patio')");
		// Status 4001 gets three inspections at workplaces 4001, 4002 and 4001; status 4002 gets
		// one at 4001.
		guardar("A1-LIST-S1-", 4001, 4001, 4002, 4001);
		guardar("A1-LIST-S2-", 4002, 4001);

		Transaccion tx = iniciar(dao);
		List<GetInpByIdStatusInspDto> statusLugar = dao.obtenerPorIdStatusInspeccion(parametros(4001, 4001, null));
		List<GetInpByIdStatusInspDto> statusCualquierLugar = dao.obtenerPorIdStatusInspeccion(parametros(4001, null, null));
		List<GetInpByIdStatusInspDto> lugar = dao.obtenerPorIdLugarTrabajo(4001);
		List<GetInpByIdStatusInspDto> lugarVacio = dao.obtenerPorIdLugarTrabajo(4999);
		tx.finalizar();

		// Status 4001 at workplace 4001 keeps serials 0 and 2 and drops serial 1, which is at
		// 4002. Without a workplace all three remain, and workplace 4001 alone lists both
		// statuses.
		assertEquals(Arrays.asList("A1-LIST-S1-0", "A1-LIST-S1-2"), series(statusLugar, "A1-"));
		assertEquals("A1-Taller", statusLugar.get(0).getNombreLugarTrabajo());
		assertEquals(Integer.valueOf(4001), statusLugar.get(0).getIdEstatusActual());
		assertEquals(3, series(statusCualquierLugar, "A1-").size());
		assertEquals(Arrays.asList("A1-LIST-S1-0", "A1-LIST-S1-2", "A1-LIST-S2-0"), series(lugar, "A1-LIST-"));
		assertTrue(lugarVacio.isEmpty());
	}

	@Test
	public void pagesTheInspectionsOfAStatusAtAnyWorkplace() throws Exception {
		guardar("A1-PAG-", 4003, 4001, 4002, 4001);
		guardar("A1-PAG-OTHER-", 4004, 4001);

		Transaccion tx = iniciar(dao);
		// The test expects the two numbers to act as first and last row counted from 1: rows 2 to
		// 3 of A1-PAG-0, -1 and -2 are A1-PAG-1 and A1-PAG-2.
		List<GetInpByIdStatusInspDto> pagina = dao.obtenerPorIdStatusLugarTrabajo(parametros(4003, null, null), 2, 3);
		tx.finalizar();

		assertEquals(Arrays.asList("A1-PAG-1", "A1-PAG-2"), series(pagina, "A1-"));
	}

	@Test
	public void searchesTheInspectionsOfAStatusAndWorkplaceBySerialNumber() throws Exception {
		guardar("A1-AUTO-X", 4005, 4001, 4001, 4002, 4001);
		guardar("A1-AUTO-Y", 4005, 4001);

		Transaccion tx = iniciar(dao);
		// The lower-case search text matches upper-case serials, so the match is expected to
		// ignore case. Of X0, X1 and X3 at workplace 4001 (X2 is at 4002), rows 1 to 2 give X0 and
		// X1, and rows 3 to 10 give X3.
		List<GetInpByIdStatusInspDto> primera = dao.obtenerPorIdStatusLugarTrabajoAutocomplete(
				parametros(4005, 4001, "auto-x"), 1, 2);
		List<GetInpByIdStatusInspDto> segunda = dao.obtenerPorIdStatusLugarTrabajoAutocomplete(
				parametros(4005, 4001, "auto-x"), 3, 10);
		// A search text that no serial contains is expected to give an empty list.
		List<GetInpByIdStatusInspDto> ninguna = dao.obtenerPorIdStatusLugarTrabajoAutocomplete(
				parametros(4005, 4001, "A1-AUTO-Z"), 1, 10);
		tx.finalizar();

		assertEquals(Arrays.asList("A1-AUTO-X0", "A1-AUTO-X1"), series(primera, "A1-"));
		assertEquals(Arrays.asList("A1-AUTO-X3"), series(segunda, "A1-"));
		assertTrue(ninguna.isEmpty());
	}
}
