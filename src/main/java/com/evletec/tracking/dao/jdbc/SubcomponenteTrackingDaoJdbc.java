/*
 * Maps SubcomponenteTracking rows to and from stored procedures in the PCK_TRACKING package, using
 * the connection supplied by GenericDaoJdbc. Each method prepares a callable statement from one of
 * the call strings below, binds values through asignar starting at index 1, executes it and closes
 * it. Writes pass a three-part key (warehouse id, repair order id and the id held in the nested
 * SubcomponenteContenedor), and insert and update also pass the content text. Reads register an
 * Oracle cursor as parameter 1, bind the key parts after it, then copy each returned row column by
 * column into new entity objects. Both operations keyed by the inherited String id throw instead
 * of querying.
 */
package com.evletec.tracking.dao.jdbc;

import com.evletec.persistencia.GenericDaoJdbc;
import com.evletec.tracking.dao.SubcomponenteTrackingDao;
import com.evletec.tracking.entity.SubcomponenteContenedor;
import com.evletec.tracking.entity.SubcomponenteTracking;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * The String type argument only fixes the parameter type of the inherited obtenerPorId(String);
 * real lookups take the three-part key.
 */
public class  SubcomponenteTrackingDaoJdbc extends GenericDaoJdbc<SubcomponenteTracking, String> implements SubcomponenteTrackingDao{
	
	/**
	 * Call strings use JDBC escape syntax, and each method must bind exactly as many values as
	 * there are ? placeholders: four for insert (almacen, orden, subcomponente, contenido).
	 */
	private String PRO_ADD_SCET = "{Call PCK_TRACKING.PRO_ADD_SCET(?,?,?,?)}"; 
	private String PRO_EDIT_SCET = "{Call PCK_TRACKING.PRO_EDIT_SCET(?,?,?,?)}";
	/**
	 * Delete takes only the three key parts and no content.
	 */
	private String PRO_DEL_SCET = "{Call PCK_TRACKING.PRO_DEL_SCET(?,?,?)}";
	/**
	 * Four placeholders: the output cursor followed by the three key parts.
	 */
	private String PRO_GET_SCET_BY_ID = "{Call PCK_TRACKING.PRO_GET_SCET_BY_ID(?,?,?,?)}";
	private String PRO_GET_ALL_SCET_BY_ID = "{Call PCK_TRACKING.PRO_GET_ALL_SCET_BY_ID(?,?,?,?)}";
	/**
	 * Same procedure name as PRO_GET_ALL_SCET_BY_ID but with three placeholders: the cursor plus
	 * warehouse and order, for the two-key listing.
	 */
	private String PRO_GET_ALL_SCET_BY_ID2 = "{Call PCK_TRACKING.PRO_GET_ALL_SCET_BY_ID(?,?,?)}";
	
	@Override
	public List<SubcomponenteTracking> obtenerTodos() throws Exception {
		// Always throws, so every row cannot be listed through the generic interface.
		throw new Exception("Método no implementado.");
	}

	@Override
	public SubcomponenteTracking obtenerPorId(String id) throws Exception {
		// Always throws; single-row reads go through obtenerPorId(SubcomponenteTracking) with the
		// three-part key.
		throw new Exception("Método no implementado.");
	}

	@Override
	public void guardar(SubcomponenteTracking instancia) throws Exception {
		// The finally block closes the statement even when binding or execution fails.
		CallableStatement comando = (CallableStatement) getConexion().prepareCall(PRO_ADD_SCET);
		
		try {
			int indice = 1;
			Short idAlmacen = instancia.getIdAlmacen();
			// Binding order must follow the procedure signature: warehouse, repair order,
			// subcomponent, content. Swapping these calls sends values to the wrong parameters.
			asignar(indice++, comando, idAlmacen);
		
			Integer idOrdenReparacion = instancia.getIdOrdenReparacion();
			asignar(indice++, comando, idOrdenReparacion);
		
			// The subcomponent id sits inside the nested container. A null container throws
			// NullPointerException before execute, and the statement is still closed by finally.
			SubcomponenteContenedor subcomponenteContenedors = instancia.getIdSubcomponente();
			Integer pIdSubcomponente = subcomponenteContenedors.getIdSubcomponente();
			asignar(indice++, comando, pIdSubcomponente);
		
			String contenido = instancia.getContenido();
			asignar(indice++, comando, contenido);
		
			comando.execute();
		} finally {
			comando.close();
		}

	}

