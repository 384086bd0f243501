/*
 * Inserts, updates, deletes and reads subcomponent-container records through PCK_TRACKING
 * procedures, passing fields by position. Inserts bind six fields in a fixed order: description,
 * content indicator, creation time, creator, modification time and modifier. Updates bind the same
 * six fields after the subcomponent id, and deletes send only the id. Reads get an Oracle cursor
 * as output parameter 1 and map its columns back onto SubcomponenteContenedor, using getTimestamp
 * for both dates so the time of day is kept.
 */
package com.evletec.tracking.dao.jdbc;

import com.evletec.persistencia.GenericDaoJdbc;
import com.evletec.tracking.dao.SubComponentesContenedoresDao;
import com.evletec.tracking.entity.SubcomponenteContenedor;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class SubComponentesContenedoresDaoJdbc extends GenericDaoJdbc<SubcomponenteContenedor, String> implements SubComponentesContenedoresDao {

	/**
	 * Six input placeholders with no id slot, matching the six fields guardar binds.
	 */
	private String PRO_ADD_SCC = "{Call PCK_TRACKING.PRO_ADD_SCC(?,?,?,?,?,?)}";
	/**
	 * Seven placeholders: the id first, then the same six fields as the insert.
	 */
	private String PRO_EDIT_SCC = "{Call PCK_TRACKING.PRO_EDIT_SCC(?,?,?,?,?,?,?)}";
	private String PRO_DEL_SCC = "{Call PCK_TRACKING.PRO_DEL_SCC(?)}";
	/**
	 * Cursor output at position 1, subcomponent id at position 2.
	 */
	private String PRO_GET_SCC_BY_ID = "{Call PCK_TRACKING.PRO_GET_SCC_BY_ID(?,?)}";
	private String PRO_GET_ALL_SCC = "{Call PCK_TRACKING.PRO_GET_ALL_SCC(?)}";

	@Override
	public void guardar(SubcomponenteContenedor instancia) throws Exception {

		CallableStatement comando = getConexion().prepareCall(PRO_ADD_SCC);

		int indice = 1;

		String descripcionSubcomponente = instancia.getDescripcionSubcomponente();

		// Binding order must match the procedure's parameter order because the call is positional.
		// Swapping two lines of the same type would store values in the wrong columns without any
		// error.
		this.asignar(indice++, comando, descripcionSubcomponente);

		Integer idIndicadorContenido = instancia.getIndicadorContenido();

		this.asignar(indice++, comando, idIndicadorContenido);

		Date fechaHoraCreacion = instancia.getFechaHoraCreacion();

		this.asignar(indice++, comando, fechaHoraCreacion);

		String creadorPor = instancia.getCreadorPor();

		this.asignar(indice++, comando, creadorPor);

		Date fechaHoraModificacion = instancia.getFechaHoraModificacion();

		this.asignar(indice++, comando, fechaHoraModificacion);

		String modificadoPor = instancia.getModificadoPor();

		this.asignar(indice++, comando, modificadoPor);

		comando.execute();

		comando.close();
	}

	@Override
	public void modificar(SubcomponenteContenedor instancia) throws Exception {

		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_SCC);

		int indice = 1;

		Integer idSubcomponente = instancia.getIdSubcomponente();

		// The id goes first, which shifts every other field one place right of its position in
		// guardar; for example, the description moves from 1 to 2.
		this.asignar(indice++, comando, idSubcomponente);

		String descripcionSubcomponente = instancia.getDescripcionSubcomponente();

		this.asignar(indice++, comando, descripcionSubcomponente);

		Integer idIndicadorContenido = instancia.getIndicadorContenido();

		this.asignar(indice++, comando, idIndicadorContenido);

		Date fechaHoraCreacion = instancia.getFechaHoraCreacion();

		this.asignar(indice++, comando, fechaHoraCreacion);

		String creadorPor = instancia.getCreadorPor();

		this.asignar(indice++, comando, creadorPor);

		Date fechaHoraModificacion = instancia.getFechaHoraModificacion();

		this.asignar(indice++, comando, fechaHoraModificacion);

		String modificadoPor = instancia.getModificadoPor();

		this.asignar(indice++, comando, modificadoPor);

		comando.execute();

		comando.close();
	}

	@Override
	public void eliminar(SubcomponenteContenedor instancia) throws Exception {

		CallableStatement comando = getConexion().prepareCall(PRO_DEL_SCC);

		try {
			int indice = 1;

			Integer idSubcomponente = instancia.getIdSubcomponente();
			// Only the id is read from the instance; its other fields are ignored.
			this.asignar(indice++, comando, idSubcomponente);

			comando.execute();

		} finally {
			comando.close();
		}
	}

	@Override
	public List<SubcomponenteContenedor> obtenerTodos() throws Exception {

		List<SubcomponenteContenedor> listaSubcomponentesContenedor = new ArrayList<>();

		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_SCC, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

		int indice = 1;

		// -10: tipo cursor de Oracle
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);

		while (registros.next()) {

			SubcomponenteContenedor subcomponenteContenedor = new SubcomponenteContenedor();

			Integer idSubcomponente = registros.getInt("IDSUBCOMPONENTE");
			subcomponenteContenedor.setIdSubcomponente(idSubcomponente);

			String descripcionSubcomponente = registros.getString("DESCRIPCIONSUBCOMPONENTE");
			subcomponenteContenedor.setDescripcionSubcomponente(descripcionSubcomponente);

			// A NULL indicator column reads as 0 through getInt.
			Integer indicadorContenido = registros.getInt("INDICADORCONTENIDO");
			subcomponenteContenedor.setIndicadorContenido(indicadorContenido);

			// getTimestamp returns java.sql.Timestamp, a subclass of java.util.Date, so it fits the
			// setter directly.
			Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
			subcomponenteContenedor.setFechaHoraCreacion(fechaHoraCreacion);

			// The column is CREADOPOR while the setter is setCreadorPor; renaming either side must
			// keep this mapping.
			String creadorPor = registros.getString("CREADOPOR");
			subcomponenteContenedor.setCreadorPor(creadorPor);
			
			Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
			subcomponenteContenedor.setFechaHoraModificacion(fechaHoraModificacion);

			String modificadoPor = registros.getString("MODIFICADOPOR");
			subcomponenteContenedor.setModificadoPor(modificadoPor);
			
			listaSubcomponentesContenedor.add(subcomponenteContenedor);
		}

		registros.close();
		comando.close();

		return listaSubcomponentesContenedor;
	}

	@Override
	public SubcomponenteContenedor obtenerPorId(Integer idSubcomponente) throws Exception {

		CallableStatement comando = getConexion().prepareCall(PRO_GET_SCC_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

		int indice = 1;

		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

		this.asignar(indice++, comando, idSubcomponente);

		comando.execute();

		ResultSet registros = (ResultSet) comando.getObject(1);

		// Returned even when the cursor is empty, so an unknown id yields an object with no
		// setters called rather than null.
		SubcomponenteContenedor subcomponenteContenedor = new SubcomponenteContenedor();

		// Only the first row is read, unlike the segment lookup, which loops and keeps the last.
		if (registros.next()) {

			Integer idSubcomponenteNuevo = registros.getInt("IDSUBCOMPONENTE");
			subcomponenteContenedor.setIdSubcomponente(idSubcomponenteNuevo);

			String descripcionSubcomponente = registros.getString("DESCRIPCIONSUBCOMPONENTE");
			subcomponenteContenedor.setDescripcionSubcomponente(descripcionSubcomponente);

			Integer indicadorContenido = registros.getInt("INDICADORCONTENIDO");
			subcomponenteContenedor.setIndicadorContenido(indicadorContenido);

			Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
			subcomponenteContenedor.setFechaHoraCreacion(fechaHoraCreacion);

			String creadorPor = registros.getString("CREADOPOR");
			subcomponenteContenedor.setCreadorPor(creadorPor);
			
			Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
			subcomponenteContenedor.setFechaHoraModificacion(fechaHoraModificacion);

			String modificadoPor = registros.getString("MODIFICADOPOR");
			subcomponenteContenedor.setModificadoPor(modificadoPor);
		}

		registros.close();
		comando.close();

		return subcomponenteContenedor;
	}

	@Override
	public SubcomponenteContenedor obtenerPorId(String id) throws Exception {

		throw new Exception("Método no implementado.");
	}
}
