/*
 * Runs each save, update, delete and lookup of SubcomponenteTracking records inside its own JDBC
 * transaction, taken from a factory that the constructor sets up once. Every public method follows
 * the same sequence: get a transaction and a DAO, start the transaction, bind the DAO to it, call
 * the matching DAO operation, then finish the transaction. On any exception the method logs it,
 * tries a rollback and throws a new Exception with a fixed message. Lookups run inside a
 * transaction the same way as writes.
 */
package com.evletec.tracking.facade;

import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;
import com.evletec.persistencia.FactorySingleton;
import com.evletec.persistencia.GenericFacade;
import com.evletec.tracking.dao.SubcomponenteTrackingDao;
import com.evletec.tracking.entity.SubcomponenteTracking;

import java.util.List;

import org.apache.log4j.Logger;

public class SubcomponenteTrackingFacade extends GenericFacade {

	private static final Logger log = Logger.getLogger(SubcomponenteTrackingFacade.class);

	/** Fabrica transacciones. */
	private TransaccionFactory fabricaTransacciones;

	/** Constructor recibe el nombre del archivo de configuracion para el manejo de transacciones
	 * @param archivoConfiguracion nombre del archivo de configuracion.
	 */
	public SubcomponenteTrackingFacade(String archivoConfiguracion) {
		// This runs only here, so the configuration file named at construction sets where every
		// transaction in this class comes from.
		fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	public void guardar(SubcomponenteTracking subcomponenteTracking) throws Exception {
		// Each call asks the factory for a transaction before the try block, so the catch below
		// can always reach tx to roll it back.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		// The DAO comes from the inherited fabricaDaoTracking on every call and is then bound to
		// this call's transaction.
		SubcomponenteTrackingDao subcomponenteTrackingDao = fabricaDaoTracking.getSubcomponenteTrackingDao();
		try {
			tx.iniciar();
			// Binding has to happen after iniciar and before the DAO call, so the DAO operation
			// runs inside the started transaction.
			subcomponenteTrackingDao.setTransaccion(tx);
			subcomponenteTrackingDao.guardar(subcomponenteTracking);
			// finalizar is only reached when the DAO call returns normally; if the DAO throws,
			// control goes to the catch and the transaction is rolled back there.
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se pudo guardar SubcomponenteTracking.";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback a SubcomponenteTracking.");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al guardar SubcomponenteTracking.", exRollback);
			}
			// The new Exception holds only the fixed message and not e as its cause, so the
			// underlying error details exist only in the log entry above.
			throw new Exception(mensajeError);
		}
	}
	
	public void modificar(SubcomponenteTracking subcomponenteTracking) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SubcomponenteTrackingDao subcomponenteTrackingDao = fabricaDaoTracking.getSubcomponenteTrackingDao();
		try {
			tx.iniciar();
			subcomponenteTrackingDao.setTransaccion(tx);
			subcomponenteTrackingDao.modificar(subcomponenteTracking);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se pudo modificar SubcomponenteTracking.";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback a SubcomponenteTracking.");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al modificar SubcomponenteTracking.", exRollback);
			}
			// The original exception again stays in the log only; callers can tell which operation
			// failed only from the message text.
			throw new Exception(mensajeError);
		}
	}
	
	public void eliminar(SubcomponenteTracking subcomponenteTracking) throws Exception {
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SubcomponenteTrackingDao subcomponenteTrackingDao = fabricaDaoTracking.getSubcomponenteTrackingDao();
		try {
			tx.iniciar();
			subcomponenteTrackingDao.setTransaccion(tx);
			subcomponenteTrackingDao.eliminar(subcomponenteTracking);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se pudo eliminar SubcomponenteTracking.";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback a SubcomponenteTracking.");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al eliminar SubcomponenteTracking.", exRollback);
			}
			throw new Exception(mensajeError);
		}
	}

	/**
	 * Filters by warehouse, repair order and subcomponent id together; this overload and the
	 * two-argument one differ only in the DAO method they call.
	 */
	public List<SubcomponenteTracking> obtenerTodosPorId(Short idAlmacen, Integer idOrdenReparacion, Integer idSubcomponente) throws Exception {
		List<SubcomponenteTracking> resultado = null;
		
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SubcomponenteTrackingDao subcomponenteTrackingDao = fabricaDaoTracking.getSubcomponenteTrackingDao();
		try {
			tx.iniciar();
			subcomponenteTrackingDao.setTransaccion(tx);
			resultado = subcomponenteTrackingDao.obtenerTodosPorId(idAlmacen, idOrdenReparacion, idSubcomponente);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se pudo obtener los SubcomponenteTracking.";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback a SubcomponenteTracking.");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al obtener los SubcomponenteTracking.", exRollback);
			}
			throw new Exception(mensajeError);
		}
		// Returns whatever the DAO produced, without changes; it is null only if the DAO itself
		// returned null, because any failure throws instead.
		return resultado;
	}
	
	/**
	 * The two-argument form leaves out the subcomponent id, so it returns the records for a whole
	 * repair order in one warehouse.
	 */
	public List<SubcomponenteTracking> obtenerTodosPorId(Short idAlmacen, Integer idOrdenReparacion) throws Exception {
		List<SubcomponenteTracking> resultado = null;
		
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SubcomponenteTrackingDao subcomponenteTrackingDao = fabricaDaoTracking.getSubcomponenteTrackingDao();
		try {
			tx.iniciar();
			subcomponenteTrackingDao.setTransaccion(tx);
			resultado = subcomponenteTrackingDao.obtenerTodosPorId(idAlmacen, idOrdenReparacion);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se pudo obtener los SubcomponenteTracking.";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback a SubcomponenteTracking.");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al obtener los SubcomponenteTracking.", exRollback);
			}
			throw new Exception(mensajeError);
		}
		return resultado;
	}

	/**
	 * The entity passed in serves as the key for the lookup; the DAO decides which of its fields
	 * are used.
	 */
	public SubcomponenteTracking obtenerPorId(SubcomponenteTracking subcomponenteTracking) throws Exception  {
		SubcomponenteTracking resultado = null;
		
		Transaccion tx = fabricaTransacciones.getTransaccion();
		SubcomponenteTrackingDao subcomponenteTrackingDao = fabricaDaoTracking.getSubcomponenteTrackingDao();
		try {
			tx.iniciar();
			subcomponenteTrackingDao.setTransaccion(tx);
			resultado = subcomponenteTrackingDao.obtenerPorId(subcomponenteTracking);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se pudo obtener los SubcomponenteTracking.";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback a SubcomponenteTracking.");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al obtener los SubcomponenteTracking.", exRollback);
			}
			throw new Exception(mensajeError);
		}
		return resultado;
	}

}
