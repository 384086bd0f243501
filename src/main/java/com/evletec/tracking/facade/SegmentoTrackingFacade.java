package com.evletec.tracking.facade;

import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;
import com.evletec.persistencia.FactorySingleton;
import com.evletec.persistencia.GenericFacade;
import com.evletec.tracking.dao.SegmentoTrackingDao;
import com.evletec.tracking.entity.SegmentoTracking;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Clase que da acceso a las acciones posibles de realizar sobre los tramos.
 * 
 */
public class SegmentoTrackingFacade extends GenericFacade {

    /**
     * Fabrica de transacciones creada a partir de la informacion de conexion.
     */
    private TransaccionFactory fabricaTransacciones;

    /**
     * Objeto para desplegar bitacora del sistema.
     */
    private static final Logger log = Logger.getLogger(SegmentoTrackingFacade.class);

    /**
     * Metodo constructor de la fachada.
     * 
     * @param archivoConfiguracion
     *            archivo de propiedades con la informacion de conexion.
     */
    public SegmentoTrackingFacade(String archivoConfiguracion) {
        // The factory is built once from the configuration file. Each query takes its own
        // transaction from it.
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }

    /**
     * Recupera la lista de segmentos de tracking que se encuentran en la base de informacion.
     * 
     * @return los segmentos, tramos, de tracking.
     */
    public List<SegmentoTracking> obtenerTodos() throws Exception {
        // The transaction and the DAO are obtained outside the try block, so failures here
        // propagate unchanged, without logging or rollback.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        SegmentoTrackingDao segmentosTrackingDao = fabricaDaoTracking.getSegmentoTrackingDao();

        try {
            tx.iniciar();
            segmentosTrackingDao.setTransaccion(tx);

            List<SegmentoTracking> resultado = segmentosTrackingDao.obtenerTodos();

            // The list is returned only after finalizar succeeds. If finalizar throws, the catch
            // block runs and the rows already read are discarded.
            tx.finalizar();

            return resultado;
        } catch (Exception e) {

            String mensajeError = "No se pudo obtener los Segmentos.";
            log.error(mensajeError, e);
            // Rollback sits in its own try block so that its failure cannot mask the original
            // error.
            try {
                log.warn("Intentando hacer rollback a los Segmentos.");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Fallo al hacer rollback al obtener los Segmentos.", exRollback);
            }

            // Callers receive only the message. The cause is kept in the log entry above.
            throw new Exception(mensajeError);
        }
    }

    /**
     * Obtiene un segmento del Tracking.
     *
     * @param idSegmento
     *            {@code Integer} con identificador del segmento a buscar.
     * @return un objeto del tipo {@code SegmentoTracking} con los datos que se obtuvieron de la base de informacion.
     * @throws Exception
     *             cuando ocurre un problema al obtener la informaci&oacute;n de la base de informacion.
     */
    public SegmentoTracking obtenerPorId(Integer idSegmento) throws Exception {
        // Same flow as obtenerTodos, keyed by the segment identifier.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        SegmentoTrackingDao segmentosTrackingDao = fabricaDaoTracking.getSegmentoTrackingDao();

        try {
            tx.iniciar();
            segmentosTrackingDao.setTransaccion(tx);

            SegmentoTracking resultado = segmentosTrackingDao.obtenerPorId(idSegmento);

            tx.finalizar();

            return resultado;
        } catch (Exception e) {

            String mensajeError = "No se pudo obtener los Segmentos.";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback a los Segmentos.");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Fallo al hacer rollback al obtener los Segmentos.", exRollback);
            }

            throw new Exception(mensajeError);
        }
    }

}
