/*
 * Transactional wrapper over the rack and shelf DAOs: reads a rack Indice for an owner and
 * tracking station, updates racks and shelves, lists shelves by index, owner, rack and shelf
 * number, checks for a shelf by description, and fetches a shelf total and a station availability
 * value. Rack calls go through RackDao and all others through EstanteDao, both taken from the
 * inherited fabricaDaoTracking per call. Every method runs exactly one DAO call in its own
 * transaction: start, bind to the DAO, call, finalize. On any exception in that block it logs,
 * tries a rollback and throws a plain Exception with a fixed message.
 */
package com.evletec.tracking.facade;

import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;
import com.evletec.persistencia.FactorySingleton;
import com.evletec.persistencia.GenericFacade;
import com.evletec.tracking.dao.EstanteDao;
import com.evletec.tracking.dao.RackDao;
import com.evletec.tracking.entity.Estante;
import com.evletec.tracking.entity.Indice;

import java.util.List;

import org.apache.log4j.Logger;

public class EstanteFacade extends GenericFacade {

	private static final Logger log = Logger.getLogger(EstanteFacade.class);
    /**
     * Set only by the constructor; every method gets a new transaction from it.
     */
    private TransaccionFactory fabricaTransacciones;
	
	public EstanteFacade(final String archivoConfiguracion) {
		 fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}
	
