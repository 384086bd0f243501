/*
 * Stores and reads inspection results, each holding an inspection id, an action id and an answer
 * id, through PCK_AMCE stored procedures. guardar sends the three ids to PRO_ADD_RIN in that
 * order. obtenerPorIdPnpIdAccion sends an inspection id and an action id, reads the cursor
 * returned in out-parameter 1 and copies it into one ResultadosInspecciones object.
 */
package com.evletec.amce2.dao.jdbc;

import com.evletec.amce2.dao.ResultadosInspeccionesDao;
import com.evletec.amce2.entity.ResultadosInspecciones;
import com.evletec.persistencia.GenericDaoJdbc;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class ResultadosInspeccionesDaoJdbc extends GenericDaoJdbc<ResultadosInspecciones,String>
		implements ResultadosInspeccionesDao{
			
	//definicion de procedimientos almacenados	
	private static final String PRO_ADD_RIN 					= "{Call PCK_AMCE.PRO_ADD_RIN(?,?,?)}";
	/**
	 * Three ? marks: the cursor first, then the inspection id and the action id.
	 */
	private static final String PRO_GET_RIN_BY_IDINSP_IDACCION 	= "{Call PCK_AMCE.PRO_GET_RIN_BY_IDINSP_IDACCION(?,?,?)}";
	
	@Override
	public List<ResultadosInspecciones> obtenerTodos() throws Exception {
		throw new Exception("Mï¿½todo no implementado.");
	}

	@Override
	public void guardar(ResultadosInspecciones instancia) throws Exception {
		CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_RIN);
		
		try {
			int indice = 1;
			Integer idInspeccion = instancia.getIdInspeccion();
			// The binding order inspection, action, answer must match the three ? marks of
			// PRO_ADD_RIN.
			asignar(indice++, comando, idInspeccion);
		
			Integer idAccionInspeccion = instancia.getIdAccionInspeccion();
			asignar(indice++, comando, idAccionInspeccion);
		
			Integer idRespuestaInspeccion = instancia.getIdRespuestaInspeccion();
			asignar(indice++, comando, idRespuestaInspeccion);
		
			comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void modificar(ResultadosInspecciones resultadosInspecciones) throws Exception {
		throw new Exception("Mï¿½todo no implementado.");
	}

	@Override
	public void eliminar(ResultadosInspecciones resultadosInspecciones) throws Exception {
		throw new Exception("Mï¿½todo no implementado.");
	}

	@Override
	public ResultadosInspecciones obtenerPorId(String id) throws Exception {
		throw new Exception("Mï¿½todo no implementado.");
	}

	@Override
	public ResultadosInspecciones obtenerPorIdPnpIdAccion(ResultadosInspecciones instancia) throws Exception {
		
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_RIN_BY_IDINSP_IDACCION, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);		
		
		int indice = 1;
		// The cursor takes position 1, so the two ids are bound at positions 2 and 3.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		asignar(indice++, comando, instancia.getIdInspeccion());		
		asignar(indice++, comando, instancia.getIdAccionInspeccion());
		
		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);
		// Created before the loop, so it is returned with unset ids when no row matches; with
		// several rows the last row's values remain.
		ResultadosInspecciones resultadosInspecciones = new ResultadosInspecciones();
		
		while(registros.next()){
			Integer idInspeccion = registros.getInt("IDINSPECCION");
			resultadosInspecciones.setIdInspeccion(idInspeccion);
			
			Integer idAccionInspeccion = registros.getInt("IDACCIONINSPECCION");
			resultadosInspecciones.setIdAccionInspeccion(idAccionInspeccion);
			
			// getInt maps a SQL NULL answer id to 0.
			Integer idRespuestaInspeccion = registros.getInt("IDRESPUESTAINSPECCION");
			resultadosInspecciones.setIdRespuestaInspeccion(idRespuestaInspeccion);
		}
		registros.close();
		comando.close();
		
		return resultadosInspecciones;
	}
	
}
