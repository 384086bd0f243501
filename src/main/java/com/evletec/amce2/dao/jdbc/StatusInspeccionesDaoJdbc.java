/*
 * Reads and maintains inspection statuses, each with a numeric id, a description and an ACTIVO
 * flag, through PCK_AMCE stored procedures. The read methods register a cursor as out-parameter 1,
 * execute, and copy IDSTATUSINSPECCION, DESCRIPCIONSTATUSINSPECCION and ACTIVO from each row. The
 * write methods bind their inputs in the order of the procedure's ? marks. A statement is created
 * for each call and closed in a finally block.
 */
package com.evletec.amce2.dao.jdbc;

import com.evletec.amce2.dao.StatusInspeccionesDao;
import com.evletec.amce2.entity.StatusInspecciones;
import com.evletec.persistencia.GenericDaoJdbc;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class StatusInspeccionesDaoJdbc extends GenericDaoJdbc<StatusInspecciones,String> implements StatusInspeccionesDao{

	//definicion de procedimientos almacenados	
	private static final String PRO_GET_ALL_STI 	= "{Call PCK_AMCE.PRO_GET_ALL_STI(?)}";
	/**
	 * Two ? marks: the cursor out-parameter first, then the id.
	 */
	private static final String PRO_GET_STI_BY_ID 	= "{Call PCK_AMCE.PRO_GET_STI_BY_ID(?,?)}";
	private static final String PRO_ADD_STI 		= "{Call PCK_AMCE.PRO_ADD_STI(?)}";
	private static final String PRO_DEL_STI 		= "{Call PCK_AMCE.PRO_DEL_STI(?)}";
	private static final String PRO_EDIT_STI 		= "{Call PCK_AMCE.PRO_EDIT_STI(?,?)}";
	
	@Override
	public List<StatusInspecciones> obtenerTodos() throws SQLException {
		
		List<StatusInspecciones> resultado = new ArrayList<StatusInspecciones>();
		
		int indice = 1;
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_STI, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
			// The cursor must be registered before execute, or getObject(1) has nothing to return.
			registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
			comando.execute();
		
			// The cast works because position 1 was registered as a cursor.
			ResultSet registros =  (ResultSet) comando.getObject(1);
		
			while(registros.next()){
				StatusInspecciones statusInspeccionesDto = new StatusInspecciones();
			
				Integer numUnIdenStatus = registros.getInt("IDSTATUSINSPECCION");
				statusInspeccionesDto.setIdStatusInspeccion(numUnIdenStatus);
			
				String descripcion = registros.getString("DESCRIPCIONSTATUSINSPECCION");
				statusInspeccionesDto.setDescripcionStatusInspeccion(descripcion);
			
				// getInt turns a NULL ACTIVO into 0.
				Integer activo = registros.getInt("ACTIVO");
				statusInspeccionesDto.setActivo(activo);
				resultado.add(statusInspeccionesDto);
			}
		
			registros.close();
		} finally {
			comando.close();
		}
		
		// Returned after the finally block has closed the statement; the list is empty, not null,
		// when no rows come back.
		return resultado;	
	}
	
	@Override		
	public void guardar(StatusInspecciones instancia) throws Exception {		
		
		CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_STI);
		
		try {
			int indice = 1;		
		
			String descripcionAccion = instancia.getDescripcionStatusInspeccion();		
			// Only the description is sent; the id and ACTIVO of the entity are not bound.
			asignar(indice++, comando, descripcionAccion);
		
			comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void modificar(StatusInspecciones statusInspecciones) throws Exception {
		
		int indice = 1;				
		CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_STI);		
		
		try {
			Integer idStatus = statusInspecciones.getIdStatusInspeccion();
			// The id goes first and the description second, matching the two ? marks of
			// PRO_EDIT_STI.
			asignar(indice++, comando, idStatus);
		
			String descripcionStatus = statusInspecciones.getDescripcionStatusInspeccion();
			asignar(indice++, comando, descripcionStatus);
		
			comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void eliminar(StatusInspecciones statusInspecciones) throws Exception {
		throw new Exception("Mï¿½todo no implementado.");
       
	}

	@Override
	public void eliminar(Integer idStatusInspecciones) throws Exception {
		
		int indice = 1;
		CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_STI);
		
		try {
			// The id is bound directly as the single input of the delete procedure.
			asignar(indice++, comando, idStatusInspecciones);		
		
			comando.execute();
		} finally {
			comando.close();
		}
		
	}

	@Override
	public StatusInspecciones obtenerPorId(String id) throws Exception {
		
		// Returned with no fields set if no row matches the id.
		StatusInspecciones resultado = new StatusInspecciones();
		
		int indice = 1;
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_STI_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
			registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

			// parseInt turns "3" into 3 and throws NumberFormatException for "x" or "" before the
			// call executes.
			asignar(indice++, comando, Integer.parseInt(id));
		
			comando.execute();
		
			ResultSet registros =  (ResultSet) comando.getObject(1);
		
			// Every row overwrites the same object, so the last matching row wins.
			while(registros.next()){
				Integer numUnIdenStatus = registros.getInt("IDSTATUSINSPECCION");
				resultado.setIdStatusInspeccion(numUnIdenStatus);
			
				String descripcion = registros.getString("DESCRIPCIONSTATUSINSPECCION");
				resultado.setDescripcionStatusInspeccion(descripcion);
			
				Integer activo = registros.getInt("ACTIVO");
				resultado.setActivo(activo);
			}
			registros.close();
		} finally {
			comando.close();
		}
		
		return resultado;
	}

}
