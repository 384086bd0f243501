/*
 * Loads tracking segments, each an id and a description, from PCK_TRACKING procedures that return
 * an Oracle cursor as output parameter 1. obtenerTodos maps every row to a new SegmentoTracking
 * and keeps cursor order. obtenerPorId binds the segment id at position 2 and fills a single
 * object from the rows it receives.
 */
package com.evletec.tracking.dao.jdbc;

import com.evletec.persistencia.GenericDaoJdbc;
import com.evletec.tracking.dao.SegmentoTrackingDao;
import com.evletec.tracking.entity.SegmentoTracking;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class SegmentoTrackingDaoJdbc extends GenericDaoJdbc<SegmentoTracking, String> implements SegmentoTrackingDao {

	/**
	 * Single placeholder, used only for the cursor output.
	 */
	private String PRO_GET_ALL_SEGMENTO = "{CALL PCK_TRACKING.PRO_GET_ALL_SEGMENTO(?)}";
	/**
	 * Cursor output at position 1, segment id at position 2.
	 */
	private String PRO_GET_SEGMENTO_BY_ID = "{CALL PCK_TRACKING.PRO_GET_SEGMENTO_BY_ID(?,?)}";

	@Override
	public void guardar(SegmentoTracking instancia) throws Exception {

		throw new Exception("Método no implementado");
	}

	@Override
	public void modificar(SegmentoTracking instancia) throws Exception {

		throw new Exception("Método no implementado");
	}

	@Override
	public void eliminar(SegmentoTracking instancia) throws Exception {

		throw new Exception("Método no implementado");
	}

	@Override
	public List<SegmentoTracking> obtenerTodos() throws Exception {

		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_SEGMENTO, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		
		int indice = 1;
		// -10: tipo cursor de Oracle
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		comando.execute();
		
		// The cast works only because position 1 was registered as a cursor; the value can be read
		// only after execute.
		ResultSet registros = (ResultSet) comando.getObject(1);
		
		List<SegmentoTracking> listaSegmentos = new ArrayList<>();
		
		while (registros.next()) {
			
			SegmentoTracking nuevo = new SegmentoTracking();
			
			// A NULL id column reads as 0 through getInt.
			Integer idSegmentoTracking = registros.getInt("IDSEGMENTOTRACKING");
			nuevo.setIdSegmentoTracking(idSegmentoTracking);
			
			String descripcionSegmentoTracking = registros.getString("DESCRIPCIONSEGMENTOTRACKING");
			nuevo.setDescripcionSegmentoTracking(descripcionSegmentoTracking); 
			
			listaSegmentos.add(nuevo);
		}
		
		comando.close();
		registros.close();
		
		return listaSegmentos;
	}

	@Override
	public SegmentoTracking obtenerPorId(Integer idSegmento) throws Exception {

		CallableStatement comando = getConexion().prepareCall(PRO_GET_SEGMENTO_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		
		int indice = 1;

		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		this.asignar(indice++, comando, idSegmento);

		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);

		// This object is returned even when nothing matched, so an unknown id yields a
		// SegmentoTracking whose setters were never called rather than null.
		SegmentoTracking segmento = new SegmentoTracking();
		
		// Every row overwrites the same object, so if the cursor yields several rows, the last
		// one's values are returned.
		while (registros.next()) {
			
			Integer idSegmentoTracking = registros.getInt("IDSEGMENTOTRACKING");
			segmento.setIdSegmentoTracking(idSegmentoTracking);
			
			String descripcionSegmentoTracking = registros.getString("DESCRIPCIONSEGMENTOTRACKING");
			segmento.setDescripcionSegmentoTracking(descripcionSegmentoTracking); 
		}
		
		comando.close();
		registros.close();
		
		return segmento;
	}

	@Override
	public SegmentoTracking obtenerPorId(String id) throws Exception {

		throw new Exception("Método no implementado");
	}

}
