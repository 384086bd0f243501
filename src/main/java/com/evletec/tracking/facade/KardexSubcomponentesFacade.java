package com.evletec.tracking.facade;

import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;
import com.evletec.persistencia.FactorySingleton;
import com.evletec.persistencia.GenericFacade;
import com.evletec.tracking.dao.KardexSubcomponenteTrackingDao;
import com.evletec.tracking.entity.KardexSubcomponenteTracking;

import java.sql.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Clase que manipula las transacciones respecto al Kardex de los Subcomponentes.
 * 
 */
public class KardexSubcomponentesFacade extends GenericFacade {
    /**
     * Fabrica de transacciones creada a partir de la informacion de conexion.
     */
    private TransaccionFactory fabricaTransacciones;

    /**
     * Objeto para desplegar bitacora del sistema.
     */
    private static final Logger log = Logger.getLogger(KardexSubcomponentesFacade.class);

    /**
     * Metodo constructor de la fachada.
     * 
     * @param archivoConfiguracion
     *            archivo de propiedades con la informacion de conexion.
     */
    public KardexSubcomponentesFacade(String archivoConfiguracion) {
        // The factory is built once per facade from the configuration file. Every operation below
        // asks it for its own transaction, so calls never share a transaction.
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }

    /**
     * Records an inbound kardex movement inside its own transaction. A failure is logged with its
     * cause and then rethrown as a plain Exception carrying only a message.
     */
    public void agregarEntrada(KardexSubcomponenteTracking kardexSubcomponente) throws Exception {
        // The transaction and the DAO are obtained outside the try block. A failure here therefore
        // propagates unchanged, with no logging and no rollback.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        KardexSubcomponenteTrackingDao kardexSubcomponenteDao = fabricaDaoTracking.getKardexSubcomponentesDao();

        try {
            // The transaction is started before it is handed to the DAO. The DAO call must come
            // after setTransaccion so that its work runs inside this transaction.
            tx.iniciar();
            kardexSubcomponenteDao.setTransaccion(tx);
            kardexSubcomponenteDao.agregarEntrada(kardexSubcomponente);
            // Reached only when the DAO call succeeded. An exception thrown by finalizar itself
            // also lands in the catch block and triggers the rollback attempt.
            tx.finalizar();
        } catch (Exception e) {

            String mensajeError = "No se pudo agregar la salida del KardexSubcomponentes.";
            log.error(mensajeError, e);
            // Rollback has its own try block. A rollback failure is only logged and never replaces
            // the error reported to the caller.
            try {
                log.warn("Intentando hacer rollback a KardexSubcomponentes.");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Fallo al hacer rollback al agregar la salida del KardexSubcomponentes.", exRollback);
            }

            // Only the message travels to the caller. The original exception survives solely in
            // the log entry above.
            throw new Exception(mensajeError);
        }
    }

    /**
     * Records an outbound kardex movement, with the same transaction and error handling as
     * agregarEntrada.
     */
    public void agregarSalida(KardexSubcomponenteTracking kardexSubcomponente) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        KardexSubcomponenteTrackingDao kardexSubcomponenteDao = fabricaDaoTracking.getKardexSubcomponentesDao();

