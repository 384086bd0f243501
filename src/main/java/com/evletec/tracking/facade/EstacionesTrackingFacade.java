/*
 * Wraps each EstacionTracking DAO call (save, update, delete, list all, lookup by id) in its own
 * JDBC transaction. The transaction factory is built once in the constructor from the
 * configuration file, while the DAO is taken from the inherited fabricaDaoTracking on every call.
 * Each method follows the same order: get a transaction and a DAO, start the transaction, bind it
 * to the DAO, run the single DAO call, then finalize. Any exception inside that block is logged,
 * triggers a rollback attempt and is replaced by a plain Exception carrying a fixed message.
 */
package com.evletec.tracking.facade;

import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;
import com.evletec.persistencia.FactorySingleton;
import com.evletec.persistencia.GenericFacade;
import com.evletec.tracking.dao.EstacionesTrackingDao;
import com.evletec.tracking.entity.EstacionTracking;

import java.util.List;

import org.apache.log4j.Logger;

public class EstacionesTrackingFacade extends GenericFacade {

	private static final Logger log = Logger.getLogger(EstacionesTrackingFacade.class);
	
	/**
	 * Set only by the constructor; every method draws a fresh Transaccion from it, so no
	 * transaction is shared between calls.
	 */
	private TransaccionFactory fabricaTransacciones;
	
	public EstacionesTrackingFacade(final String archivoConfiguracion) {
		// The configuration file path selects the JDBC factory used by all later calls on this
		// instance.
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }
	
	public void guardar(EstacionTracking estacionTracking) throws Exception {
		
		// Obtained outside the try, so a failure here or while getting the DAO propagates
		// unchanged, with no rollback attempt and no message replacement.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		EstacionesTrackingDao estacionesTrackingDao = fabricaDaoTracking.getEstacionesTrackingDao();
		try {
			tx.iniciar();
			// The DAO must be bound to the started transaction before its call so the save runs
			// inside it.
			estacionesTrackingDao.setTransaccion(tx);
			estacionesTrackingDao.guardar(estacionTracking);
			// A failure while finalizing also lands in the catch below and triggers the rollback
			// attempt.
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se pudo guardar la Estacion de Tracking.";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback a la Estacion de Tracking.");
				// A rollback failure is only logged, so the caller still receives the fixed
				// message below rather than the rollback error.
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al guardar la Estacion de Tracking", exRollback);
			}
			// The new exception carries only the message; the original cause survives only in the
			// log.
			throw new Exception(mensajeError);
		}
	}
	
	public void modificar(EstacionTracking estacionTracking) throws Exception {
		
		Transaccion tx = fabricaTransacciones.getTransaccion();
		EstacionesTrackingDao estacionesTrackingDao = fabricaDaoTracking.getEstacionesTrackingDao();
		try {
			tx.iniciar();
			estacionesTrackingDao.setTransaccion(tx);
			estacionesTrackingDao.modificar(estacionTracking);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se pudo modificar la Estacion de Tracking.";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback a la Estacion de Tracking.");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al modificar la Estacion de Tracking", exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
	
	public void eliminar(EstacionTracking estacionTracking) throws Exception {
		
		Transaccion tx = fabricaTransacciones.getTransaccion();
		EstacionesTrackingDao estacionesTrackingDao = fabricaDaoTracking.getEstacionesTrackingDao();
		try {
			tx.iniciar();
			estacionesTrackingDao.setTransaccion(tx);
			estacionesTrackingDao.eliminar(estacionTracking);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se pudo eliminar la Estacion de Tracking.";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback a la Estacion de Tracking.");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al eliminar la Estacion de Tracking", exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
	
	public List<EstacionTracking> obtenerTodos() throws Exception {
		
		// Any returned list comes from the DAO; on failure the method throws instead of returning
		// this null.
		List<EstacionTracking> resultado = null;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		EstacionesTrackingDao estacionesTrackingDao = fabricaDaoTracking.getEstacionesTrackingDao();
		try {
			tx.iniciar();
			estacionesTrackingDao.setTransaccion(tx);
			resultado = estacionesTrackingDao.obtenerTodos();
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se pudo obtener las Estaciones de Tracking.";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback obtener las Estaciones de Tracking.");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al obtener las Estaciones de Tracking", exRollback);
			}
			throw new Exception(mensajeError);
		}
		return resultado;
	}
	
	public EstacionTracking obtenerPorId(Integer idEstacionTracking) throws Exception {
		
		// Null is returned only if the DAO itself yields null for the id; errors throw instead.
		EstacionTracking resultado = null;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		EstacionesTrackingDao estacionesTrackingDao = fabricaDaoTracking.getEstacionesTrackingDao();
		try {
			tx.iniciar();
			estacionesTrackingDao.setTransaccion(tx);
			resultado = estacionesTrackingDao.obtenerPorId(idEstacionTracking);
			tx.finalizar();
		} catch (Exception e) {
			// Same text as obtenerTodos, so the exception message alone does not tell the caller
			// which lookup failed.
			String mensajeError = "No se pudo obtener las Estaciones de Tracking.";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback obtener las Estaciones de Tracking.");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al obtener las Estaciones de Tracking", exRollback);
			}
			throw new Exception(mensajeError);
		}
		return resultado;
	}

}
