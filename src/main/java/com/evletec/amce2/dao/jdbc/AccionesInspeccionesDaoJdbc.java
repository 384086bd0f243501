/*
 * Reads and writes inspection actions through stored procedures in the PCK_AMCE package. Each
 * method prepares a CallableStatement and sets parameters from position 1 upward in the order the
 * call string lists them. It runs the call and closes the statement in a finally block. Queries
 * register the first parameter as an Oracle REF CURSOR, then read it as a ResultSet and copy the
 * ID, description and active flag columns into entities.
 */
package com.evletec.amce2.dao.jdbc;

import com.evletec.amce2.dao.AccionesInspeccionesDao;
import com.evletec.amce2.entity.AccionesInspecciones;
import com.evletec.persistencia.GenericDaoJdbc;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class AccionesInspeccionesDaoJdbc extends GenericDaoJdbc<AccionesInspecciones, String>
		implements AccionesInspeccionesDao {

	/**
	 * The only placeholder is the output cursor that carries all rows.
	 */
	private static final String PRO_GET_ALL_ACC = "{Call PCK_AMCE.PRO_GET_ALL_ACC(?)}";
	
	/**
	 * The first placeholder is the output cursor and the second is the action id, so the two must
	 * be set in that order.
	 */
	private static final String PRO_GET_ACC_BY_ID = "{Call PCK_AMCE.PRO_GET_ACC_BY_ID(?,?)}";

	/**
	 * Takes the action id first and the new description second, matching the setting order in
	 * modificar.
	 */
	private static final String PRO_EDIT_ACC = "{Call PCK_AMCE.PRO_EDIT_ACC(?,?)}";
	
	/**
	 * Takes only the description, so the id and active flag of a new row are not supplied from
	 * Java.
	 */
	private static final String PRO_ADD_ACC = "{Call PCK_AMCE.PRO_ADD_ACC(?)}";
	
	private static final String PRO_DEL_ACC = "{Call PCK_AMCE.PRO_DEL_ACC(?)}";

	@Override
	public List<AccionesInspecciones> obtenerTodos() throws SQLException {
		List<AccionesInspecciones> resultado = new ArrayList<>();
		// The position starts at 1 and is post-incremented, so the cursor is registered at
		// position 1. Any later input would go to 2.
		int indice = 1;
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_ACC,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
			// The cursor must be registered as an output parameter before execute, or getObject(1)
			// has no cursor to return.
			registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
			comando.execute();
			// Index 1 is the position the cursor was registered at, so both must change together.
			ResultSet registros = (ResultSet) comando.getObject(1);
			while (registros.next()) {
				AccionesInspecciones accionesSinInspeccionesDto = new AccionesInspecciones();
				// getInt returns 0 when the column is SQL NULL, so a null ID or ACTIVO arrives as
				// 0 rather than null.
				Integer numUnIdenAcciones = registros.getInt("IDACCIONINSPECCION");
				accionesSinInspeccionesDto.setIdAccionInspeccion(numUnIdenAcciones);
				String descripcion = registros.getString("DESCRIPCIONACCION");
				accionesSinInspeccionesDto.setDescripcionAccion(descripcion);
				Integer activo = registros.getInt("ACTIVO");
				accionesSinInspeccionesDto.setActivo(activo);
				resultado.add(accionesSinInspeccionesDto);
			}
			registros.close();
			// When the cursor is empty, an empty list is returned, not null.
			return resultado;
		} finally {
			comando.close();
		}
	}

	@Override
	public void guardar(AccionesInspecciones instancia) throws Exception {
		// Only the description is sent, so any id already set on instancia is not used.
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_ACC);
		try {
			int indice = 1;
			String descripcionAccion = instancia.getDescripcionAccion();
			asignar(indice++, comando, descripcionAccion);
			comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void modificar(AccionesInspecciones accionesSinInspecciones) throws Exception {
		int indice = 1;
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_ACC);
		try {
			// The id goes to position 1 and the description to 2. Swapping these calls would send
			// the values to the wrong procedure arguments.
			Integer idAccion = accionesSinInspecciones.getIdAccionInspeccion();
			asignar(indice++, comando, idAccion);
			String descripcionAccion = accionesSinInspecciones.getDescripcionAccion();
			asignar(indice++, comando, descripcionAccion);
			comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void eliminar(AccionesInspecciones accionesSinInspecciones) throws Exception {
		throw new Exception("Mï¿½todo no implementado.");
	}
	
	@Override
	public void eliminar(Integer idAccion) throws Exception {
		int indice = 1;
		CallableStatement comando = getConexion().prepareCall(PRO_DEL_ACC);
		try {
			// The Integer id is sent as is. A null id is passed on to asignar without any check
			// here.
			asignar(indice++, comando, idAccion);
			comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public AccionesInspecciones obtenerPorId(String id) throws Exception {
		AccionesInspecciones resultado = new AccionesInspecciones();
		int indice = 1;
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ACC_BY_ID,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
			registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
			// Integer.parseInt throws NumberFormatException for a null or non-numeric id, for
			// example "12a", before the procedure runs. An id of "12" goes to position 2 as 12.
			asignar(indice++, comando, Integer.parseInt(id));
			comando.execute();
			ResultSet registros = (ResultSet) comando.getObject(1);
			// A loop, not a single next(), so with several rows the last one wins. With no rows an
			// empty entity is returned instead of null.
			while (registros.next()) {
				Integer numUnIdenAcciones = registros.getInt("IDACCIONINSPECCION");
				resultado.setIdAccionInspeccion(numUnIdenAcciones);
				String descripcion = registros.getString("DESCRIPCIONACCION");
				resultado.setDescripcionAccion(descripcion);
				Integer activo = registros.getInt("ACTIVO");
				resultado.setActivo(activo);
			}
			registros.close();
			return resultado;
		} finally {
			comando.close();
		}
	}

}
