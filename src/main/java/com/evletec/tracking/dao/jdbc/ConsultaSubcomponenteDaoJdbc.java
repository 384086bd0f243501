/*
 * Reads subcomponent tracking data through four stored procedures that each return an Oracle
 * cursor, and copies each cursor row into a list of DTOs. Every query method follows the same
 * steps. It prepares a forward-only, read-only call, registers the cursor at position 1 and binds
 * any inputs at the next positions. It then executes, reads the cursor back with getObject(1),
 * maps the rows, and closes the cursor and then the statement. The shared formatoFecha turns
 * timestamps into display strings for three of the queries, while UbicarSubcompActualPorOrdenRep
 * keeps them as java.sql.Date values. The inherited write and lookup methods throw instead of
 * touching the database.
 */
package com.evletec.tracking.dao.jdbc;

import com.evletec.persistencia.GenericDaoJdbc;
import com.evletec.tracking.dao.ConsultaSubcomponenteDao;
import com.evletec.tracking.dto.GetByEst;
import com.evletec.tracking.dto.GetByOrd;
import com.evletec.tracking.dto.LastMove;
import com.evletec.tracking.dto.SubcompUbicaActualOrdenDto;

import java.sql.CallableStatement;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

//============================================================================
public class ConsultaSubcomponenteDaoJdbc
		extends
			GenericDaoJdbc<SubcompUbicaActualOrdenDto, String>
		implements
			ConsultaSubcomponenteDao {
//============================================================================

	//--------------------------------------------------------------------
	//Fecha
	private SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy HH:mm:ss");
	/**
	 * Each call string has one placeholder per bound position, and the first placeholder is always
	 * the output cursor, so PRO_GET_ALL_LAST_MOVE takes no input while the others take one or two.
	 */
	private String PRO_GET_SUB_UBICAACTUAL_BY_OR = "{CALL PRO_GET_SUB_UBICAACTUAL_BY_OR(?,?,?)}";
	private String PRO_GET_ALL_LAST_MOVE = "{CALL PRO_GET_ALL_LAST_MOVE(?)}";
	private String PRO_GET_ALL_SCET_BY_OR = "{CALL PRO_GET_ALL_SCET_BY_OR(?,?,?)}";
	private String PRO_GET_ALL_SUBS_BY_IDEST = "{CALL PRO_GET_ALL_SUBS_BY_IDEST(?,?)}";
	//--------------------------------------------------------------------
	@Override
	public List<LastMove> obtenerUltimoMovimiento() throws SQLException {

		// This query takes no input: the only placeholder is the cursor, so the list holds
		// whatever rows the procedure returns, or stays empty when the cursor has none.
		List<LastMove> resultado = new ArrayList<LastMove>();

		CallableStatement comando = this.getConexion().prepareCall(
				this.PRO_GET_ALL_LAST_MOVE, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);

		// indice starts at 1 and is increased after each use, so the cursor lands on position 1,
		// the position read back after execute.
		int indice = 1;
		this.registrarParametroSalida(indice++, comando,
				OracleTypes.CURSOR);

		comando.execute();
		// The output cursor is only read after execute, and it is cast to ResultSet, the type the
		// Oracle driver hands back for a CURSOR out parameter.
		ResultSet registros = (ResultSet) comando.getObject(1);

		while (registros.next()) {
			LastMove lastMove = new LastMove();
			// getShort and getInt return 0 for SQL NULL, so a missing id reaches the DTO as 0, not
			// as null.
			Short idAlmacen = registros.getShort("IDALMACEN");
			lastMove.setIdAlmacen(idAlmacen);
			Integer idOrdenReparacion = registros.getInt("IDORDENREPARACION");
			lastMove.setIdOrdenReparacion(idOrdenReparacion);
			Integer idSubcomponente = registros.getInt("IDSUBCOMPONENTE");
			lastMove.setIdSubcomponente(idSubcomponente);
			// The client id is read from column CLIENTE here, while obtenerTodosSubByOrd reads
			// IDCLIENTE; each label must match the cursor exactly, or the getter throws
			// SQLException.
			Integer idCliente = registros.getInt("CLIENTE");
			lastMove.setIdCliente(idCliente);
			String descripcionSubcomponente = registros.getString("DESCRIPCIONSUBCOMPONENTE");
			lastMove.setDescripcionSubcomponente(descripcionSubcomponente);
			String contenido = registros.getString("CONTENIDO");
			lastMove.setContenido(contenido);
			Integer idEstacionTracking = registros.getInt("IDESTACIONTRACKING");
			lastMove.setIdEstacionTracking(idEstacionTracking);
			String descripcionEstacionTracking = registros.getString("DESCRIPCIONESTACIONTRACKING");
			lastMove.setDescripcionEstacionTracking(descripcionEstacionTracking);
			Integer idEstacionTrackingDestino = registros.getInt("IDESTACIONTRACKINGDESTINO");
			lastMove.setIdEstacionTrackingDestino(idEstacionTrackingDestino);
			String descripcionEstacionTrackingDestino = registros.getString("DESCRIPCIONESTACIONDESTINO");
			lastMove.setDescripcionEstacionTrackingDestino(descripcionEstacionTrackingDestino);
			String razonSocial = registros.getString("RAZONSOCIAL");
			lastMove.setRazonSocial(razonSocial);
			Integer codigoComponente = registros.getInt("CODIGOCOMPONENTE");
			lastMove.setCodigoComponente(codigoComponente);
			Timestamp fechaHoraSalida = registros.getTimestamp("FECHAHORASALIDA");
			// A null exit time becomes an empty string. Otherwise formatoFecha gives a two-digit
			// day, the month abbreviated in the default locale, a four-digit year and 24-hour
			// time, so an exit at five past two in the afternoon shows 14:05:00, not 02:05:00.
			String fecha = (fechaHoraSalida == null ? "" :this.formatoFecha
					.format(fechaHoraSalida)); 
			lastMove.setFechaHoraSalida(fecha);
			resultado.add(lastMove);
		}

		// The cursor is closed first, then the statement that produced it.
		registros.close();
		comando.close();
		return resultado;
	}


	/**
	 * Returns one GetByOrd per cursor row for the given order and warehouse ids, with entry and
	 * exit times turned into strings.
	 */
	@Override
	public List<GetByOrd> obtenerTodosSubByOrd(Integer idOr, Short idAlm) throws SQLException{
		List<GetByOrd> resultado = new ArrayList<GetByOrd>();

		CallableStatement comando = this.getConexion().prepareCall(
				this.PRO_GET_ALL_SCET_BY_OR, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);

		int indice = 1;
		this.registrarParametroSalida(indice++, comando,
				OracleTypes.CURSOR);
		// Binding follows the placeholder positions, not the Java parameter order: the warehouse
		// id goes to position 2 and the order id to position 3, even though the method receives
		// idOr first.
		this.asignar(indice++, comando, idAlm);
		this.asignar(indice++, comando, idOr);

		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);

		while (registros.next()) {
			GetByOrd getByOrd = new GetByOrd();
			String descripcionSubcomponente = registros.getString("DESCRIPCIONSUBCOMPONENTE");
			getByOrd.setDescripcionSubcomponente(descripcionSubcomponente);
			Integer indicadorContenido = registros.getInt("INDICADORCONTENIDO");
			getByOrd.setIndicadorContenido(indicadorContenido);
			String contenido = registros.getString("CONTENIDO");
			getByOrd.setContenido(contenido);
			String descripcionEstacionTracking = registros.getString("DESCRIPCIONESTACIONTRACKING");
			getByOrd.setDescripcionEstacionTracking(descripcionEstacionTracking);
			String idColocacion = registros.getString("IDCOLOCACION");
			getByOrd.setIdColocacion(idColocacion);
			Timestamp fechaHoraEntrada = registros.getTimestamp("FECHAHORAENTRADA");
			// Entry and exit times each get their own null check, so a row without an exit time
			// still shows its formatted entry time next to an empty exit string.
			String fechaHoraEntradaFormateada = (fechaHoraEntrada == null ? "" :this.formatoFecha
					.format(fechaHoraEntrada)); 
			getByOrd.setFechaHoraEntrada(fechaHoraEntradaFormateada);
			Timestamp fechaHoraSalida = registros.getTimestamp("FECHAHORASALIDA");
			String fechaHoraSalidaFormateada = (fechaHoraSalida == null ? "" :this.formatoFecha
					.format(fechaHoraSalida)); 
			getByOrd.setFechaHoraSalida(fechaHoraSalidaFormateada);
			// The destination description is read from column DESCRIPCIONESTADESTINO here, unlike
			// DESCRIPCIONESTACIONDESTINO in obtenerUltimoMovimiento and
			// UbicarSubcompActualPorOrdenRep.
			String descripcionEstacionTrackingDestino = registros.getString("DESCRIPCIONESTADESTINO");
			getByOrd.setDescripcionEstacionTrackingDestino(descripcionEstacionTrackingDestino);
			// DURACION is read as an int, so a NULL duration arrives as 0.
			Integer duracion = registros.getInt("DURACION");
			getByOrd.setDuracion(duracion);
			String modificadorPor = registros.getString("MODIFICADOPOR");
			getByOrd.setModificadoPor(modificadorPor);
			String razonSocial = registros.getString("RAZONSOCIAL");
			getByOrd.setRazonSocial(razonSocial);
			Short idAlmacen = registros.getShort("IDALMACEN");
			getByOrd.setIdAlmacen(idAlmacen);
			Integer idOrdenReparacion = registros.getInt("IDORDENREPARACION");
			getByOrd.setIdOrdenReparacion(idOrdenReparacion);
			Integer idCliente = registros.getInt("IDCLIENTE");
			getByOrd.setIdCliente(idCliente);
			Integer codigoComponente = registros.getInt("CODIGOCOMPONENTE");
			getByOrd.setCodigoComponente(codigoComponente);
			String descripcionCodigoComponente = registros.getString("DESCRIPCIONCODIGOCOMPONENTE");
			getByOrd.setDescripcionCodigoComponente(descripcionCodigoComponente);
			String marca = registros.getString("MARCA");
			getByOrd.setMarca(marca);
			String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
			getByOrd.setDescripcionMarca(descripcionMarca);
			resultado.add(getByOrd);
		}

		registros.close();
		comando.close();
		return resultado;
	}
	/**
	 * Returns one GetByEst per row for a single station id, which is bound at position 2 after the
	 * cursor.
	 */
	@Override
	public List<GetByEst> obtenerTodosSubByEst(Integer idEst) throws SQLException{
		List<GetByEst> resultado = new ArrayList<GetByEst>();

		CallableStatement comando = this.getConexion().prepareCall(
				this.PRO_GET_ALL_SUBS_BY_IDEST, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);

		int indice = 1;
		this.registrarParametroSalida(indice++, comando,
				OracleTypes.CURSOR);
		this.asignar(indice++, comando, idEst);

		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);

		while (registros.next()) {
			GetByEst getByEst = new GetByEst();
			Short idAlmacen = registros.getShort("IDALMACEN");
			getByEst.setIdAlmacen(idAlmacen);
			Integer idOrdenReparacion = registros.getInt("IDORDENREPARACION");
			getByEst.setIdOrdenReparacion(idOrdenReparacion);
			Integer idSubcomponente = registros.getInt("IDSUBCOMPONENTE");
			getByEst.setIdSubcomponente(idSubcomponente);
			Integer idCliente = registros.getInt("CLIENTE");
			getByEst.setIdCliente(idCliente);
			String descripcionSubcomponente = registros.getString("DESCRIPCIONSUBCOMPONENTE");
			getByEst.setDescripcionSubcomponente(descripcionSubcomponente);
			String contenido = registros.getString("CONTENIDO");
			getByEst.setContenido(contenido);
			String razonSocial = registros.getString("RAZONSOCIAL");
			getByEst.setRazonSocial(razonSocial);
			Integer codigoComponente = registros.getInt("CODIGOCOMPONENTE");
			getByEst.setCodigoComponente(codigoComponente);
			String idColocacion = registros.getString("IDCOLOCACION");
			getByEst.setIdColocacion(idColocacion);
			Timestamp fechaHoraEntrada = registros.getTimestamp("FECHAHORAENTRADA");
			// Only the entry time is formatted in this query; this cursor's exit time is never
			// read.
			String fechaHoraEntradaFormateada = (fechaHoraEntrada == null ? "" :this.formatoFecha
					.format(fechaHoraEntrada)); 
			getByEst.setFechaHoraEntrada(fechaHoraEntradaFormateada);
			String descripcionEstacionTracking = registros.getString("DESCRIPCIONESTACIONTRACKING");
			getByEst.setDescripcionEstacionTracking(descripcionEstacionTracking);
			Integer duracion = registros.getInt("DURACION");
			getByEst.setDuracion(duracion);
			String modificadorPor = registros.getString("MODIFICADOPOR");
			getByEst.setModificadorPor(modificadorPor);
			resultado.add(getByEst);
		}

		registros.close();
		comando.close();
		return resultado;
	}

	//Ubicacion actual de los subcomponentes de una orden de reparacion
	@Override 
	public List<SubcompUbicaActualOrdenDto> UbicarSubcompActualPorOrdenRep(
			Short pIdAlmacen, Integer pIdOrdenRep) throws Exception{

		// This query uses the same call pattern as the others, but here the warehouse and then the
		// order are bound in the same order as the method parameters.
		List<SubcompUbicaActualOrdenDto> listaSubcompUbicaActualOrdenDto = new ArrayList<SubcompUbicaActualOrdenDto>();
		CallableStatement comando = this.getConexion().prepareCall(
				this.PRO_GET_SUB_UBICAACTUAL_BY_OR, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);

		int indice = 1;
		this.registrarParametroSalida(indice++, comando,
				OracleTypes.CURSOR);
		this.asignar(indice++, comando, pIdAlmacen);
		this.asignar(indice++, comando, pIdOrdenRep);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);

		while (registros.next()) {
			SubcompUbicaActualOrdenDto subcompUbicaActualOrdenDto = new SubcompUbicaActualOrdenDto();
			Short idAlmacen = registros.getShort("IDALMACEN");
			subcompUbicaActualOrdenDto.setIdAlmacen(idAlmacen);
			Integer idOrdenReparacion = registros.getInt("IDORDENREPARACION");
			subcompUbicaActualOrdenDto.setIdOrdenReparacion(idOrdenReparacion);
			Integer idSubcomponente = registros.getInt("IDSUBCOMPONENTE");
			subcompUbicaActualOrdenDto.setIdSubcomponente(idSubcomponente);
			String descripcionSubcomponente = registros.getString("DESCRIPCIONSUBCOMPONENTE");
			subcompUbicaActualOrdenDto.setDescripcionSubcomponente(descripcionSubcomponente);
			String contenido = registros.getString("CONTENIDO");
			subcompUbicaActualOrdenDto.setContenido(contenido);
			Integer idEstacionTracking = registros.getInt("IDESTACIONTRACKING");
			subcompUbicaActualOrdenDto.setIdEstacionTracking(idEstacionTracking);
			String descripcionEstacionTracking = registros.getString("DESCRIPCIONESTACIONTRACKING");
			subcompUbicaActualOrdenDto.setDescripcionEstacionTracking(descripcionEstacionTracking);
			String idColocacion = registros.getString("IDCOLOCACION");
			subcompUbicaActualOrdenDto.setIdColocacion(idColocacion);
			// Times are read with getDate and stored unformatted, so callers must format them.
			// Unlike the other queries, a NULL time stays null instead of becoming an empty
			// string.
			Date  fechaHoraEntrada = registros.getDate("FECHAHORAENTRADA");
			subcompUbicaActualOrdenDto.setFechaHoraEntrada(fechaHoraEntrada);
			Date  fechaHoraSalida = registros.getDate("FECHAHORASALIDA");
			subcompUbicaActualOrdenDto.setFechaHoraSalida(fechaHoraSalida);
			Integer idEstacionTrackingDestino = registros.getInt("IDESTACIONTRACKINGDESTINO");
			subcompUbicaActualOrdenDto.setIdEstacionTrackingDestino(idEstacionTrackingDestino);
			String descripcionEstacionTrackingDestino = registros.getString("DESCRIPCIONESTACIONDESTINO");
			subcompUbicaActualOrdenDto.setDescripcionEstacionTrackingDestino(descripcionEstacionTrackingDestino);
			Integer duracion = registros.getInt("DURACION");
			subcompUbicaActualOrdenDto.setDuracion(duracion);
			String modificadoPor = registros.getString("MODIFICADOPOR");
			subcompUbicaActualOrdenDto.setModificadoPor(modificadoPor);

			listaSubcompUbicaActualOrdenDto.add(subcompUbicaActualOrdenDto);
		}

		registros.close();
		comando.close();
		return listaSubcompUbicaActualOrdenDto;

	}


	/**
	 * This method and the four that follow throw a checked Exception on every call, because no
	 * procedure in this class backs the generic write and lookup contract.
	 */
	@Override
	public void guardar(SubcompUbicaActualOrdenDto instancia) 
			throws Exception {
		throw new Exception("Método no implementado.");
	}
	//--------------------------------------------------------------------
	@Override
	public void eliminar(SubcompUbicaActualOrdenDto instancia)
			throws Exception {
		throw new Exception("Método no implementado.");
	}

	//--------------------------------------------------------------------
	@Override
	public void modificar(SubcompUbicaActualOrdenDto instancia)
			throws Exception {
		throw new Exception("Método no implementado.");
	}

	//--------------------------------------------------------------------
	@Override
	public List<SubcompUbicaActualOrdenDto> obtenerTodos()
			throws Exception {
		throw new Exception("Método no implementado.");
	}

	//--------------------------------------------------------------------
	@Override
	public SubcompUbicaActualOrdenDto obtenerPorId(String id)
			throws Exception {
		throw new Exception("Método no implementado.");
	}

	
}
