/*
 * Runs one read of inspections inside its own transaction. The constructor fetches the cached
 * TransaccionFactory for a configuration file. obtenerPorIdStatusLugarTrabajo takes a transaction
 * from that factory and an InspeccionesDao from the inherited fabricaDaoTracking, starts the
 * transaction, binds it to the DAO, queries and finalizes.
 */
package com.evletec.amce2.facade;

import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;
import com.evletec.amce2.dao.InspeccionesDao;
import com.evletec.amce2.dto.GetInpByIdStatusInspDto;
import com.evletec.amce2.dto.ParametrosObtenerPorIdStatusInspeccionDto;
import com.evletec.persistencia.FactorySingleton;
import com.evletec.persistencia.GenericFacade;

import java.util.List;

import org.apache.log4j.Logger;

public class InspeccionesFacade extends GenericFacade {

	private static final Logger log = Logger.getLogger(InspeccionesFacade.class);

	private TransaccionFactory fabricaTransacciones;

	public InspeccionesFacade(String archivoConfiguracion) {
		this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
	}

	/**
	 * Inspecciones de un status y lugar de trabajo, paginadas entre rangoInicial y rangoFinal.
	 */
	public List<GetInpByIdStatusInspDto> obtenerPorIdStatusLugarTrabajo(ParametrosObtenerPorIdStatusInspeccionDto parametros,
			Integer rangoInicial, Integer rangoFinal) throws Exception {
		// Taken outside the try, so a failure here or while getting the DAO propagates as thrown,
		// with no logging or rollback.
		Transaccion tx = fabricaTransacciones.getTransaccion();

		InspeccionesDao inspeccionesDao = fabricaDaoTracking.getInspeccionesDao();

		try {
			// Started before the DAO receives it, so the query runs inside this transaction.
			tx.iniciar();
			inspeccionesDao.setTransaccion(tx);
			List<GetInpByIdStatusInspDto> resultado = inspeccionesDao.obtenerPorIdStatusLugarTrabajo(parametros,
					rangoInicial, rangoFinal);

			tx.finalizar();

			return resultado;
		} catch (Exception e) {
			String mensajeError = "No se pudo obtener las Inspecciones.";

			log.error(mensajeError, e);

			try {
				log.warn("Intentando hacer rollback a las Inspecciones.");
				tx.rollback();
			} catch (Exception exRollback) {
				log.error("Fallo al hacer rollback al obtener las Inspecciones.", exRollback);
			}

			// Thrown after the rollback attempt; it carries only the message, so the original
			// cause is visible only in the log.
			throw new Exception(mensajeError);
		}
	}
}
