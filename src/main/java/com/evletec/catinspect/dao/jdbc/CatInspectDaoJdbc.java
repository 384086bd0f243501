/*
 * Reads CATINSPECT inspections, their questions and the questions' attachments from Oracle stored
 * procedures, and records links between a backlog, an inspection number and a question. Each read
 * method prepares a call on the inherited connection, registers a cursor output at index 1 and
 * then binds its inputs in order. It then executes, reads the cursor through getObject(1) and maps
 * each row to an entity. Questions built by obtenerPreguntasByNumeroInsp carry the folio and
 * idPreguntaCat that obtenerImagenesByFolio needs as its filter.
 */
package com.evletec.catinspect.dao.jdbc;

import com.evletec.catinspect.dao.CatInspectDao;
import com.evletec.catinspect.entity.CatInspeccionQuestEntity;
import com.evletec.catinspect.entity.CatInspectAttachmentsEntity;
import com.evletec.catinspect.entity.CatInspectEntity;
import com.evletec.catinspect.entity.CatInspectQuestionsEntity;
import com.evletec.persistencia.GenericDaoJdbc;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Clase para el acceso a las inspecciones de CATINSPECT.
 *
 */
public class CatInspectDaoJdbc extends GenericDaoJdbc<CatInspectEntity, String> implements CatInspectDao {
 
	/**
	 * Each question mark is a positional parameter; in the three read procedures the first is the
	 * cursor output and the rest are inputs, bound in the order shown in the methods below.
	 */
	private static final String PRO_GET_ALL_INSP = "{CALL PCK_CATINSPECT.PRO_GET_ALL_INSP(?)}";
	private static final String PRO_GET_QUESTIONS_BY_IDINSP = "{CALL PCK_CATINSPECT.PRO_GET_QUESTIONS_BY_IDINSP(?,?)}";
	private static final String PRO_GET_ALL_IMGS = "{CALL PCK_CATINSPECT.PRO_GET_ALL_IMGS(?,?,?)}";
	/**
	 * Takes three inputs and no output: backlog id, inspection number and question id, in that
	 * order.
	 */
	private static final String PRO_ADD_INSPQUEST = "{CALL PCK_CATINSPECT.PRO_ADD_INSPQUEST(?,?,?)}";
		
	@Override
	public void guardar(CatInspectEntity instancia) throws Exception {
	}

	@Override
	public void modificar(CatInspectEntity instancia) throws Exception {
	}

	@Override
	public void eliminar(CatInspectEntity instancia) throws Exception {

	}

	@Override
	public List<CatInspectEntity> obtenerTodos() throws Exception {
		int indice = 1;
		// The result set options only matter for cursor rows, which are read once from start to
		// end.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_INSP,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		// -10: cursor de Oracle
		registrarParametroSalida(indice++, comando,OracleTypes.CURSOR);
		comando.execute();
		// The cursor output is read only after execute, and index 1 must match the index passed to
		// registrarParametroSalida.
		ResultSet registros = (ResultSet)comando.getObject(1);
		List<CatInspectEntity> resultado = new ArrayList<CatInspectEntity>();
		// An empty cursor yields an empty list, never null.
		while(registros.next()){
			Date 	fechaAlerta 		= registros.getDate("FECHAALERTA");
			// getInt returns 0 for SQL NULL, so a missing folio, branch, client or SMU becomes 0;
			// getClienteFormateado then returns an empty string when idCliente is 0.
			int 	folio 				= registros.getInt("FOLIO");
			int 	sucursal 			= registros.getInt("SUCURSALPREDETERMINADA");
			int 	idCliente 			= registros.getInt("CLIENTE");
			int 	horometro 			= registros.getInt("SMU");
			String 	razonSocialCliente  = registros.getString("RAZONSOCIAL");
			String 	serie 				= registros.getString("SERIE");
			String  numEconomico        = registros.getString("NUMEROECONOMICOCLIENTE");
			String  pdfLocation         = registros.getString("INSPECTIONPDFLOCATION");
			CatInspectEntity catEntity = new CatInspectEntity();
			catEntity.setFechaAlerta(fechaAlerta);
			catEntity.setFolio(folio);
			catEntity.setSerie(serie);
			catEntity.setNumeroEconomico(numEconomico);
			catEntity.setSucursal(sucursal);
			catEntity.setIdCliente(idCliente);
			catEntity.setHorometro(horometro);
			catEntity.setRazonSocialCliente(razonSocialCliente);
			catEntity.setPdfLocation(pdfLocation);
			resultado.add(catEntity);
		}
		// The cursor's result set is closed before the statement that produced it.
		registros.close();
		comando.close();
		return resultado;
	}
	
	@Override
	public CatInspectEntity obtenerPorId(String id) throws Exception {
		return null;
	}

