/*
 * Runs save, delete and two lookups for subcomponent-plus-container templates, each in its own
 * JDBC transaction. Each method gets a fresh transaction from the factory built in the constructor
 * and takes a DAO from the inherited fabricaDaoTracking. It then starts the transaction, binds the
 * DAO to it, makes one DAO call and finalizes. On any failure it logs the error and attempts a
 * rollback, logging that rollback's own failure only. It then rethrows a new Exception that
 * carries the original as its cause.
 */
package com.evletec.tracking.facade;

import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;
import com.evletec.persistencia.FactorySingleton;
import com.evletec.persistencia.GenericFacade;
import com.evletec.tracking.dao.PlantillaSubcomponenteContenedorDao;
import com.evletec.tracking.entity.PlantillaSubcomponenteContenedor;

import org.apache.log4j.Logger;

/**
 * Clase que da acceso a las acciones posibles de realizar sobre una plantilla de Subcomponenete + Contenedor.
 * 
 */
public class PlantillaSubcomponenteContenedorFacade extends GenericFacade {

    /**
     * Fabrica de transacciones creada a partir de la informacion de conexion.
     */
    private TransaccionFactory fabricaTransacciones;

    /**
     * Objeto para desplegar bitacora del sistema.
     */
    private static final Logger log = Logger.getLogger(PlantillaSubcomponenteContenedorFacade.class);

    /**
     * Metodo constructor de la fachada.
     * 
     * @param archivoConfiguracion
     *            archivo de propiedades con la informacion de conexion.
     */
    public PlantillaSubcomponenteContenedorFacade(String archivoConfiguracion) {
        // The factory is resolved once here from the properties file and reused by every method to
        // obtain new transactions.
        this.fabricaTransacciones = FactorySingleton.getTransaccionFactoryJdbc(archivoConfiguracion);
    }

    /**
     * Returns whatever the DAO's guardarPlantilla yields; the initial -1 never reaches the caller
     * on this method's failure paths, because every exception is rethrown.
     */
    public Integer guardar(PlantillaSubcomponenteContenedor instancia) throws Exception {
        Integer resultado = -1;
        Transaccion tx = fabricaTransacciones.getTransaccion();
        PlantillaSubcomponenteContenedorDao plantillaSubcomponenteDao =
                fabricaDaoTracking.getPlantillaSubcomponenteContenedorDao();

        try {
            tx.iniciar();
            // Binding must follow iniciar and precede the DAO call so the write runs inside this
            // transaction; finalizar is reached only if the DAO call returned normally.
            plantillaSubcomponenteDao.setTransaccion(tx);

            resultado = plantillaSubcomponenteDao.guardarPlantilla(instancia);

            tx.finalizar();

        } catch (Exception e) {
            String mensajeError = "No se pudo guardar la plantilla";
            log.error(mensajeError, e);
            try {
                // A failed rollback is logged and swallowed, so the error rethrown below is always
                // the original one, not the rollback error.
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Fallo al hacer rollback al guardar la plantilla.", exRollback);
            }
            // Wrapping e keeps the DAO's exception as the cause; mensajeError itself only goes to
            // the log.
            throw new Exception(e);
        }
        return resultado;
    }

    public void eliminar(PlantillaSubcomponenteContenedor instancia) throws Exception {
        Transaccion tx = fabricaTransacciones.getTransaccion();
        PlantillaSubcomponenteContenedorDao plantillaSubcomponenteDao =
                fabricaDaoTracking.getPlantillaSubcomponenteContenedorDao();

        try {
            tx.iniciar();
            plantillaSubcomponenteDao.setTransaccion(tx);

            // Only the template id is passed on, so the delete depends on getIdPlantilla alone; a
            // null instance throws inside the try and goes through logging and rollback like any
            // other failure.
            plantillaSubcomponenteDao.eliminar(instancia.getIdPlantilla());

            tx.finalizar();

        } catch (Exception e) {
            String mensajeError = "No se obtuvo eliminar el detalle de la plantilla";
            log.error(mensajeError, e);
            try {
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Fallo al hacer rollback al eliminar la plantilla.", exRollback);
            }
            throw new Exception(e);
        }
    }

    /**
     * Same transaction pattern as guardar, passing the whole instance to the DAO's obtenerPorId
     * and returning its result unchanged, including null.
     */
    public PlantillaSubcomponenteContenedor obtenerPorId(PlantillaSubcomponenteContenedor instancia) throws Exception {
        PlantillaSubcomponenteContenedor plantillaSubcomponenteContenedor = null;
        Transaccion tx = fabricaTransacciones.getTransaccion();
        PlantillaSubcomponenteContenedorDao plantillaSubcomponenteDao =
                fabricaDaoTracking.getPlantillaSubcomponenteContenedorDao();

        try {
            tx.iniciar();
            plantillaSubcomponenteDao.setTransaccion(tx);

            plantillaSubcomponenteContenedor = plantillaSubcomponenteDao.obtenerPorId(instancia);

            tx.finalizar();

        } catch (Exception e) {
            String mensajeError = "No se obtuvo eliminar el detalle de la plantilla";
            log.error(mensajeError, e);
            try {
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Fallo al hacer rollback al obtener la plantilla.", exRollback);
            }
            throw new Exception(e);
        }
        return plantillaSubcomponenteContenedor;
    }

    /**
     * Identical to obtenerPorId except that it delegates to the DAO's buscarPorId, so any
     * difference in how the template is matched lies in the DAO.
     */
    public PlantillaSubcomponenteContenedor buscarPorId(PlantillaSubcomponenteContenedor instancia) throws Exception {
        PlantillaSubcomponenteContenedor plantillaSubcomponenteContenedor = null;
        Transaccion tx = fabricaTransacciones.getTransaccion();
        PlantillaSubcomponenteContenedorDao plantillaSubcomponenteDao =
                fabricaDaoTracking.getPlantillaSubcomponenteContenedorDao();

        try {
            tx.iniciar();
            plantillaSubcomponenteDao.setTransaccion(tx);

            plantillaSubcomponenteContenedor = plantillaSubcomponenteDao.buscarPorId(instancia);

            tx.finalizar();

        } catch (Exception e) {
            String mensajeError = "No se obtuvo eliminar el detalle de la plantilla";
            log.error(mensajeError, e);
            try {
                tx.rollback();
            } catch (Exception exRollback) {
                log.error("Fallo al hacer rollback al buscar la plantilla.", exRollback);
            }
            throw new Exception(e);
        }
        return plantillaSubcomponenteContenedor;
    }

}
