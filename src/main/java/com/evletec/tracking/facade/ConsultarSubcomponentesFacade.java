/*
 * Runs subcomponent tracking queries: current placement per repair order, latest movements,
 * subcomponents by order and subcomponents by station. Each query runs in its own JDBC transaction
 * from a factory resolved from the configuration file. Every method takes a transaction, gets a
 * DAO from the inherited fabricaDaoTracking, starts the transaction, binds the DAO, queries, calls
 * finalizar and returns the DAO's list. Failures are logged and rolled back on a best-effort
 * basis. They are then rethrown wrapped in a new Exception that keeps the original as its cause.
 */
package com.evletec.tracking.facade;

import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;
import com.evletec.persistencia.FactorySingleton;
import com.evletec.persistencia.GenericFacade;
import com.evletec.tracking.dao.ConsultaSubcomponenteDao;
import com.evletec.tracking.dto.GetByEst;
import com.evletec.tracking.dto.GetByOrd;
import com.evletec.tracking.dto.LastMove;
import com.evletec.tracking.dto.SubcompUbicaActualOrdenDto;

import java.util.List;

import org.apache.log4j.Logger;

public class ConsultarSubcomponentesFacade extends GenericFacade {
	
	private static final Logger log= Logger.getLogger(ConsultarSubcomponentesFacade.class);
	private TransaccionFactory fabricaTransacciones;
	


	public ConsultarSubcomponentesFacade(String archivoConfiguracion){
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Takes the warehouse id first and the order id second, and passes them to the DAO in that
	 * order. obtenerTodosSubByOrd takes them the other way round.
	 */
	public List<SubcompUbicaActualOrdenDto> UbicarSubcompActualPorOrdenRep(Short idAlmacen, Integer idOrdenRep) throws Exception {
		List<SubcompUbicaActualOrdenDto> resultado = null;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		
		ConsultaSubcomponenteDao detallePlantillaSubcomponenteDao = fabricaDaoTracking.getConsultaSubcomponenteDao();
		try {
			// Binding comes after iniciar and before the query, so the DAO call uses the
			// transaction that was just started.
			tx.iniciar();
			detallePlantillaSubcomponenteDao.setTransaccion(tx);
			resultado =detallePlantillaSubcomponenteDao.UbicarSubcompActualPorOrdenRep(idAlmacen, idOrdenRep);
			tx.finalizar();
			
			return resultado;
		} catch (Exception e) {
			
			String mensajeError = "No se obtuvo obtener los detalle de la plantilla";
			log.error(mensajeError, e);
			try {
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al ubicar los subcomponentes de la orden.", exRollback);
			}
			// Wrapping the caught exception keeps its message and stack trace as the cause. The
			// logged mensajeError is not part of the thrown exception.
			throw new Exception(e);
		}
	}


	public List<LastMove> obtenerUltimoMovimiento() throws Exception {
		List<LastMove> resultado = null;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ConsultaSubcomponenteDao consultaSubcomponenteDao = fabricaDaoTracking.getConsultaSubcomponenteDao();
		try {
			tx.iniciar();
			consultaSubcomponenteDao.setTransaccion(tx);
			resultado =consultaSubcomponenteDao.obtenerUltimoMovimiento();
			tx.finalizar();
			
			return resultado;
		} catch (Exception e) {
			
			String mensajeError = "No se obtuvo obtener los ultimos movimientos.";
			log.error(mensajeError, e);
			// If the rollback itself fails, that error is only logged and the original exception
			// is still rethrown.
			try {
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al obtener los ultimos movimientos.", exRollback);
			}
			throw new Exception(e);
		}
	}
	
	/**
	 * Takes the repair order id before the warehouse id and forwards them to the DAO in that same
	 * order.
	 */
	public List<GetByOrd> obtenerTodosSubByOrd(Integer idOr,Short idAlm) throws Exception {
		List<GetByOrd> resultado = null;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ConsultaSubcomponenteDao consultaSubcomponenteDao = fabricaDaoTracking.getConsultaSubcomponenteDao();
		try {
			tx.iniciar();
			consultaSubcomponenteDao.setTransaccion(tx);
			resultado =consultaSubcomponenteDao.obtenerTodosSubByOrd(idOr, idAlm);
			tx.finalizar();
			
			return resultado;
		} catch (Exception e) {
			
			String mensajeError = "No se obtuvo obtener los subcomponentes por orden reparacion.";
			log.error(mensajeError, e);
			try {
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al obtener los subcomponentes por orden reparacion.", exRollback);
			}
			throw new Exception(e);
		}
	}
	
	/**
	 * Filters by station id alone; no warehouse id is passed to this query.
	 */
	public List<GetByEst> obtenerTodosSubByEst(Integer idEst) throws Exception {
		List<GetByEst> resultado = null;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		ConsultaSubcomponenteDao consultaSubcomponenteDao = fabricaDaoTracking.getConsultaSubcomponenteDao();
		try {
			tx.iniciar();
			consultaSubcomponenteDao.setTransaccion(tx);
			resultado =consultaSubcomponenteDao.obtenerTodosSubByEst(idEst);
			tx.finalizar();
			
			return resultado;
		} catch (Exception e) {
			
			String mensajeError = "No se obtuvo obtener los subcomponentes por id estaciï¿½n.";
			log.error(mensajeError, e);
			try {
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al obtener los subcomponentes por estacion.", exRollback);
			}
			throw new Exception(e);
		}
	}
	
	
}
