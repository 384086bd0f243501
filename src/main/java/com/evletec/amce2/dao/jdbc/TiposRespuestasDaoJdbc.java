/*
 * Reads and writes answer-type records through stored procedures in the PCK_AMCE package. Each
 * method prepares one CallableStatement on the inherited connection, binds its parameters by
 * ascending position, executes it and closes the statement in finally. The read methods take an
 * Oracle cursor from output position 1 and map its id and description columns onto TiposRespuestas
 * objects. Deleting by entity throws without calling the database, while deleting by id takes an
 * Integer.
 */
package com.evletec.amce2.dao.jdbc;

import com.evletec.amce2.dao.TiposRespuestasDao;
import com.evletec.amce2.entity.TiposRespuestas;
import com.evletec.persistencia.GenericDaoJdbc;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class TiposRespuestasDaoJdbc extends
		GenericDaoJdbc<TiposRespuestas, String> implements TiposRespuestasDao{

	private static final String PRO_GET_ALL_TRE = "{Call PCK_AMCE.PRO_GET_ALL_TRE(?)}";
	private static final String PRO_EDIT_TRE = "{Call PCK_AMCE.PRO_EDIT_TRE(?,?)}";
	private static final String PRO_ADD_TRE = "{Call PCK_AMCE.PRO_ADD_TRE(?)}";
	private static final String PRO_DEL_TRE = "{Call PCK_AMCE.PRO_DEL_TRE(?)}";
	/**
	 * Position 1 is the output cursor and position 2 the numeric id, the order obtenerPorId binds
	 * them in.
	 */
	private static final String PRO_GET_TRE_BY_ID = "{Call PCK_AMCE.PRO_GET_TRE_BY_ID(?,?)}";

	@Override
	public List<TiposRespuestas> obtenerTodos() throws SQLException {
		List<TiposRespuestas> resultado = new ArrayList<TiposRespuestas>();
		int indice = 1;

		CallableStatement comando = this
				.getConexion()
				.prepareCall(PRO_GET_ALL_TRE, ResultSet.TYPE_FORWARD_ONLY,
						ResultSet.CONCUR_READ_ONLY);

		try {
			// -10: tipo cursor de Oracle
			registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
			comando.execute();

			// Obtenemos el cursor devuelto por el procedimiento
			ResultSet registros = (ResultSet) comando.getObject(1);
			// Each row becomes a new TiposRespuestas appended in cursor order, so an empty cursor
			// gives an empty list.
			while (registros.next()) {
				TiposRespuestas tiposRespuestas = new TiposRespuestas();
				// getInt returns 0 for a SQL NULL id, so the Integer is never null.
				Integer idTipoRespuesta = registros
						.getInt("IDTIPORESPUESTA");
				tiposRespuestas.setIdTipoRespuesta(idTipoRespuesta);
				String descripcionRespuesta = registros
						.getString("DESCRIPCIONRESPUESTA");
				tiposRespuestas.setDescripcionRespuesta(descripcionRespuesta);
				resultado.add(tiposRespuestas);

			}
			// The result set is closed only when no exception occurs; the finally block closes
			// just the statement.
			registros.close();
			return resultado;
		} finally {
			comando.close();
		}
	}

	@Override
	public void guardar(TiposRespuestas entity) throws Exception {
		CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_TRE);

		try {
			int indice = 1;
			// Only the description is bound; no id is passed to the insert procedure.
			String descripcionRespuesta = entity.getDescripcionRespuesta();
			asignar(indice++, comando, descripcionRespuesta);

			comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void modificar(TiposRespuestas entity) throws Exception {
		int indice = 1;

		CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_TRE);

		try {
			Integer idTipoRespuesta = entity.getIdTipoRespuesta();
			// The id fills position 1 and the description position 2, matching the two
			// placeholders of PRO_EDIT_TRE.
			asignar(indice++, comando, idTipoRespuesta);
			String descripcionRespuesta = entity.getDescripcionRespuesta();
			asignar(indice++, comando, descripcionRespuesta);

			comando.execute();
		} finally {
			comando.close();
		}

	}

	@Override
	public void eliminar(TiposRespuestas entity) throws Exception {
		throw new Exception("M\u00ef\u00bf\u00bdtodo no implementado.");

	}

	@Override
	public void eliminar(Integer id) throws Exception {
		CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_TRE);

		try {
			int indice = 1;
			// The Integer id is the only parameter PRO_DEL_TRE takes.
			asignar(indice++, comando, id);

			comando.execute();
		} finally {
			comando.close();
		}

	}

	@Override
	public TiposRespuestas obtenerPorId(String id) throws Exception {
		// This object is returned as constructed, with no fields set, when the cursor has no rows;
		// with several rows, the last row's values remain.
		TiposRespuestas resultado = new TiposRespuestas();

		int indice = 1;

		CallableStatement comando = this
				.getConexion()
				.prepareCall(PRO_GET_TRE_BY_ID, ResultSet.TYPE_FORWARD_ONLY,
						ResultSet.CONCUR_READ_ONLY);

		try {
			// -10: tipo cursor de Oracle
			registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
			// parseInt rejects a null or non-numeric id with NumberFormatException before execute
			// runs, and the finally block still closes the statement.
			asignar(indice++, comando, Integer.parseInt(id));

			comando.execute();

			ResultSet registros = (ResultSet) comando.getObject(1);
			while (registros.next()) {
				// These lookups use mixed-case labels, unlike the upper-case ones in obtenerTodos;
				// JDBC matches column labels case-insensitively, so both forms reach the same
				// columns.
				Integer idTipoRespuesta = registros
						.getInt("idTipoRespuesta");
				resultado.setIdTipoRespuesta(idTipoRespuesta);

				String descripcionRespuesta = registros
						.getString("descripcionRespuesta");
				resultado.setDescripcionRespuesta(descripcionRespuesta);

			}
			registros.close();

			return resultado;
		} finally {
			comando.close();
		}
	}

}
