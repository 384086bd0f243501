/*
 * Reads and maintains anomaly records through PCK_AMCE stored procedures, with the anomaly string
 * as the value passed to delete and lookup. The list and lookup methods register a cursor as
 * out-parameter 1, execute, and copy the cursor's columns into SosAnormalidades objects. The add
 * and edit methods send the anomaly, the description and the search text in that order. The key is
 * bound as the given string with no conversion.
 */
package com.evletec.amce2.dao.jdbc;

import com.evletec.amce2.dao.SosAnormalidadesDao;
import com.evletec.amce2.entity.SosAnormalidades;
import com.evletec.persistencia.GenericDaoJdbc;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class SosAnormalidadesDaoJdbc extends GenericDaoJdbc<SosAnormalidades,String> implements SosAnormalidadesDao  {
	
	//definicion de procedimientos almacenados
	private static final String PRO_GET_ALL_SOA 	= "{Call PCK_AMCE.PRO_GET_ALL_SOA(?)}";		
	/**
	 * Add and edit both take three inputs in the same order; delete takes one, and the lookup
	 * takes the cursor plus one.
	 */
	private static final String PRO_ADD_SOA 		= "{Call PCK_AMCE.PRO_ADD_SOA(?,?,?)}";
	private static final String PRO_DEL_SOA 		= "{Call PCK_AMCE.PRO_DEL_SOA(?)}";
	private static final String PRO_EDIT_SOA 		= "{Call PCK_AMCE.PRO_EDIT_SOA(?,?,?)}";
	private static final String PRO_GET_SOA_BY_ID 	= "{Call PCK_AMCE.PRO_GET_SOA_BY_ID(?,?)}";
	
	
	@Override
	public List<SosAnormalidades> obtenerTodos() throws SQLException {
		
		List<SosAnormalidades> resultado = new ArrayList<SosAnormalidades>();		
		
		int indice = 1;
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_SOA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		comando.execute();
		
		// Out-parameter 1 was registered as a cursor, so getObject(1) yields the rows.
		ResultSet registros = (ResultSet) comando.getObject(1);
		
		while (registros.next()) {
			SosAnormalidades sosAnormalidadesDto = new SosAnormalidades();
			
			String anormalidad = registros.getString("ANORMALIDAD");
			sosAnormalidadesDto.setAnormalidad(anormalidad);
			
			String descripcion = registros.getString("DESCRIPCION");
			sosAnormalidadesDto.setDescripcion(descripcion);
			
			// getInt gives 0 when ACTIVO is NULL.
			Integer activo = registros.getInt("ACTIVO");
			sosAnormalidadesDto.setActivo(activo);
			
			// The list copies TEXTOABUSCAR along with the other three columns.
			String textoABuscar = registros.getString("TEXTOABUSCAR");			
			sosAnormalidadesDto.setTextoABuscar(textoABuscar);
			
			resultado.add(sosAnormalidadesDto);
		}
		
		registros.close();
		comando.close();		
		return resultado;
	}
	
	@Override		
	public void guardar(SosAnormalidades instancia) throws Exception {		
		
		CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_SOA);
		
		try {
			int indice = 1;
		
			String anormalidad = instancia.getAnormalidad();
			// The bind order anomaly, description, search text must match the ? order of
			// PRO_ADD_SOA.
			asignar(indice++, comando, anormalidad);
		
			String descripcionAccion = instancia.getDescripcion();		
			asignar(indice++, comando, descripcionAccion);
		
			String textoABuscar = instancia.getTextoABuscar();
			asignar(indice++, comando, textoABuscar);
		
			comando.execute();
		} finally {
			comando.close();
		}
	}
	
	@Override
	public void modificar(SosAnormalidades sosAnormalidades) throws Exception {
		
		int indice = 1; 
		
		CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_SOA);
		try {
			String anormalidad = sosAnormalidades.getAnormalidad();
			// The same three values in the same order as guardar, with the anomaly string first,
			// since this entity carries no numeric id.
			asignar(indice++, comando, anormalidad);
		
			String descripcion = sosAnormalidades.getDescripcion();
			asignar(indice++, comando, descripcion);
		
			String textoABuscar = sosAnormalidades.getTextoABuscar();
			asignar(indice++, comando, textoABuscar);
		
			comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void eliminar(SosAnormalidades sosAnormalidades) throws Exception {
		throw new Exception("Mï¿½todo no implementado.");
	}	
	
	@Override
	public void eliminar(String idSosAnormalidades) throws Exception {
		
		int indice = 1;
		CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_SOA);
		try {
			// The key is bound as the given string, without parsing.
			asignar(indice++, comando, idSosAnormalidades);		
			comando.execute();
		} finally {
			comando.close();
		}
	}	
	
	@Override
	public SosAnormalidades obtenerPorId(String anormalidad) throws Exception {
		
		// Returned with no fields set when no row matches.
		SosAnormalidades resultado = new SosAnormalidades();
		int indice = 1;
		
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_SOA_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
			registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
			// Bound at position 2, after the cursor; it is passed as a string, so no number
			// parsing can fail here.
			asignar(indice++, comando, anormalidad);
			comando.execute();
			ResultSet registros = (ResultSet) comando.getObject(1);
		
			// If several rows match, the last one's values remain; only ANORMALIDAD, DESCRIPCION
			// and ACTIVO are copied in this lookup.
			while (registros.next()) {
				String nanormalidad = registros.getString("ANORMALIDAD");
				resultado.setAnormalidad(nanormalidad);
			
				String descripcion = registros.getString("DESCRIPCION");
				resultado.setDescripcion(descripcion);
			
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
