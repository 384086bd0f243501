/*
 * Saves, modifies, deletes and lists placement detail records, each operation in its own JDBC
 * transaction from a factory resolved from the configuration file. All methods take a transaction,
 * get a DAO from the inherited fabricaDaoTracking, start the transaction, bind the DAO, call it,
 * then call finalizar. The write methods return nothing, and the list method returns the DAO's
 * result. On failure each method logs the error and tries a rollback, logging only if the rollback
 * itself fails. It then throws a new Exception with a fixed message only, so the cause reaches the
 * log but not the caller.
 */
package com.evletec.tracking.facade;

import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;
import com.evletec.persistencia.FactorySingleton;
import com.evletec.persistencia.GenericFacade;
import com.evletec.tracking.dao.DetalleColocacionesDao;
import com.evletec.tracking.entity.DetalleColocacion;

import java.util.List;

import org.apache.log4j.Logger;

public class DetalleColocacionFacade extends GenericFacade{

	private static final Logger log = Logger.getLogger(DetalleColocacionFacade.class);
	
	private TransaccionFactory fabricaTransacciones;
	
	public DetalleColocacionFacade(String archivoConfiguracion){
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	public void guardar(DetalleColocacion detalleColocacion) throws Exception {
		// The transaction and DAO are obtained before the try, so an exception there skips logging
		// and rollback and propagates unchanged.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		DetalleColocacionesDao detalleColocacionesDao = fabricaDaoTracking.getDetalleColocacionesDao(); 
		
		try {
			tx.iniciar();
			
			detalleColocacionesDao.setTransaccion(tx);
			// The entity goes to the DAO as is; no field is checked in this method.
			detalleColocacionesDao.guardar(detalleColocacion);
			
			// finalizar sits inside the try, so if it throws, the same log-and-rollback path runs.
			tx.finalizar();
		} catch (Exception e) {
			
			String mensajeError = "No se pudo guardar el Detalle Colocacion.";
			
			log.error(mensajeError, e);
			
			try {
				log.warn("Intentando hacer rollback al Detalle Colocacion.");
				// A rollback failure is logged and swallowed so the caller still receives this
				// operation's message.
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al guardar Detalle Colocacion", exRollback);
			}
			
			throw new Exception(mensajeError);
		}
	}

	public void modificar(DetalleColocacion detalleColocacion) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		DetalleColocacionesDao detalleColocacionesDao = fabricaDaoTracking.getDetalleColocacionesDao(); 
		
		try {
			tx.iniciar();
			
			detalleColocacionesDao.setTransaccion(tx);
			detalleColocacionesDao.modificar(detalleColocacion);
			
			tx.finalizar();
		} catch (Exception e) {
			
			String mensajeError = "No se pudo modificar el Detalle Colocacion.";
			
			log.error(mensajeError, e);
			
			try {
				log.warn("Intentando hacer rollback al Detalle Colocacion.");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al modificar Detalle Colocacion", exRollback);
			}
			
			throw new Exception(mensajeError);
		}
	}

	public void eliminar(DetalleColocacion detalleColocacion) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		DetalleColocacionesDao detalleColocacionesDao = fabricaDaoTracking.getDetalleColocacionesDao(); 
		
		try {
			tx.iniciar();
			
			detalleColocacionesDao.setTransaccion(tx);
			detalleColocacionesDao.eliminar(detalleColocacion);
			
			tx.finalizar();
		} catch (Exception e) {
			
			String mensajeError = "No se pudo eliminar registro Detalle Colocacion.";
			
			log.error(mensajeError, e);
			
			try {
				log.warn("Intentando hacer rollback al Detalle Colocacion.");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al eliminar Detalle Colocacion", exRollback);
			}
			
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Despite the name, this takes one idColocacion string and returns the DAO's list for it. The
	 * local result starts as null and is returned only after finalizar succeeds.
	 */
	public List<DetalleColocacion> obtenerPorTodosId(String idColocacion) throws Exception {
		List<DetalleColocacion> resultado = null;
		
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		DetalleColocacionesDao detalleColocacionesDao = fabricaDaoTracking.getDetalleColocacionesDao(); 
		
		try {
			tx.iniciar();
			
			detalleColocacionesDao.setTransaccion(tx);
			resultado = detalleColocacionesDao.obtenerPorTodosId(idColocacion);
			
			tx.finalizar();
			
			return resultado;
		} catch (Exception e) {
			
			String mensajeError = "No se pudo obtener el registro Detalle Colocacion.";
			
			log.error(mensajeError, e);
			
			try {
				log.warn("Intentando hacer rollback al Detalle Colocacion.");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al obtener el registro Detalle Colocacion", exRollback);
			}
			
			throw new Exception(mensajeError);
		}	}
}
