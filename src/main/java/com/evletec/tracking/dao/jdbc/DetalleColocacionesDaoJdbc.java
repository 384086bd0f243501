/*
 * Writes and reads placement detail rows through stored procedures in the PCK_TRACKING package.
 * Each write method prepares a call, binds the placement id, repair order id, subcomponent id and
 * warehouse id in that order, executes, and closes the statement in a finally block. Only guardar
 * binds a fifth value, the entry time. obtenerPorTodosId registers an output cursor at position 1
 * and binds the placement id at position 2. It then rebuilds each row into a DetalleColocacion
 * with a nested SubcomponenteContenedor that holds only an id and a description. The single-id and
 * list-all lookups throw instead of querying.
 */
package com.evletec.tracking.dao.jdbc;

import com.evletec.persistencia.GenericDaoJdbc;
import com.evletec.tracking.dao.DetalleColocacionesDao;
import com.evletec.tracking.entity.DetalleColocacion;
import com.evletec.tracking.entity.SubcomponenteContenedor;

import java.sql.CallableStatement;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

//============================================================================
public class DetalleColocacionesDaoJdbc
		extends
			GenericDaoJdbc<DetalleColocacion, String>
		implements
			DetalleColocacionesDao {
//============================================================================

	//--------------------------------------------------------------------
	//AddDC
	private String PRO_ADD_DC = "{Call PCK_TRACKING.PRO_ADD_DC(?,?,?,?,?)}";
	//EditDC
	private String PRO_EDIT_DC = "{Call PCK_TRACKING.PRO_EDIT_DC(?,?,?,?)}";
	//DeleteDC
	private String PRO_DEL_DC = "{Call PCK_TRACKING.PRO_DEL_DC(?,?,?,?)}";
	//GetAllDCByColocacion
	private String PRO_GET_ALL_DC_BY_COLO = "{Call PCK_TRACKING.PRO_GET_ALL_DC_BY_COLO(?,?)}";
	//--------------------------------------------------------------------
	
	//--------------------------------------------------------------------
	@Override
	public void guardar(DetalleColocacion instancia) 
			throws Exception {

		// The call is prepared without result-set options, because this procedure returns no
		// cursor.
		CallableStatement comando = this.getConexion().prepareCall(
				this.PRO_ADD_DC);

		try {
			int indice = 1;
			String idColocacion = instancia.getIdColocacion();
			this.asignar(indice++, comando, idColocacion);
			Integer idOrdenReparacion = instancia.getIdOrdenReparacion();
			this.asignar(indice++, comando, idOrdenReparacion);
			// The subcomponent id is taken from the nested SubcomponenteContenedor. If
			// getIdSubcomponente() returns null, this line throws NullPointerException before
			// execute, and the finally block still closes the statement.
			SubcomponenteContenedor subcomponenteContenedors = instancia.getIdSubcomponente();
			Integer pIdSubcomponente = subcomponenteContenedors.getIdSubcomponente();
			this.asignar(indice++, comando, pIdSubcomponente);
			Short idAlmacen = instancia.getIdAlmacen();
			this.asignar(indice++, comando, idAlmacen);
			// The entry time fills the fifth placeholder, which only PRO_ADD_DC has.
			Date fechaHoraEntrada = instancia.getFechaHoraEntrada();
			this.asignar(indice++, comando, fechaHoraEntrada);	

			comando.execute();

		} finally {
			// This runs both on success and on any binding or execution failure, so this method
			// does not leave the statement open.
			comando.close();
		}

	}

	//--------------------------------------------------------------------
	@Override
	public void modificar(DetalleColocacion instancia)
			throws Exception {

		// The same four keys as in eliminar are bound; no other field of the instance is sent,
		// including the entry time.
		CallableStatement comando = this.getConexion().prepareCall(
				this.PRO_EDIT_DC);

		try {
			int indice = 1;
			String idColocacion = instancia.getIdColocacion();
			this.asignar(indice++, comando, idColocacion);
			Integer idOrdenReparacion = instancia.getIdOrdenReparacion();
			this.asignar(indice++, comando, idOrdenReparacion);
			SubcomponenteContenedor subcomponenteContenedors = instancia.getIdSubcomponente();
			Integer pIdSubcomponente = subcomponenteContenedors.getIdSubcomponente();
			this.asignar(indice++, comando, pIdSubcomponente);
			Short idAlmacen = instancia.getIdAlmacen();
			this.asignar(indice++, comando, idAlmacen);

			comando.execute();

		} finally {
			comando.close();
		}

	}
	//--------------------------------------------------------------------
	@Override
	public void eliminar(DetalleColocacion instancia) 
			throws Exception {

		CallableStatement comando = this.getConexion().prepareCall(
				this.PRO_DEL_DC);

		try {
			int indice = 1;
			String idColocacion = instancia.getIdColocacion();
			this.asignar(indice++, comando, idColocacion);
			Integer idOrdenReparacion = instancia.getIdOrdenReparacion();
			this.asignar(indice++, comando, idOrdenReparacion);
			SubcomponenteContenedor subcomponenteContenedors = instancia.getIdSubcomponente();
			Integer pIdSubcomponente = subcomponenteContenedors.getIdSubcomponente();
			this.asignar(indice++, comando, pIdSubcomponente);
			Short idAlmacen = instancia.getIdAlmacen();
			this.asignar(indice++, comando, idAlmacen);

			comando.execute();

		} finally {
			comando.close();
		}

	}

	//--------------------------------------------------------------------
	@Override
	public List<DetalleColocacion> obtenerTodos()
			throws Exception {
		// Throws on every call; detail lists are read per placement through obtenerPorTodosId.
		throw new Exception("Método no implementado.");
	}

	//--------------------------------------------------------------------
	@Override
	public DetalleColocacion obtenerPorId(String id)
			throws Exception {
		throw new Exception("Método no implementado.");
	}

	@Override
	public List<DetalleColocacion> obtenerPorTodosId(String idColocacion) throws Exception{
		
		List<DetalleColocacion> listaDetalleColocacion = new ArrayList<DetalleColocacion>();
		
		// Uses forward-only, read-only options as in the query DAO, since the cursor is walked
		// once from start to end.
		CallableStatement comando = this.getConexion().prepareCall(
				this.PRO_GET_ALL_DC_BY_COLO, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
		
		try {
			int indice = 1;
			this.registrarParametroSalida(indice++, comando,
					OracleTypes.CURSOR);
			this.asignar(indice++, comando, idColocacion);
			comando.execute();
			ResultSet registros = (ResultSet) comando.getObject(1);
		
			while (registros.next()) {
				DetalleColocacion detalleColocacion = new DetalleColocacion();
				Short idAlmacen = registros.getShort("IDALMACEN");
				detalleColocacion.setIdAlmacen(idAlmacen);
				Integer idOrdenReparacion = registros.getInt("IDORDENREPARACION");
				detalleColocacion.setIdOrdenReparacion(idOrdenReparacion);
			
				// A new SubcomponenteContenedor is made for each row, and only its id and
				// description are filled from the cursor.
				SubcomponenteContenedor subcomponenteContenedor = new SubcomponenteContenedor();
				Integer idSubcomponente = registros.getInt("IDSUBCOMPONENTE");
				String descripcionSubcomponente = registros.getString("DESCRIPCIONSUBCOMPONENTE");
				subcomponenteContenedor.setIdSubcomponente(idSubcomponente);
				subcomponenteContenedor.setDescripcionSubcomponente(descripcionSubcomponente);
				detalleColocacion.setIdSubcomponente(subcomponenteContenedor);
			
				String idColo = registros.getString("IDCOLOCACION");
				detalleColocacion.setIdColocacion(idColo);
				// getDate returns null for a NULL entry time, and that null is stored as it is.
				Date fechaHoraEntrada = registros.getDate("FECHAHORAENTRADA");
				detalleColocacion.setFechaHoraEntrada(fechaHoraEntrada);
				listaDetalleColocacion.add(detalleColocacion);
			}
			registros.close();
		
		
			// Returning inside try still runs the finally block, so the statement is closed after
			// the list is complete; an empty cursor yields an empty list.
			return listaDetalleColocacion;
		} finally {
			comando.close();
		}
		
	}
	
	
}
