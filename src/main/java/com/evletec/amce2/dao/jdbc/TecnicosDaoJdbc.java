/*
 * Searches technicians. obtenerTecnicos passes one string to the stored procedure
 * PRO_GET_TEC_AUTOCPLTE, reads the cursor returned in out-parameter 1, and copies every column of
 * each row into a new Tecnicos object. The objects are collected in cursor order.
 */
package com.evletec.amce2.dao.jdbc;

import com.evletec.amce2.dao.TecnicosDao;
import com.evletec.amce2.entity.Tecnicos;
import com.evletec.persistencia.GenericDaoJdbc;

import java.sql.CallableStatement;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class TecnicosDaoJdbc extends GenericDaoJdbc<Tecnicos, String> implements TecnicosDao{
	
	//definicion de procedimientos almacenados	
	private static final String PRO_GET_TEC_AUTOCPLTE 		= "{Call PCK_AMCE.PRO_GET_TEC_AUTOCPLTE(?,?)}";				
		
	@Override
	public List<Tecnicos> obtenerTecnicos(String parametro) throws Exception {

		List<Tecnicos> resultado = new ArrayList<Tecnicos>();
		CallableStatement comando = this.getConexion().prepareCall(PRO_GET_TEC_AUTOCPLTE, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

		int indice = 1;
		// The cursor takes position 1, so the search string is bound at position 2.
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		asignar(indice++, comando, parametro);
		comando.execute();

		ResultSet registros =  (ResultSet) comando.getObject(1);
		while(registros.next()){
			Tecnicos tecnicos = new Tecnicos();
			
			// getInt returns 0 for a NULL CLAVENOMINA, and the same holds for IDCATEGORIA,
			// IDALMACEN and IDAREASUPERVISION below.
			Integer claveNomina = registros.getInt("CLAVENOMINA");
			tecnicos.setClaveNomina(claveNomina);
			
			String nombre = registros.getString("NOMBRE");
			tecnicos.setNombre(nombre);
			
			Integer idCategoria = registros.getInt("IDCATEGORIA");
			tecnicos.setIdCategoria(idCategoria);
			
			// getDate returns null for a SQL NULL, so rows with no FECHABAJA keep a null date.
			Date fechaBaja = registros.getDate("FECHABAJA");
			tecnicos.setFechaBaja(fechaBaja);
			
			String creadoPor = registros.getString("CREADOPOR");
			tecnicos.setCreadoPor(creadoPor);
			
			Date fechaHoraCreacion = registros.getDate("FECHAHORACREACION");
			tecnicos.setFechaHoraCreacion(fechaHoraCreacion);
			
			String modificadoPor = registros.getString("MODIFICADOPOR");
			tecnicos.setModificadoPor(modificadoPor);
			
			Date fechaHoraModificacion = registros.getDate("FECHAHORAMODIFICACION");
			tecnicos.setFechaHoraModificacion(fechaHoraModificacion);
			
			Integer idAlmacen = registros.getInt("IDALMACEN");
			tecnicos.setIdAlmancen(idAlmacen);
			
			Integer idAreaSupervision = registros.getInt("IDAREASUPERVISION");
			tecnicos.setIdAreaSupervision(idAreaSupervision);
			resultado.add(tecnicos);
		}
		// The cursor and the statement are closed only after every row has been copied into the
		// list.
		registros.close();
		comando.close();
		
		return resultado;
	}

	@Override
	public List<Tecnicos> obtenerTodos() throws Exception {
		throw new Exception("Mï¿½todo no implementado.");
	}

	@Override
	public void guardar(Tecnicos instancia) throws Exception {
		throw new Exception("Mï¿½todo no implementado.");		
	}

	@Override
	public void modificar(Tecnicos instancia) throws Exception {
		throw new Exception("Mï¿½todo no implementado.");
	}

	@Override
	public void eliminar(Tecnicos instancia) throws Exception {
		throw new Exception("Mï¿½todo no implementado.");
		
	}

	@Override
	public Tecnicos obtenerPorId(String id) throws Exception {
		throw new Exception("Mï¿½todo no implementado.");
	}
}
