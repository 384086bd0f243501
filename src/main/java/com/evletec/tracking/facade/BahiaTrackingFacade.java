/*
 * Reads bay tracking records inside a JDBC transaction, using a factory resolved once per facade
 * from the given configuration file. Each method takes a fresh transaction and a DAO from the
 * inherited fabricaDaoTracking. It then starts the transaction, binds the DAO, queries, and calls
 * finalizar before returning. On any failure the error is logged and a rollback is attempted, with
 * a rollback failure only logged. A new Exception carrying just a fixed message is then thrown, so
 * callers see the message without the original cause.
 */
package com.evletec.tracking.facade;

import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;
import com.evletec.persistencia.FactorySingleton;
import com.evletec.persistencia.GenericFacade;
import com.evletec.tracking.dao.BahiaTrackingDao;
import com.evletec.tracking.entity.BahiaTracking;

import java.util.List;

import org.apache.log4j.Logger;

public class BahiaTrackingFacade extends GenericFacade {

	private static final Logger log = Logger.getLogger(BahiaTrackingFacade.class);
	
	private TransaccionFactory fabricaTransacciones;
	
	public BahiaTrackingFacade(String archivoConfiguracion){
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	public List<BahiaTracking> obtenerTodos() throws Exception {
		// The transaction and DAO are obtained outside the try, so a failure there propagates
		// unchanged and skips the rollback path.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		BahiaTrackingDao bahiaTrackingDao = fabricaDaoTracking.getBahiaTrackingDao();
		
		 
		try {
			tx.iniciar();
			bahiaTrackingDao.setTransaccion(tx);
			List<BahiaTracking> resultado = bahiaTrackingDao.obtenerTodos();
			
			tx.finalizar();
			
			return resultado;
		} catch (Exception e) {
			String mensajeError = "No se pudo obtener los Bahias.";
			
			log.error(mensajeError, e);
			
			try {
				log.warn("Intentando hacer rollback a los Bahias.");
				// A rollback failure is swallowed here so the caller still receives the message
				// below rather than the rollback error.
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al obtener los Bahias.", exRollback);
			}
			
			throw new Exception(mensajeError);
		}
	}
	
	public BahiaTracking obtenerPorId(Integer idbahia) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		BahiaTrackingDao bahiaTrackingDao = fabricaDaoTracking.getBahiaTrackingDao();
		
		 
		try {
			tx.iniciar();
			bahiaTrackingDao.setTransaccion(tx);
			BahiaTracking resultado = bahiaTrackingDao.obtenerPorId(idbahia);
			
			tx.finalizar();
			
			return resultado;
		} catch (Exception e) {
			String mensajeError = "No se pudo obtener los Bahia.";
			
			log.error(mensajeError, e);
			
			try {
				log.warn("Intentando hacer rollback a los Bahia.");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al obtener los Segmentos.", exRollback);
			}
			
			throw new Exception(mensajeError);
		}
	}
}
