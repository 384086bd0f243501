/*
 * Reads and maintains inspection answers through stored procedures of the PCK_AMCE package,
 * mapping between database rows and RespuestasInspecciones objects. Each method prepares a call on
 * the connection inherited from GenericDaoJdbc and binds its inputs by position in the order of
 * the ? marks. The read methods register a cursor as out-parameter 1, execute the call, then walk
 * that cursor into entities. A statement is created for each call and closed in a finally block,
 * so nothing is shared between calls except the inherited connection.
 */
package com.evletec.amce2.dao.jdbc;

import com.evletec.amce2.dao.RespuestasInspeccionesDao;
import com.evletec.amce2.entity.RespuestasInspecciones;
import com.evletec.persistencia.GenericDaoJdbc;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class RespuestasInspeccionesDaoJdbc extends GenericDaoJdbc<RespuestasInspecciones,String> implements RespuestasInspeccionesDao{

	
	//definicion de procedimientos almacenados	
	private static final String PRO_GET_ALL_RSP 		= "{Call PCK_AMCE.PRO_GET_ALL_RSP(?)}";
	private static final String PRO_ADD_RSP 			= "{Call PCK_AMCE.PRO_ADD_RSP(?)}";
	private static final String PRO_DEL_RSP 			= "{Call PCK_AMCE.PRO_DEL_RSP(?)}";
	private static final String PRO_EDIT_RSP 			= "{Call PCK_AMCE.PRO_EDIT_RSP(?,?)}";
	private static final String PRO_GET_RSP_BY_ID 		= "{Call PCK_AMCE.PRO_GET_RSP_BY_ID(?,?)}";
	private static final String PRO_GET_RESP_ACC_BY_ID 	= "{Call PCK_AMCE.PRO_GET_RESP_ACC_BY_ID(?,?,?)}";
		
	@Override
	public List<RespuestasInspecciones> obtenerTodos() throws SQLException {

		List<RespuestasInspecciones> resultado = new ArrayList<RespuestasInspecciones>();
		int indice = 1;
		// The cursor is only walked forward once, so a forward-only, read-only statement is
		// enough.
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_RSP, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
			registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
			comando.execute();

			// Position 1 was registered as a cursor, so getObject(1) gives the rows as a
			// ResultSet.
			ResultSet registros =  (ResultSet) comando.getObject(1);
			while(registros.next()){
				RespuestasInspecciones respuestasInspecciones = new RespuestasInspecciones();
			
				// getInt returns 0 for a SQL NULL, so a missing id or ACTIVO shows up as 0, never
				// null.
				Integer numUnIdenRespuestas = registros.getInt("IDRESPUESTAINSPECCION");
				respuestasInspecciones.setIdRespuestaInspeccion(numUnIdenRespuestas);
			
				String descripcion = registros.getString("DESCRIPCIONRESPUESTA");
				respuestasInspecciones.setDescripcionRespuesta(descripcion);
			
				Integer activo = registros.getInt("ACTIVO");
				respuestasInspecciones.setActivo(activo);
				resultado.add(respuestasInspecciones);
			}
		
			registros.close();
		
			// The return value is fixed before the finally block runs, and the statement is still
			// closed.
			return resultado;
		} finally {
			comando.close();
		}
	
	}

	@Override
	public void guardar(RespuestasInspecciones instancia) throws Exception {		
		CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_RSP);

		try {
			int indice = 1;
			String descripcionRespuesta = instancia.getDescripcionRespuesta();
		
			// Only the description is sent; the entity's id and ACTIVO are not bound.
			asignar(indice++, comando, descripcionRespuesta);
		
			comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void modificar(RespuestasInspecciones respuestasInspecciones) throws Exception {
		
		int indice = 1;
		CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_RSP);		
		
		 
		try {
			Integer idRespuesta = respuestasInspecciones.getIdRespuestaInspeccion();
			// The id fills the first ? and the description the second; swapping these two calls
			// would swap the arguments the procedure receives.
			asignar(indice++, comando, idRespuesta);
		
		 
			String descripcionRespuesta = respuestasInspecciones.getDescripcionRespuesta();
			asignar(indice++, comando, descripcionRespuesta);
		
			comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void eliminar(RespuestasInspecciones respuestasInspecciones) throws Exception {
		throw new Exception("Mï¿½todo no implementado.");
       
	}

	@Override
	public void eliminar(Integer idRespuesta) throws Exception {
		int indice = 1;
		CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_RSP);
		
		try {
			// The id is bound directly, with no lookup of the row first.
			asignar(indice++, comando, idRespuesta);		
		
			comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public RespuestasInspecciones obtenerPorId(String id) throws Exception {
		
		// Created before the query, so when no row matches the caller gets an object with no
		// fields set rather than null.
		RespuestasInspecciones resultado = new RespuestasInspecciones();
		
		int indice = 1;
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_RSP_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
			registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

			// Integer.parseInt turns "7" into 7 but throws NumberFormatException for "abc" or ""
			// before the procedure runs; the value goes to position 2 because the cursor holds
			// position 1.
			asignar(indice++, comando, Integer.parseInt(id));
		
			comando.execute();
		
			ResultSet registros =  (ResultSet) comando.getObject(1);
		
			// Every row writes into the same object, so if several rows come back the last one's
			// values remain.
			while(registros.next()){
				Integer numUnIdenRespuestas = registros.getInt("IDRESPUESTAINSPECCION");
				resultado.setIdRespuestaInspeccion(numUnIdenRespuestas);
			
				String descripcion = registros.getString("DESCRIPCIONRESPUESTA");
				resultado.setDescripcionRespuesta(descripcion);
			
				Integer activo = registros.getInt("ACTIVO");
				resultado.setActivo(activo);
			}
		
			registros.close();
		} finally {
			comando.close();
		}
		
		return resultado;
	}
	
	@Override
	public List<RespuestasInspecciones> obtenerRespuestasAccionPorId(Integer idPlantillaInspeccion, Integer idAccionInspeccion) throws Exception {
		
		List<RespuestasInspecciones> resultado = new ArrayList<RespuestasInspecciones>();
		
		int indice = 1;
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_RESP_ACC_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
			registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
	
			// The template id goes to position 2 and the action id to position 3, after the cursor
			// at 1.
			asignar(indice++, comando, idPlantillaInspeccion);
			asignar(indice++, comando, idAccionInspeccion);
		
			comando.execute();
		
			ResultSet registros =  (ResultSet) comando.getObject(1);
		
			while(registros.next()){
				RespuestasInspecciones respuestasInspecciones = new RespuestasInspecciones();
			
				Integer numUnIdenRespuestas = registros.getInt("IDRESPUESTAINSPECCION");
				respuestasInspecciones.setIdRespuestaInspeccion(numUnIdenRespuestas);
			
				String descripcion = registros.getString("DESCRIPCIONRESPUESTA");
				respuestasInspecciones.setDescripcionRespuesta(descripcion);
			
				// ACTIVO is not read from the cursor here; every answer in this list is set to 1.
				respuestasInspecciones.setActivo(1);
			
				resultado.add(respuestasInspecciones);
			}
		
			registros.close();
		
			return resultado;
		} finally {
			comando.close();
		}
	}
}
