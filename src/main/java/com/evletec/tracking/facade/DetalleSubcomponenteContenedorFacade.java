/*
 * Saves, deletes and reads the detail entries of a subcomponent container template, each call in
 * its own JDBC transaction from a factory resolved from the configuration file. All four methods
 * get a transaction and a DAO from the inherited fabricaDaoTracking before the try. They then
 * start the transaction, bind the DAO, call it and call finalizar. Failures are logged with a
 * fixed message and rolled back on a best-effort basis. They are then rethrown as a new Exception
 * whose cause is the original, so callers can inspect the underlying error.
 */
package com.evletec.tracking.facade;

import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;
import com.evletec.persistencia.FactorySingleton;
import com.evletec.persistencia.GenericFacade;
import com.evletec.tracking.dao.DetalleSubcomponenteContenedorDao;
import com.evletec.tracking.entity.DetalleSubcomponenteContenedor;

import java.util.List;

import org.apache.log4j.Logger;

/*
 *AQUI IRAN LAS TRANSACCIONES */
public class DetalleSubcomponenteContenedorFacade extends GenericFacade{
	private static final Logger log= Logger.getLogger(DetalleSubcomponenteContenedorFacade.class);
	private TransaccionFactory fabricaTransacciones;
	
	public DetalleSubcomponenteContenedorFacade(String archivoConfiguracion){
			// The factory is resolved once here and reused, while each method still asks it for a
			// new transaction.
			this.fabricaTransacciones=FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
			
			
	}
	/**
	 * The failure path logs, rolls the transaction back and rethrows with the cause attached.
	 */
	public void guardar(DetalleSubcomponenteContenedor  instancia) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		DetalleSubcomponenteContenedorDao detallePlantillaSubcomponenteDao = fabricaDaoTracking.getDetalleSubcomponenteContenedorDao();
		try {
			tx.iniciar();
			detallePlantillaSubcomponenteDao.setTransaccion(tx);
			detallePlantillaSubcomponenteDao.guardar(instancia);
			// finalizar sits inside the try, so a failure while finishing also triggers the
			// rollback path.
			tx.finalizar();
			
			
		} catch (Exception e) {
			
			String mensajeError = "No se obtuvo guardar el detalle de la plantilla";
			log.error(mensajeError, e);
			try {
				// A rollback failure is logged and swallowed so the original error is still the
				// one thrown.
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al guardar el detalle de la plantilla.", exRollback);
			}
			throw new Exception(e);
		}
	}
	
	/**
	 * Passes the whole instance to the DAO; nothing here checks that it is non-null or already
	 * stored.
	 */
	public void eliminar(DetalleSubcomponenteContenedor  instancia) throws Exception{
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		DetalleSubcomponenteContenedorDao detallePlantillaSubcomponenteDao = fabricaDaoTracking.getDetalleSubcomponenteContenedorDao();
		try {
			tx.iniciar();
			detallePlantillaSubcomponenteDao.setTransaccion(tx);
			detallePlantillaSubcomponenteDao.eliminar(instancia);
			tx.finalizar();
			
			
		} catch (Exception e) {
			
			String mensajeError = "No se obtuvo eliminar el detalle de la plantilla";
			log.error(mensajeError, e);
			try {
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al eliminar el detalle de la plantilla.", exRollback);
			}
			throw new Exception(e);
		}
	}
	
	/**
	 * Lists the details for one template id. The result comes straight from the DAO, so an empty
	 * or null return reaches the caller unchanged.
	 */
	public List <DetalleSubcomponenteContenedor > obtenerTodos(Integer idPlantilla) throws Exception{
		List <DetalleSubcomponenteContenedor >resultado = null;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		DetalleSubcomponenteContenedorDao detallePlantillaSubcomponenteDao = fabricaDaoTracking.getDetalleSubcomponenteContenedorDao();
		try {
			tx.iniciar();
			detallePlantillaSubcomponenteDao.setTransaccion(tx);
			resultado =detallePlantillaSubcomponenteDao.obtenerTodos(idPlantilla);
			tx.finalizar();
			
			return resultado;
		} catch (Exception e) {
			
			String mensajeError = "No se obtuvo obtener los detalle de la plantilla";
			log.error(mensajeError, e);
			try {
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al obtener los detalles de la plantilla.", exRollback);
			}
			throw new Exception(e);
		}
	}
	
	/**
	 * Looks up by an instance rather than a bare id, so the caller fills in the key fields on a
	 * DetalleSubcomponenteContenedor. It receives whatever the DAO returns for that instance.
	 */
	public DetalleSubcomponenteContenedor obtenerPorId(DetalleSubcomponenteContenedor  instancia) throws Exception{
		DetalleSubcomponenteContenedor resultado = null;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		DetalleSubcomponenteContenedorDao detallePlantillaSubcomponenteDao = fabricaDaoTracking.getDetalleSubcomponenteContenedorDao();
		try {
			tx.iniciar();
			detallePlantillaSubcomponenteDao.setTransaccion(tx);
			resultado =detallePlantillaSubcomponenteDao.obtenerPorId(instancia);
			tx.finalizar();
			
			return resultado;
		} catch (Exception e) {
			
			String mensajeError = "No se obtuvo obtener los detalle de la plantilla";
			log.error(mensajeError, e);
			try {
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al obtener el detalle de la plantilla.", exRollback);
			}
			throw new Exception(e);
		}
	}
	
}
