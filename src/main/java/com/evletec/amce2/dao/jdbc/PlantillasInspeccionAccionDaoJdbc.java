/*
 * Stores, removes and lists the links between an inspection template and its inspection actions by
 * calling stored procedures in the PCK_AMCE package over JDBC. Each operation prepares a
 * CallableStatement from one of the call strings, binds values by position with the inherited
 * asignar helper, and executes it. The two reads register an Oracle cursor as parameter 1, pass a
 * template id as parameter 2, and turn each row into an entity or DTO. obtenerTodos, modificar and
 * obtenerPorId throw unconditionally, so callers must use the remaining methods.
 */
package com.evletec.amce2.dao.jdbc;

import com.evletec.amce2.dao.PlantillasInspeccionAccionDao;
import com.evletec.amce2.dto.PlantillasInspeccionAccionDto;
import com.evletec.amce2.entity.PlantillasInspeccionAccion;
import com.evletec.persistencia.GenericDaoJdbc;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class PlantillasInspeccionAccionDaoJdbc extends GenericDaoJdbc<PlantillasInspeccionAccion, String>
							 				   implements PlantillasInspeccionAccionDao{

	/**
	 * Five placeholders, filled by guardar in this order: template id, action id, response type
	 * id, comment indicator, attachment indicator; the count must match the procedure signature.
	 */
	private static final String PRO_ADD_PIA = "{Call PCK_AMCE.PRO_ADD_PIA(?,?,?,?,?)}";
	/**
	 * Two placeholders, template id then action id, which together select the link row to remove.
	 */
	private static final String PRO_DEL_PIA = "{Call PCK_AMCE.PRO_DEL_PIA(?,?)}";
	/**
	 * Both read calls put the output cursor in the first placeholder and the template id in the
	 * second, which is why the read methods fetch the rows with getObject(1).
	 */
	private static final String PRO_GET_PIA_BY_IDPLANTINP = "{Call PCK_AMCE.PRO_GET_PIA_BY_IDPLANTINP(?,?)}";
	private static final String PRO_GET_INSP_ACC_BY_IDPLANTILA = "{Call PCK_AMCE.PRO_GET_INSP_ACC_BY_IDPLANTILA(?,?)}";
	
	
	public PlantillasInspeccionAccionDaoJdbc() {
		super();
	}
	
	/**
	 * Always throws, whatever the state of the connection.
	 */
	public List<PlantillasInspeccionAccion> obtenerTodos() throws Exception {
		throw new Exception("Mï¿½todo no implementado.");
	}

	/**
	 * Inserts one link; indice advances after each bind, so the five values land on placeholders 1
	 * to 5, and reordering these statements would send values to the wrong procedure parameters.
	 */
	public void guardar(PlantillasInspeccionAccion instancia) throws Exception {
		
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_PIA);
		try {
			int indice = 1;
        
			// asignar parametro(s) de entrada
			Integer idPlantillaInspeccion = instancia.getIdPlantillaInspeccion();
			asignar(indice++, comando, idPlantillaInspeccion);

			Integer idAccionInspeccion = instancia.getIdAccionInspeccion();
			asignar(indice++, comando, idAccionInspeccion);		
		
			Integer idTipoRespuesta = instancia.getIdTipoRespuesta();
			asignar(indice++, comando, idTipoRespuesta);
		
			String indComentario = instancia.getIndComentario();
			asignar(indice++, comando, indComentario);

			Integer indAdjuntarArchivo = instancia.getIndAdjuntarArchivo();
			asignar(indice++, comando, indAdjuntarArchivo);

		
			// ejecutar comando y liberar recursos
			comando.execute();
		} finally {
			comando.close();
		}
        
		
	}

	public void modificar(PlantillasInspeccionAccion instancia)	throws Exception {
		throw new Exception("Mï¿½todo no implementado.");
	}

	/**
	 * Only the template id and action id of instancia are sent; its other fields are ignored.
	 */
	public void eliminar(PlantillasInspeccionAccion instancia) throws Exception {
		
		CallableStatement comando = getConexion().prepareCall(PRO_DEL_PIA);
		try {
			int indice = 1;
        
			// asignar parametro(s) de entrada
			Integer idPlantillaInspeccion = instancia.getIdPlantillaInspeccion();
			asignar(indice++, comando, idPlantillaInspeccion);
		
			Integer idAccionInspeccion = instancia.getIdAccionInspeccion();
			asignar(indice++, comando, idAccionInspeccion);		
		
			comando.execute();
		} finally {
			comando.close();
		}
		
	}

	/**
	 * Always throws; lookups go through obtenerPlantillasPorId instead.
	 */
	public PlantillasInspeccionAccion obtenerPorId(String id) throws Exception {
		throw new Exception("Mï¿½todo no implementado.");
	}
	
	/**
	 * Returns every link row for a template id passed as a String; the list starts empty and stays
	 * empty when the cursor yields no rows.
	 */
	@Override
	public List<PlantillasInspeccionAccion> obtenerPlantillasPorId(String id) throws Exception {
		
		List<PlantillasInspeccionAccion> listaPlantillasInspeccionAccion = new ArrayList<PlantillasInspeccionAccion>(0);
		
		// declarar e inicializar variables/objetos necesarios 
		CallableStatement comando = 	getConexion().prepareCall(
										 PRO_GET_PIA_BY_IDPLANTINP,    		ResultSet.TYPE_FORWARD_ONLY,
										 ResultSet.CONCUR_READ_ONLY
										); 
		ResultSet	            	registros;
		PlantillasInspeccionAccion 	plantillasInspeccionAccion;
		
		// inicializar indice de parametros
		int indice = 1;
        
		// asignar parametro(s) de salida (cursor, OracleTypes.CURSOR)
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        
		// asignar parametro(s) de entrada
		asignar(indice++, comando, id);

		// ejecutar el SP
		comando.execute();
		// Index 1 holds the cursor because it was registered before the input parameter, so this
		// index must follow any change to the registration order.
		registros = (ResultSet) comando.getObject(1);
		
		
		// buscar coincidencias y liberar recursos
		while (registros.next()) {
			
			plantillasInspeccionAccion = new PlantillasInspeccionAccion();
			// getInt yields 0 for a SQL NULL, so a missing value arrives in the entity as 0, not
			// null.
			Integer idPlantillaInspeccion = registros.getInt("idPlantillaInspeccion");
			plantillasInspeccionAccion.setIdPlantillaInspeccion(idPlantillaInspeccion);
			
			Integer idAccionInspeccion = registros.getInt("idAccionInspeccion");
			plantillasInspeccionAccion.setIdAccionInspeccion(idAccionInspeccion);

			Integer idTipoRespuesta = registros.getInt("idTipoRespuesta");
			plantillasInspeccionAccion.setIdTipoRespuesta(idTipoRespuesta);

			String indComentario = registros.getString("indComentario");
			plantillasInspeccionAccion.setIndComentario(indComentario);
			
			Integer indAdjuntarArchivo = registros.getInt("indAdjuntarArchivo");
			plantillasInspeccionAccion.setIndAdjuntarArchivo(indAdjuntarArchivo);
			
			listaPlantillasInspeccionAccion.add(plantillasInspeccionAccion);
			
		}
		registros.close();
		comando.close();
		
		// devolver listaPlantillasInspeccionAccion
		return listaPlantillasInspeccionAccion;
		
	}
	
	/**
	 * Returns one template's actions, adding the action and response descriptions and turning the
	 * two indicator columns into the booleans the DTO exposes.
	 */
	@Override
	public List<PlantillasInspeccionAccionDto> obtenerAccionesInspeccion(Integer idPlanillaInspeccion) throws Exception {
		
		List<PlantillasInspeccionAccionDto> listaPlantillasInspeccionAccion = new ArrayList<PlantillasInspeccionAccionDto>(0);
		
		// declarar e inicializar variables/objetos necesarios 
		CallableStatement comando = 	getConexion().prepareCall(
										 PRO_GET_INSP_ACC_BY_IDPLANTILA,    		ResultSet.TYPE_FORWARD_ONLY,
										 ResultSet.CONCUR_READ_ONLY
										); 
		ResultSet	            	registros;
		PlantillasInspeccionAccionDto 	plantillasInspeccionAccion;
		
		// inicializar indice de parametros
		int indice = 1;
        
		// asignar parametro(s) de salida (cursor, OracleTypes.CURSOR)
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        
		// asignar parametro(s) de entrada
		asignar(indice++, comando, idPlanillaInspeccion);

		// ejecutar el SP
		comando.execute();
		registros = (ResultSet) comando.getObject(1);
		
		
		// buscar coincidencias y liberar recursos
		while (registros.next()) {
			
			plantillasInspeccionAccion = new PlantillasInspeccionAccionDto();
			Integer idPlantillaInspeccion = registros.getInt("idPlantillaInspeccion");
			plantillasInspeccionAccion.setIdPlantillaInspeccion(idPlantillaInspeccion);
			
			Integer idAccionInspeccion = registros.getInt("idAccionInspeccion");
			plantillasInspeccionAccion.setIdAccionInspeccion(idAccionInspeccion);

			// The cursor labels descripcionAccion and descripcionRespuesta differ from the DTO
			// property names, so these strings must match what the procedure returns, not the
			// setters.
			String descripcionAccionInspeccion = registros.getString("descripcionAccion");
			plantillasInspeccionAccion.setDescripcionAccionInspeccion(descripcionAccionInspeccion);

			Integer idTipoRespuesta = registros.getInt("idTipoRespuesta");
			plantillasInspeccionAccion.setIdTipoRespuesta(idTipoRespuesta);

			String descripcionTipoRespuesta = registros.getString("descripcionRespuesta");
			plantillasInspeccionAccion.setDescripcionTipoRespuesta(descripcionTipoRespuesta);

			
			// The comparison below is written from the literal side and ignores case, so a null
			// indicator gives false instead of throwing; for example 'S' or 's' give true, while
			// 'N' or null give false.
			String indComentario = registros.getString("indComentario");
			
			//SI HABILITA FALGA INDICADOR DE COMETARIOS,ENTONCSE SETEA EN TRUE
			Boolean mostrarComentarios = "S".equalsIgnoreCase(indComentario)?true:false;
			plantillasInspeccionAccion.setMostrarComentarios(mostrarComentarios);
			
			
			// Only the exact value 1 enables attachments; 0, 2 or a NULL column (read as 0 by
			// getInt) all give false.
			Integer indAdjuntarArchivo = registros.getInt("indAdjuntarArchivo");
			
			//SI VUELE 1, ENTONCES SE HABILITA FLAG DE ARCHIVOS ADJUNTOS
			Boolean mostrarArchivos = (indAdjuntarArchivo==1)?true:false;
			plantillasInspeccionAccion.setMostrarArchivos(mostrarArchivos);
						
			listaPlantillasInspeccionAccion.add(plantillasInspeccionAccion);
			
		}
		registros.close();
		comando.close();
		
		// devolver listaPlantillasInspeccionAccion
		return listaPlantillasInspeccionAccion;
		
	}
	
	
}
