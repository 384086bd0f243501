/*
 * Checks that logging statuses for inspections changes which status the inspections DAO reports as
 * current. Both DAOs share one transaction. Two inspections are saved through funcionGuardar,
 * which returns their new ids. Log entries then give inspection a the status 4011 and then 4012,
 * and give inspection b only 4011. The status query is expected to list a only under its latest
 * status, with a change time, and to list b under 4011.
 */
package com.evletec.amce2.dao.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.evletec.BaseDatosPrueba;
import com.evletec.amce2.dao.BitacoraInspeccionesDao;
import com.evletec.amce2.dao.InspeccionesDao;
import com.evletec.amce2.dto.GetInpByIdStatusInspDto;
import com.evletec.amce2.dto.ParametrosObtenerPorIdStatusInspeccionDto;
import com.evletec.amce2.entity.BitacoraInspecciones;
import com.evletec.amce2.entity.Inspecciones;
import com.evletec.persistencia.DaoFactory;
import com.evletec.persistencia.TipoFabrica;
import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;

import java.util.List;

import org.junit.Test;

public class BitacoraInspeccionesDaoJdbcTest {

	private final DaoFactory fabrica = DaoFactory.crearFabrica(TipoFabrica.JDBC);
	private final InspeccionesDao inspecciones = fabrica.getInspeccionesDao();
	private final BitacoraInspeccionesDao dao = fabrica.getBitacoraInspeccionesDao();

	/**
	 * Writes one log row linking an inspection id to a status id under a fixed user.
	 */
	private void registrar(int idInspeccion, int idStatus) throws Exception {
		BitacoraInspecciones entrada = new BitacoraInspecciones();
		entrada.setIdInspeccion(idInspeccion);
		entrada.setIdStatusInspeccion(idStatus);
		entrada.setUsuario("A1-usuario");
		dao.guardar(entrada);
	}

	private List<GetInpByIdStatusInspDto> deStatus(int idStatus) throws Exception {
		ParametrosObtenerPorIdStatusInspeccionDto parametros = new ParametrosObtenerPorIdStatusInspeccionDto();
		parametros.setIdStatusInsp(idStatus);
		return inspecciones.obtenerPorIdStatusInspeccion(parametros);
	}

	@Test
	public void loggingAStatusMakesItTheInspectionsCurrentOne() throws Exception {
		Transaccion tx = TransaccionFactory.crearFabrica(com.matco.administradortransacciones.dao.TipoFabrica.JDBC,
				BaseDatosPrueba.CONFIGURACION).getTransaccion();
		tx.iniciar();
		inspecciones.setTransaccion(tx);
		dao.setTransaccion(tx);
		Inspecciones inspeccion = new Inspecciones();
		inspeccion.setNumeroSerie("A1-BIN-A");
		// The same entity is saved twice with a new serial number; each funcionGuardar is expected
		// to insert a fresh row and return its id rather than update the first.
		int a = inspecciones.funcionGuardar(inspeccion);
		inspeccion.setNumeroSerie("A1-BIN-B");
		int b = inspecciones.funcionGuardar(inspeccion);
		registrar(a, 4011);
		registrar(a, 4012);
		registrar(b, 4011);
		// Querying 4011 must leave out inspection a, because its later entry for 4012 replaces
		// 4011 as its current status.
		List<GetInpByIdStatusInspDto> primero = deStatus(4011);
		List<GetInpByIdStatusInspDto> ultimo = deStatus(4012);
		tx.finalizar();

		assertEquals(1, primero.size());
		assertEquals("A1-BIN-B", primero.get(0).getNumeroSerie());
		assertEquals(1, ultimo.size());
		assertEquals("A1-BIN-A", ultimo.get(0).getNumeroSerie());
		assertNotNull(ultimo.get(0).getFechaCambio());
	}
}