	/**
	 * Returns the Indice that RackDao builds for the given owner and station; the error text below
	 * speaks of shelves even though this call reads racks.
	 */
	public Indice obtenerTodosRack(String pPertenece, Integer pIdEstacionTracking) throws Exception {
		
		Indice resultado = null;
		// Obtained outside the try, so a failure getting the transaction or DAO propagates
		// unchanged with no rollback.
		Transaccion tx = fabricaTransacciones.getTransaccion();
		RackDao rackDao = fabricaDaoTracking.getRackDao();
		try {
			tx.iniciar();
			// Binding must happen after iniciar and before the DAO call so the read runs inside
			// this transaction.
			rackDao.setTransaccion(tx);
			resultado = rackDao.obtenerTodos(pPertenece, pIdEstacionTracking);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se pudo obtener los Estantes.";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback a los Estantes.");
				// A rollback failure is only logged; the caller still gets the fixed message
				// below.
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al obtener los Estantes.", exRollback);
			}
			// Only the message reaches the caller; the original exception stays in the log.
			throw new Exception(mensajeError);
		}
		
		return resultado;
	}
	
	/**
	 * Hands owner, station and rack position to RackDao.modificar in one transaction; what the row
	 * update does is decided by the DAO.
	 */
	public void modificarRack(String pPertenece, Integer pIdEstacionTracking, Integer pPosicionRack) throws Exception {
		
		Transaccion tx = fabricaTransacciones.getTransaccion();
		RackDao rackDao = fabricaDaoTracking.getRackDao();
		try {
			tx.iniciar();
			rackDao.setTransaccion(tx);
			rackDao.modificar(pPertenece, pIdEstacionTracking, pPosicionRack);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se pudo modificar la disponibilidad del rack.";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al rack.");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback a modificar la disponibilidad del rack.", exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * This overload passes the whole Estante entity to the DAO; it shares its error and rollback
	 * messages with the description-based overload below.
	 */
	public void modificarEstante(Estante instancia) throws Exception {
		
		Transaccion tx = fabricaTransacciones.getTransaccion();
		EstanteDao estanteDao = fabricaDaoTracking.getEstanteDao();
		try {
			tx.iniciar();
			estanteDao.setTransaccion(tx);
			estanteDao.modificar(instancia);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se pudo modificar la disponibilidad del estante.";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al Estante.");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback la disponibilidad del estante.", exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Updates by description and an availability indicator instead of an entity; both values are
	 * passed to the DAO unchecked.
	 */
	public void modificarEstante(String descripcion, Integer indicadorDisponible) throws Exception {
		
		Transaccion tx = fabricaTransacciones.getTransaccion();
		EstanteDao estanteDao = fabricaDaoTracking.getEstanteDao();
		try {
			tx.iniciar();
			estanteDao.setTransaccion(tx);
			estanteDao.modificar(descripcion, indicadorDisponible);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se pudo modificar la disponibilidad del estante.";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback al Estante.");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback la disponibilidad del estante.", exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Returns from inside the try after finalizing, so a finalize failure still reaches the catch
	 * and rolls back instead of returning the list.
	 */
	public List<Object> obtenerTodosEstantePorId(String pIndice, String pPertenece, Integer pNumeroEstante) throws Exception {
		
		Transaccion tx = fabricaTransacciones.getTransaccion();
		EstanteDao estanteDao = fabricaDaoTracking.getEstanteDao();
		try {
			tx.iniciar();
			estanteDao.setTransaccion(tx);
			List<Object> resultado = estanteDao.obtenerTodosEstantePorId(pIndice, pPertenece, pNumeroEstante);
			tx.finalizar();
			return resultado;
		} catch (Exception e) {
			String mensajeError = "No se pudo obtener los Estantes.";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback a los Estantes.");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al obtener los Estantes.", exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * Same flow as the three-argument overload, with a rack number also passed to the DAO query.
	 */
	public List<Object> obtenerTodosEstantePorId(String pIndice, String pPertenece, Integer pNumeroRack, Integer pNumeroEstante) throws Exception {
		
		Transaccion tx = fabricaTransacciones.getTransaccion();
		EstanteDao estanteDao = fabricaDaoTracking.getEstanteDao();
		try {
			tx.iniciar();
			estanteDao.setTransaccion(tx);
			List<Object> resultado = estanteDao.obtenerTodosEstantePorId(pIndice, pPertenece, pNumeroRack, pNumeroEstante);
			tx.finalizar();
			return resultado;
		} catch (Exception e) {
			String mensajeError = "No se pudo obtener los Estantes.";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback a los Estantes.");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al obtener los Estantes.", exRollback);
			}
			throw new Exception(mensajeError);
		}
	}
	
	/**
	 * False is returned only when the DAO reports it; a failure throws rather than returning the
	 * initial false.
	 */
	public boolean buscarEstanePorDescripcion(String descripcion) throws Exception {
		
		boolean resultado = false;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		EstanteDao estanteDao = fabricaDaoTracking.getEstanteDao();
		try {
			tx.iniciar();
			estanteDao.setTransaccion(tx);
			resultado = estanteDao.buscarEstanePorDescripcion(descripcion);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se pudo obtener los Estantes.";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback a los Estantes.");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al obtener los Estantes.", exRollback);
			}
			throw new Exception(mensajeError);
		}
		
		return resultado;
	}
	
	public Integer obtenerTotalEstantes(String pIndice, String pPertenece) throws Exception {
		
		// Any returned number comes from the DAO; on failure the method throws rather than
		// returning this -1.
		Integer resultado = -1;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		EstanteDao estanteDao = fabricaDaoTracking.getEstanteDao();
		try {
			tx.iniciar();
			estanteDao.setTransaccion(tx);
			resultado = estanteDao.obtenerTotalEstantes(pIndice, pPertenece);
			tx.finalizar();
		} catch (Exception e) {
			String mensajeError = "No se pudo obtener los Estantes.";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback a los Estantes.");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al obtener los Estantes.", exRollback);
			}
			throw new Exception(mensajeError);
		}
		
		return resultado;
	}
	
	/**
	 * Takes no arguments and returns whatever value
	 * EstanteDao.obtenerDisponibilidadEstacionTracking computes, under the same
	 * rollback-and-rethrow handling.
	 */
	public Integer obtenerDisponibilidadEstacionTracking() throws Exception {
		
		Integer resultado = -1;
		Transaccion tx = fabricaTransacciones.getTransaccion();
		EstanteDao estanteDao = fabricaDaoTracking.getEstanteDao();
		try {
			tx.iniciar();
			estanteDao.setTransaccion(tx);
			resultado = estanteDao.obtenerDisponibilidadEstacionTracking();
			tx.finalizar();
		} catch (Exception e) {
			// This message names rack availability, unlike the shelf messages used by the other
			// EstanteDao calls here.
			String mensajeError = "No se pudo obtener la disponibilidad rack.";
			log.error(mensajeError, e);
			try {
				log.warn("Intentando hacer rollback a los obtener la disponibilidad rack.");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al obtener la disponibilidad rack.", exRollback);
			}
			throw new Exception(mensajeError);
		}
		
		return resultado;
	}
	
}