	@Override
	public List<CatInspectAttachmentsEntity> obtenerImagenesByFolio(CatInspectQuestionsEntity questionEntity) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_IMGS, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		int indice = 1;
		// -10: cursor de Oracle
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		// The folio and the question id together filter the attachments.
		int folio = questionEntity.getFolio();
		// The folio goes to index 2 and the question id to index 3; swapping these binds would
		// send each value to the wrong procedure parameter.
		asignar(indice++, comando, folio);
		String questionId = questionEntity.getIdPreguntaCat();
		asignar(indice++, comando, questionId);
		comando.execute();
		ResultSet registros = (ResultSet) comando.getObject(1);
		List<CatInspectAttachmentsEntity> resultado = new ArrayList<CatInspectAttachmentsEntity>();
		while(registros.next()){
			String identifier  = registros.getString("IDENTIFIER");
			String mediaType   = registros.getString("TYPEOFMEDIA");
			CatInspectAttachmentsEntity attachmentEntity =  new CatInspectAttachmentsEntity();
			attachmentEntity.setIdentifierKey(identifier);
			// The folio comes from the argument rather than the row, so every attachment in the
			// list carries the folio that was passed in.
			attachmentEntity.setInspectionNumber(folio);
			attachmentEntity.setTypeOfMedia(mediaType);
			resultado.add(attachmentEntity);
		}
		registros.close();
		comando.close();
		return resultado;
	}
	
	@Override
	public void agregarInspeccionQuest(CatInspeccionQuestEntity inspeccionQuest) throws Exception {
		// With no output parameter, indice starts at 1 for the backlog id, unlike the read methods
		// where index 1 is the cursor.
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_INSPQUEST);
		int indice = 1;
		int idBacklog = inspeccionQuest.getIdBacklog();
		asignar(indice++, comando, idBacklog);
		int inspeccionNumber = inspeccionQuest.getInspeccionNumber();
		asignar(indice++, comando, inspeccionNumber);
		String questionId = inspeccionQuest.getQuestionId();
		asignar(indice++, comando, questionId);
		comando.execute();
		// Only the statement is closed; the connection from getConexion stays open.
		comando.close();
	}

	@Override
	public List<CatInspectQuestionsEntity> obtenerPreguntasByNumeroInsp(CatInspectEntity inspeccionQuest) throws Exception {
		int indice = 1;
		CallableStatement comando = getConexion().prepareCall(PRO_GET_QUESTIONS_BY_IDINSP,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
		// -10: cursor de Oracle
		registrarParametroSalida(indice++, comando,OracleTypes.CURSOR);
		int folio = inspeccionQuest.getFolio();
		asignar(indice++, comando, folio);
		comando.execute();
		ResultSet registros = (ResultSet)comando.getObject(1);
		List<CatInspectQuestionsEntity> resultado = new ArrayList<CatInspectQuestionsEntity>();
		while(registros.next()){
			String 	comments         = registros.getString("COMENTARIOS");
			// getInt maps NULL to 0, so prioridad is 0 rather than null for a question with no
			// priority.
			Integer prioridad        = registros.getInt("PRIORIDAD");
			String  idCategoria      = registros.getString("IDCATEGORIA");
			String  idPreguntaCat    = registros.getString("IDPREGUNTACATINSP");
			String  preguntaCat      = registros.getString("PREGUNTACATINSP");
			String  componentCode    = registros.getString("COMPONENTCODE");
			
			// Datos de la entidad Padre
			CatInspectQuestionsEntity questionEntity = new CatInspectQuestionsEntity();
			// Folio, serie, numeroEconomico, horometro and sucursal are copied from the argument
			// into every question, while fechaAlerta, idCliente, razonSocialCliente and
			// pdfLocation stay at their defaults. For example, passing an inspection with folio 12
			// gives every returned question folio 12.
			questionEntity.setFolio(folio);
			questionEntity.setSerie(inspeccionQuest.getSerie());
			questionEntity.setNumeroEconomico(inspeccionQuest.getNumeroEconomico());
			// Datos de la entidad atributos 
			questionEntity.setComments(comments);
			questionEntity.setPrioridad(prioridad);
			questionEntity.setIdCategoria(idCategoria);
			questionEntity.setIdPreguntaCat(idPreguntaCat);
			questionEntity.setPreguntaCat(preguntaCat);
			questionEntity.setComponentCode(componentCode);
			questionEntity.setHorometro(inspeccionQuest.getHorometro());
			questionEntity.setSucursal(inspeccionQuest.getSucursal());
			// Se agrega la pregunta a la lista.
			resultado.add(questionEntity);
		}
		registros.close();
		comando.close();
		return resultado;
	}
	
}
