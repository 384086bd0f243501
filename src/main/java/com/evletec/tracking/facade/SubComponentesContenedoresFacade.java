package com.evletec.tracking.facade;

import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;
import com.evletec.persistencia.FactorySingleton;
import com.evletec.persistencia.GenericFacade;
import com.evletec.tracking.dao.SubComponentesContenedoresDao;
import com.evletec.tracking.entity.SubcomponenteContenedor;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Clase usada para realizar operaciones sobre los Subcomponentes vistos como componentes anidados.
 * 
 */
public class SubComponentesContenedoresFacade extends GenericFacade {

    /**
     * Fabrica de transacciones creada a partir de la informacion de conexion.
     */
    private TransaccionFactory fabricaTransacciones;

    /**
     * Objeto para desplegar bitacora del sistema.
     */
    private static final Logger log = Logger.getLogger(SubComponentesContenedoresFacade.class);

    /**
     * Metodo constructor de la fachada.
     *
     * @param archivoConfiguracion
     *            archivo de propiedades con la informacion de conexion.
     */
    public SubComponentesContenedoresFacade(String archivoConfiguracion) {
        // The factory is built once from the configuration file. Each operation takes a separate
        // transaction from it.
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }

    /**
     * Metodo que agrega nuevos subcomponentes vistos como componentes anidados.
     * 
     * @param subcomponenteContenedor
     *            datos del subcomponenetes con componentes anidados a agregar.
     * @throws Exception
     *             ocurre cuando ocurre un error al procesar o accesar la informacion.
     */
    public void guardar(SubcomponenteContenedor subcomponenteContenedor) throws Exception {
        // The transaction and the DAO are obtained before the try block. A failure here propagates
        // unchanged, with no logging or rollback.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        SubComponentesContenedoresDao subComponentesContenedoresDao =
                fabricaDaoTracking.getSubComponentesContenedoresDao();

        try {
            // The transaction must be started before the DAO receives it. The DAO call must follow
            // setTransaccion so that the write belongs to this transaction.
            tx.iniciar();
            subComponentesContenedoresDao.setTransaccion(tx);
            subComponentesContenedoresDao.guardar(subcomponenteContenedor);
            // Reached only after the DAO call succeeds. An exception from finalizar is handled by
            // the same catch block.
            tx.finalizar();
        } catch (Exception e) {

            String mensajeError = "No se pudo guardar el subcomponente.";
            log.error(mensajeError, e);
            // Rollback failures are only logged, so the caller always gets the message of the
            // original failure.
            try {
                log.warn("Intentando hacer rollback al subcomponente.");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Fallo al hacer rollback al guardar el subcomponente.", exRollback);
            }

            // Only the message is passed on. The original exception is available only in the log.
            throw new Exception(mensajeError);
        }
    }

    /**
     * Metodo qeu modifica los subcomponente.
     * 
     * @param subcomponenteContenedor
     *            datos del componente a modificar.
     * @throws Exception
     *             ocurre cuando ocurre un error al procesar o accesar la informacion.
     */
    public void modificar(SubcomponenteContenedor subcomponenteContenedor) throws Exception {
        // Updates a nested subcomponent record, with the same transaction and error handling as
        // guardar.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        SubComponentesContenedoresDao subComponentesContenedoresDao =
                fabricaDaoTracking.getSubComponentesContenedoresDao();

        try {
            tx.iniciar();
            subComponentesContenedoresDao.setTransaccion(tx);
            subComponentesContenedoresDao.modificar(subcomponenteContenedor);
            tx.finalizar();
        } catch (Exception e) {

            String mensajeError = "No se pudo modificar el subcomponente.";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al subcomponente.");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Fallo al hacer rollback al modificar el subcomponente.", exRollback);
            }

            throw new Exception(mensajeError);
        }
    }

    /**
     * Metodo que elimina un subcomponente visto como un componente anidado.
     * 
     * @param subcomponenteContenedor
     *            datos de subcomponente con componentes anidados a eliminar.
     * @throws Exception
     *             ocurre cuando ocurre un error al procesar o accesar la informacion.
     */
    public void eliminar(SubcomponenteContenedor subcomponenteContenedor) throws Exception {
        // Deletes a nested subcomponent record, with the same transaction and error handling as
        // guardar.
        Transaccion tx = fabricaTransacciones.getTransaccion();
        SubComponentesContenedoresDao subComponentesContenedoresDao =
                fabricaDaoTracking.getSubComponentesContenedoresDao();

        try {
            tx.iniciar();
            subComponentesContenedoresDao.setTransaccion(tx);
            subComponentesContenedoresDao.eliminar(subcomponenteContenedor);
            tx.finalizar();
        } catch (Exception e) {

            String mensajeError = "No se pudo eliminar el subcomponente.";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback al subcomponente.");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Fallo al hacer rollback al eliminar el subcomponente.", exRollback);
            }

            throw new Exception(mensajeError);
        }
    }

    /**
     * Metodo que obtiene los subcomponentes con componentes anidados.
     * 
     * @return subcomponentes con componentes con anidados.
     * @throws Exception
     *             ocurre cuando ocurre un error al procesar o accesar la informacion.
     */
    public List<SubcomponenteContenedor> obtenerTodos() throws Exception {
        // Null is returned only if the DAO returns null, because any failure throws instead.
        List<SubcomponenteContenedor> resultado = null;
        Transaccion tx = fabricaTransacciones.getTransaccion();
        SubComponentesContenedoresDao subComponentesContenedoresDao =
                fabricaDaoTracking.getSubComponentesContenedoresDao();

        try {
            tx.iniciar();
            subComponentesContenedoresDao.setTransaccion(tx);
            resultado = subComponentesContenedoresDao.obtenerTodos();
            // Even this read is finalized as a transaction before the list is handed back.
            tx.finalizar();
        } catch (Exception e) {

            String mensajeError = "No se pudo obtener todos los subcomponentes.";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback a los subcomponentes.");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Fallo al hacer rollback al obtener todos los subcomponentes.", exRollback);
            }

            throw new Exception(mensajeError);
        }
        return resultado;
    }

    /**
     * Looks up one nested subcomponent record by its subcomponent identifier, with the same
     * transaction and error handling as the other methods.
     */
    public SubcomponenteContenedor obtenerPorId(Integer idSubcomponente) throws Exception {
        // Returned as null only when the DAO yields null. Errors surface as a message-only
        // Exception.
        SubcomponenteContenedor resultado = null;
        Transaccion tx = fabricaTransacciones.getTransaccion();
        SubComponentesContenedoresDao subComponentesContenedoresDao =
                fabricaDaoTracking.getSubComponentesContenedoresDao();

        try {
            tx.iniciar();
            subComponentesContenedoresDao.setTransaccion(tx);
            resultado = subComponentesContenedoresDao.obtenerPorId(idSubcomponente);
            tx.finalizar();
        } catch (Exception e) {

            String mensajeError = "No se pudo obtener el subcomponentes.";
            log.error(mensajeError, e);
            try {
                log.warn("Intentando hacer rollback a al subcomponente.");
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Fallo al hacer rollback al obtener el subcomponente.", exRollback);
            }

            throw new Exception(mensajeError);
        }
        return resultado;
    }

}
