/*
 * Reads and writes inspection-type records by calling stored procedures in the PCK_AMCE database
 * package through JDBC CallableStatements prepared on the connection that GenericDaoJdbc supplies.
 * Each method prepares one call and binds its parameters in ascending position order with the
 * inherited asignar and registrarParametroSalida helpers. It then executes the call and closes the
 * statement in a finally block. The two read methods take an Oracle cursor from output position 1
 * and copy its IDTIPOINSPECCION, DESCRIPCIONTIPOINSPECCION and ACTIVO columns into
 * TiposInspecciones objects, while deleting by entity throws without touching the database.
 */
package com.evletec.amce2.dao.jdbc;

import com.evletec.amce2.dao.TiposInspeccionesDao;
import com.evletec.amce2.entity.TiposInspecciones;
import com.evletec.persistencia.GenericDaoJdbc;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class TiposInspeccionesDaoJdbc extends
		GenericDaoJdbc<TiposInspecciones, String> implements
		TiposInspeccionesDao {

	/**
	 * The first placeholder is the output cursor and the second the numeric id, matching the
	 * binding order in obtenerPorId.
	 */
	private static final String PRO_GET_TIS_BY_ID = "{Call PCK_AMCE.PRO_GET_TIS_BY_ID(?,?)}";
	private static final String PRO_ADD_TIS = "{Call PCK_AMCE.PRO_ADD_TIS(?)}";
	private static final String PRO_EDIT_TIS = "{Call PCK_AMCE.PRO_EDIT_TIS(?,?)}";
	private static final String PRO_GET_ALL_TIS = "{Call PCK_AMCE.PRO_GET_ALL_TIS(?)}";
	private static final String PRO_DEL_TIS = "{Call PCK_AMCE.PRO_DEL_TIS(?)}";

	@Override
	public List<TiposInspecciones> obtenerTodos() throws SQLException {
		List<TiposInspecciones> resultado = new ArrayList<TiposInspecciones>();
		int indice = 1;

		// Forward-only and read-only are enough because the cursor rows are read once, from first
		// to last.
		CallableStatement comando = this.getConexion()
				.prepareCall(PRO_GET_ALL_TIS, ResultSet.TYPE_FORWARD_ONLY,
						ResultSet.CONCUR_READ_ONLY);

		try {
			// -10: tipo cursor de Oracle
			registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

			comando.execute();

			// Obtenemos el cursor devuelto por el procedimiento
			ResultSet registros = (ResultSet) comando.getObject(1);
			// Each row becomes a new TiposInspecciones appended in cursor order, so an empty
			// cursor yields an empty list rather than null.
			while (registros.next()) {
				TiposInspecciones tiposInspeccionesDto = new TiposInspecciones();

				// getInt yields 0, not null, for a SQL NULL column, so the boxed Integer here is
				// never null.
				Integer numUnIdenTipos = registros
						.getInt("IDTIPOINSPECCION");
				tiposInspeccionesDto.setIdTipoInspeccion(numUnIdenTipos);

				String descripcion = registros
						.getString("DESCRIPCIONTIPOINSPECCION");
				tiposInspeccionesDto.setDescripcionTipoInspeccion(descripcion);
				Integer activo = registros
						.getInt("ACTIVO");
				tiposInspeccionesDto.setActivo(activo);
			
				resultado.add(tiposInspeccionesDto);
			}

			// The result set is closed only on the normal path; the finally block closes just the
			// statement.
			registros.close();

			return resultado;
		} finally {
			comando.close();
		}

	}

	@Override
	public void guardar(TiposInspecciones entity) throws Exception {
		CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_TIS);

		try {
			int indice = 1;
			// Only the description is bound, so the entity's id and activo values are not sent
			// with the insert.
			String descripcionTipoInspeccion = entity.getDescripcionTipoInspeccion();
			asignar(indice++, comando, descripcionTipoInspeccion);

			comando.execute();
		} finally {
			comando.close();
		}

	}

	@Override
	public void modificar(TiposInspecciones entity) throws Exception {

		int indice=1;

		CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_TIS);

		try {
			Integer idTipoInspeccion = entity.getIdTipoInspeccion();
			// The id fills position 1 and the description position 2, in the order of the two
			// placeholders in PRO_EDIT_TIS.
			asignar(indice++, comando, idTipoInspeccion);
			String descripcionTipoInspeccion = entity.getDescripcionTipoInspeccion();
			asignar(indice++, comando, descripcionTipoInspeccion);
			comando.execute();
		} finally {
			comando.close();
		}

	}

	@Override
	public void eliminar(TiposInspecciones entity) throws Exception {
		throw new Exception("M\u00ef\u00bf\u00bdtodo no implementado.");
	}

	@Override
	public void eliminar(String id) throws Exception {

		CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_TIS);

		try {
			int indice = 1;
			// The id is bound as the String passed in, whereas obtenerPorId converts it with
			// Integer.parseInt first.
			asignar(indice++, comando, id);

			comando.execute();
		} finally {
			comando.close();
		}

	}

	@Override
	public TiposInspecciones obtenerPorId(String id) throws Exception {
		// If the cursor has no rows, this freshly constructed object is returned with no fields
		// set; with several rows, each iteration overwrites the fields, so the last row's values
		// remain.
		TiposInspecciones resultado = new TiposInspecciones();

		int indice = 1;

		CallableStatement comando = this.getConexion()
				.prepareCall(PRO_GET_TIS_BY_ID, ResultSet.TYPE_FORWARD_ONLY,
						ResultSet.CONCUR_READ_ONLY);

		try {
			// -10: tipo cursor de Oracle
			registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
			// Integer.parseInt throws NumberFormatException for a null or non-numeric id, so "12"
			// binds 12 while "abc" fails before execute, and the finally block still closes the
			// statement.
			asignar(indice++, comando, Integer.parseInt(id));

			comando.execute();

			ResultSet registros = (ResultSet) comando.getObject(1);

			while (registros.next()) {
				Integer numUnIdenTipos = registros
						.getInt("IDTIPOINSPECCION");
				resultado.setIdTipoInspeccion(numUnIdenTipos);
				String descripcion = registros
						.getString("DESCRIPCIONTIPOINSPECCION");
				resultado.setDescripcionTipoInspeccion(descripcion);
				Integer activo = registros
						.getInt("ACTIVO");
				resultado.setActivo(activo);
			
			}

			registros.close();

			return resultado;
		} finally {
			comando.close();
		}
	}

	

}