        try {
            tx.iniciar();
            kardexSubcomponenteDao.setTransaccion(tx);
            kardexSubcomponenteDao.agregarSalida(kardexSubcomponente);
            tx.finalizar();
        } catch (Exception e) {

            String mensajeError = "No se pudo agregar la salida del KardexSubcomponentes.";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback a KardexSubcomponentes.");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Fallo al hacer rollback al agregar la salida del KardexSubcomponentes.", exRollback);
            }

            throw new Exception(mensajeError);
        }
    }

    /**
     * Updates an outbound movement, with the same transaction and error handling as
     * agregarEntrada.
     */
    public void modificarSalida(KardexSubcomponenteTracking kardexSubcomponente) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        KardexSubcomponenteTrackingDao kardexSubcomponenteDao = fabricaDaoTracking.getKardexSubcomponentesDao();

        try {
            tx.iniciar();
            kardexSubcomponenteDao.setTransaccion(tx);
            kardexSubcomponenteDao.modificarSalida(kardexSubcomponente);
            tx.finalizar();
        } catch (Exception e) {

            String mensajeError = "No se pudo agregar la salida del KardexSubcomponentes.";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback a KardexSubcomponentes.");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Fallo al hacer rollback al agregar la salida del KardexSubcomponentes.", exRollback);
            }

            throw new Exception(mensajeError);
        }
    }

    /**
     * Updates an inbound movement, with the same transaction and error handling as agregarEntrada.
     */
    public void modificarEntrada(KardexSubcomponenteTracking kardexSubcomponente) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        KardexSubcomponenteTrackingDao kardexSubcomponenteDao = fabricaDaoTracking.getKardexSubcomponentesDao();

        try {
            tx.iniciar();
            kardexSubcomponenteDao.setTransaccion(tx);
            kardexSubcomponenteDao.modificarEntrada(kardexSubcomponente);
            tx.finalizar();
        } catch (Exception e) {

            String mensajeError = "No se pudo agregar la salida del KardexSubcomponentes.";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback a KardexSubcomponentes.");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Fallo al hacer rollback al agregar la salida del KardexSubcomponentes.", exRollback);
            }

            throw new Exception(mensajeError);
        }
    }

    /**
     * Metodo que elimina un {@code KardexSubcomponente}.
     * 
     * @param kardexSubcomponente
     *            los datos del entrada a eliminar.
     * @throws Exception
     *             si ocurre un error al eliminar el kardex de subcomponente
     */
    public void eliminar(KardexSubcomponenteTracking kardexSubcomponente) throws Exception {
        // Same flow as the write methods above. Any failure, including one from iniciar or
        // finalizar, leads to a rollback attempt and a message-only Exception.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        KardexSubcomponenteTrackingDao kardexSubcomponenteDao = fabricaDaoTracking.getKardexSubcomponentesDao();

        try {
            tx.iniciar();
            kardexSubcomponenteDao.setTransaccion(tx);
            kardexSubcomponenteDao.eliminar(kardexSubcomponente);
            tx.finalizar();
        } catch (Exception e) {

            String mensajeError = "No se pudo eliminar KardexSubcomponentes.";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback a KardexSubcomponentes.");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Fallo al hacer rollback al eliminar KardexSubcomponentes.", exRollback);
            }

            throw new Exception(mensajeError);
        }
    }

    /**
     * Metodo que recupera el «datoKardexSubcomponente» que se busca.
     *
     * @param idAlmacen
     *            {@code Short} con identificador del almacen donde se desea buscar el datoKardexSubcomponente.
     * @param idOrdenReparacion
     *            {@code Integer} con identificador por el cual se desea filtrar.
     * @param idSubcomponente
     *            {@code Integer} con identificador por el cual se desea filtrar.
     * @param idEstacionTracking
     *            {@code Integer} con identificador por el cual se desea filtrar.
     * @param fechaHoraModificacion
     *            {@code Date} con identificador por el cual se desea filtrar.
     * @return un objeto del tipo {@code KardexSubcomponenteTracking} que representa los subcomponentes del almacen
     *         especificado y con el identificador de componente dado.
     * @throws Exception
     *             si ocurre algun error en el lado del servidor.
     */
    public KardexSubcomponenteTracking obtenerPorId(Short idAlmacen, Integer idOrdenReparacion,
            Integer idSubcomponente, Integer idEstacionTracking, Date fechaHoraModificacion) throws Exception {
        // Null reaches the caller only if the DAO itself returns null, because every failure
        // throws instead.
        KardexSubcomponenteTracking resultado = null;
        Transaccion tx = fabricaTransacciones.getTransaccion();
        KardexSubcomponenteTrackingDao kardexSubcomponenteDao = fabricaDaoTracking.getKardexSubcomponentesDao();

        try {
            tx.iniciar();
            kardexSubcomponenteDao.setTransaccion(tx);
            // The read also runs inside a transaction, which is finalized before the value is
            // returned. fechaHoraModificacion is a java.sql.Date, so callers holding a
            // java.util.Date must convert it first.
            resultado =
                    kardexSubcomponenteDao.obtenerPorId(idAlmacen, idOrdenReparacion, idSubcomponente, idEstacionTracking, fechaHoraModificacion);
            tx.finalizar();
        } catch (Exception e) {

            String mensajeError = "No se pudo obtener los KardexSubcomponentes.";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback a KardexSubcomponentes.");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Fallo al hacer rollback al obtener los KardexSubcomponentes.", exRollback);
            }

            throw new Exception(mensajeError);
        }
        return resultado;
    }

    /**
     * Metodo que recupera todos los subcomponentes que se buscan.
     *
     * @param idAlmacen
     *            {@code Short} con identificador del almacen donde se desea buscar el subcomponente.
     * @param idOrdenReparacion
     *            {@code Integer} con identificador por el cual se desea filtrar los subcomponentes.
     * @param idSubcomponente
     *            {@code Integer} con identificador por el cual se desea filtrar los subcomponentes.
     * @return una coleccion del tipo {@code List<KardexSubcomponenteTracking>} con todos los datos del kardex y de los
     *         subcomponentes.
     * @throws Exception
     *             si ocurre algun error en el lado del servidor.
     */
    public List<KardexSubcomponenteTracking> obtenerTodosPorId(Short idAlmacen, Integer idOrdenReparacion,
            Integer idSubcomponente) throws Exception {
        List<KardexSubcomponenteTracking> resultado = null;
        Transaccion tx = fabricaTransacciones.getTransaccion();
        KardexSubcomponenteTrackingDao kardexSubcomponenteDao = fabricaDaoTracking.getKardexSubcomponentesDao();

        try {
            tx.iniciar();
            kardexSubcomponenteDao.setTransaccion(tx);
            // Three-argument overload that filters by warehouse, repair order and subcomponent.
            resultado = kardexSubcomponenteDao.obtenerTodosPorId(idAlmacen, idOrdenReparacion, idSubcomponente);
            tx.finalizar();
        } catch (Exception e) {

            String mensajeError = "No se pudo obtener los KardexSubcomponentes.";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback a KardexSubcomponentes.");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Fallo al hacer rollback al obtener los KardexSubcomponentes.", exRollback);
            }

            throw new Exception(mensajeError);
        }
        return resultado;
    }

    /**
     * Metodo que recupera todos los subcomponentes que se buscan.
     *
     * @param idAlmacen
     *            {@code Short} con identificador del almacen donde se desea buscar el subcomponente.
     * @param idOrdenReparacion
     *            {@code Integer} con identificador por el cual se desea filtrar los subcomponentes.
     * @return una coleccion del tipo {@code List<KardexSubcomponenteTracking>} con todos los datos del kardex y de los
     *         subcomponentes.
     * @throws Exception
     *             si ocurre algun error en el lado del servidor.
     */
    public List<KardexSubcomponenteTracking> obtenerTodosPorId(Short idAlmacen, Integer idOrdenReparacion)
            throws Exception {
        List<KardexSubcomponenteTracking> resultado = null;
        Transaccion tx = fabricaTransacciones.getTransaccion();
        KardexSubcomponenteTrackingDao kardexSubcomponenteDao = fabricaDaoTracking.getKardexSubcomponentesDao();

        try {
            tx.iniciar();
            kardexSubcomponenteDao.setTransaccion(tx);
            // Two-argument overload that runs the same kind of lookup without the subcomponent
            // filter.
            resultado = kardexSubcomponenteDao.obtenerTodosPorId(idAlmacen, idOrdenReparacion);
            tx.finalizar();
        } catch (Exception e) {

            String mensajeError = "No se pudo obtener los KardexSubcomponentes.";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback a KardexSubcomponentes.");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Fallo al hacer rollback al obtener los KardexSubcomponentes.", exRollback);
            }

            throw new Exception(mensajeError);
        }
        return resultado;
    }

    /**
     * Metodo que recupera los identificadores de los subcomponentes que se buscan.
     *
     * @param idAlmacen
     *            {@code Short} con identificador del almacen donde se desea buscar el subcomponente.
     * @param idOrdenReparacion
     *            {@code Integer} con identificador por el cual se desea filtrar los subcomponentes.
     * @return una coleccion del tipo {@code List<Integer>} con los identificadores de todos los subcomponentes que
     *         cumplen con los criterios de busquedas.
     * @throws Exception
     *             si ocurre algun error en el lado del servidor.
     */
    public List<Integer> obtenerTodosPorIds(Short idAlmacen, Integer idOrdenReparacion) throws Exception {
        List<Integer> resultado = null;
        Transaccion tx = fabricaTransacciones.getTransaccion();
        KardexSubcomponenteTrackingDao kardexSubcomponenteDao = fabricaDaoTracking.getKardexSubcomponentesDao();

        try {
            tx.iniciar();
            kardexSubcomponenteDao.setTransaccion(tx);
            // Returns only subcomponent identifiers, not kardex rows. Null is possible only if the
            // DAO returns null.
            resultado = kardexSubcomponenteDao.obtenerTodosPorIds(idAlmacen, idOrdenReparacion);
            tx.finalizar();
        } catch (Exception e) {

            String mensajeError = "No se pudo obtener los KardexSubcomponentes.";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback a KardexSubcomponentes.");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Fallo al hacer rollback al obtener los KardexSubcomponentes.", exRollback);
            }

            throw new Exception(mensajeError);
        }
        return resultado;
    }
}