	@Override
	public void eliminar(SubcomponenteTracking instancia) throws Exception {
		// Same key binding as guardar but without content, matching the three placeholders of
		// PRO_DEL_SCET.
		CallableStatement comando = (CallableStatement) getConexion().prepareCall(PRO_DEL_SCET);
		
		try {
			int indice = 1;
			Short idAlmacen = instancia.getIdAlmacen();
			asignar(indice++, comando, idAlmacen);
		
			Integer idOrdenReparacion = instancia.getIdOrdenReparacion();
			asignar(indice++, comando, idOrdenReparacion);
		
			SubcomponenteContenedor subcomponenteContenedors = instancia.getIdSubcomponente();
			Integer pIdSubcomponente = subcomponenteContenedors.getIdSubcomponente();
			asignar(indice++, comando, pIdSubcomponente);
		
			comando.execute();
		} finally {
			comando.close();
		}

	}

	@Override
	public List<SubcomponenteTracking> obtenerTodosPorId(Short pIdAlmacen, Integer pIdOrdenRep) throws Exception {
		List<SubcomponenteTracking> listaSubcomponenteTracking = new ArrayList<SubcomponenteTracking>();
		// Forward-only, read-only settings match the single pass this method makes over the
		// cursor.
		CallableStatement comando = (CallableStatement) getConexion().prepareCall(PRO_GET_ALL_SCET_BY_ID2, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		
		try {
			int indice = 1;
			// -10: cursor de salida de Oracle
			registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
			// Inputs start at index 2 because index 1 is taken by the output cursor.
			asignar(indice++, comando, pIdAlmacen);
		
			asignar(indice++, comando, pIdOrdenRep);
		
			comando.execute();
		
			// After execute, output parameter 1 holds the open cursor, which is read as a
			// ResultSet.
			ResultSet registros = (ResultSet) comando.getObject(1);
		
			// Each row gets a fresh entity and a fresh container, so list elements share no
			// objects. A cursor with zero rows yields an empty list, not null.
			while (registros.next()) {
				SubcomponenteTracking subcomponenteTracking = new SubcomponenteTracking();
			
				Short idAlmacen = registros.getShort("IDALMACEN");
				subcomponenteTracking.setIdAlmacen(idAlmacen);
			
				// getInt returns 0 for a SQL NULL, so a missing order id arrives as Integer 0
				// rather than null. The same applies to getShort and to the other getInt columns.
				Integer idOrdenReparacion = registros.getInt("IDORDENREPARACION");
				subcomponenteTracking.setIdOrdenReparacion(idOrdenReparacion);
			
				SubcomponenteContenedor subcomponenteContenedor = new SubcomponenteContenedor();
			
				Integer idSubcomponente = registros.getInt("IDSUBCOMPONENTE");
				String descripcionSubcomponente = registros.getString("DESCRIPCIONSUBCOMPONENTE");
				Integer indicadorContenido = registros.getInt("INDICADORCONTENIDO");
				subcomponenteContenedor.setIdSubcomponente(idSubcomponente);
				subcomponenteContenedor.setIndicadorContenido(indicadorContenido);
				subcomponenteContenedor.setDescripcionSubcomponente(descripcionSubcomponente);
			
				subcomponenteTracking.setIdSubcomponente(subcomponenteContenedor);
			
				String contenido = registros.getString("CONTENIDO");
				subcomponenteTracking.setContenido(contenido);
			
				listaSubcomponenteTracking.add(subcomponenteTracking);
			}
		
			// Only the cursor is closed here; the statement is closed in the finally block.
			registros.close();
		
		
			return listaSubcomponenteTracking;
		} finally {
			comando.close();
		}
	}

	@Override
	public SubcomponenteTracking obtenerPorId(SubcomponenteTracking subcomponenteTracking) throws Exception {
		// This new entity is returned unchanged when no row matches, so callers get an object with
		// null fields rather than null.
		SubcomponenteTracking listaSubcomponenteTracking = new SubcomponenteTracking();
		CallableStatement comando = (CallableStatement) getConexion().prepareCall(PRO_GET_SCET_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		
		int indice = 1;
		// -10: cursor de salida de Oracle
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		Short pIdAlmacen = subcomponenteTracking.getIdAlmacen();
		asignar(indice++, comando, pIdAlmacen);
		
		Integer pIdOrdenRep = subcomponenteTracking.getIdOrdenReparacion();
		asignar(indice++, comando, pIdOrdenRep);
		
		SubcomponenteContenedor subcomponenteContenedors = subcomponenteTracking.getIdSubcomponente();
		Integer pIdSubcomponente = subcomponenteContenedors.getIdSubcomponente();
		// The key parts go to indexes 2 to 4, after the cursor.
		asignar(indice++, comando, pIdSubcomponente);
		
		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);
		
		// Only the first row is read; any further rows are ignored.
		if (registros.next()) {
			
			Short idAlmacen = registros.getShort("IDALMACEN");
			listaSubcomponenteTracking.setIdAlmacen(idAlmacen);
			
			Integer idOrdenReparacion = registros.getInt("IDORDENREPARACION");
			listaSubcomponenteTracking.setIdOrdenReparacion(idOrdenReparacion);
			
			SubcomponenteContenedor subcomponenteContenedor = new SubcomponenteContenedor();
			
			Integer idSubcomponente = registros.getInt("IDSUBCOMPONENTE");
			Integer indicadorContenido = registros.getInt("INDICADORCONTENIDO");
			String descripcionSubcomponente = registros.getString("DESCRIPCIONSUBCOMPONENTE");			
			subcomponenteContenedor.setIdSubcomponente(idSubcomponente);
			subcomponenteContenedor.setIndicadorContenido(indicadorContenido);
			subcomponenteContenedor.setDescripcionSubcomponente(descripcionSubcomponente);
			
			listaSubcomponenteTracking.setIdSubcomponente(subcomponenteContenedor);
			
			String contenido = registros.getString("CONTENIDO");
			listaSubcomponenteTracking.setContenido(contenido);
		}
		
		registros.close();
		
		comando.close();
		
		return listaSubcomponenteTracking;
	}

	@Override
	public List<SubcomponenteTracking> obtenerTodosPorId(Short pIdAlmacen, Integer pIdOrdenRep,
			Integer pIdSubcomponente) throws Exception {
		List<SubcomponenteTracking> listaSubcomponenteTracking = new ArrayList<SubcomponenteTracking>();
		// Unlike the two-key listing, this call adds the subcomponent id as a fourth argument
		// after the cursor, warehouse and order.
		CallableStatement comando = (CallableStatement) getConexion().prepareCall(PRO_GET_ALL_SCET_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		
		int indice = 1;
		// -10: cursor de salida de Oracle
		registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		
		asignar(indice++, comando, pIdAlmacen);
		
		asignar(indice++, comando, pIdOrdenRep);
		
		asignar(indice++, comando, pIdSubcomponente);
		
		comando.execute();
		
		ResultSet registros = (ResultSet) comando.getObject(1);
		
		// The row mapping is the same as in the two-key listing, so a change to column names must
		// be made in all three readers.
		while (registros.next()) {
			SubcomponenteTracking subcomponenteTracking = new SubcomponenteTracking();
			
			Short idAlmacen = registros.getShort("IDALMACEN");
			subcomponenteTracking.setIdAlmacen(idAlmacen);
			
			Integer idOrdenReparacion = registros.getInt("IDORDENREPARACION");
			subcomponenteTracking.setIdOrdenReparacion(idOrdenReparacion);
			
			SubcomponenteContenedor subcomponenteContenedor = new SubcomponenteContenedor();
			
			Integer idSubcomponente = registros.getInt("IDSUBCOMPONENTE");
			Integer indicadorContenido = registros.getInt("INDICADORCONTENIDO");
			String descripcionSubcomponente = registros.getString("DESCRIPCIONSUBCOMPONENTE");
			subcomponenteContenedor.setIdSubcomponente(idSubcomponente);
			subcomponenteContenedor.setIndicadorContenido(indicadorContenido);
			subcomponenteContenedor.setDescripcionSubcomponente(descripcionSubcomponente);
			
			subcomponenteTracking.setIdSubcomponente(subcomponenteContenedor);
			
			String contenido = registros.getString("CONTENIDO");
			subcomponenteTracking.setContenido(contenido);

			listaSubcomponenteTracking.add(subcomponenteTracking);
		}
		
		registros.close();
		
		comando.close();
		
		return listaSubcomponenteTracking;	
	}

	@Override
	public void modificar(SubcomponenteTracking instancia) throws Exception {
		// Binds the same four values in the same order as guardar; only the procedure differs.
		CallableStatement comando = (CallableStatement) getConexion().prepareCall(PRO_EDIT_SCET);
		
		try {
			int indice = 1;
			Short idAlmacen = instancia.getIdAlmacen();
			asignar(indice++, comando, idAlmacen);
		
			Integer idOrdenReparacion = instancia.getIdOrdenReparacion();
			asignar(indice++, comando, idOrdenReparacion);
		
			SubcomponenteContenedor subcomponenteContenedors = instancia.getIdSubcomponente();
			Integer pIdSubcomponente = subcomponenteContenedors.getIdSubcomponente();
			asignar(indice++, comando, pIdSubcomponente);
		
			String contenido = instancia.getContenido();
			asignar(indice++, comando, contenido);
		
			comando.execute();
		} finally {
			comando.close();
		}

	}

}
