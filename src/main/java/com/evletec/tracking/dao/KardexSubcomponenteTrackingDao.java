package com.evletec.tracking.dao;

import com.evletec.persistencia.GenericDao;
import com.evletec.tracking.entity.KardexSubcomponenteTracking;

import java.sql.Date;
import java.util.List;

/**
 * The kardex key has five parts: subcomponent type, movement type, subcomponent id, order movement
 * id and a java.sql.Date. Entries and exits each have their own add and modify methods, apart from
 * the generic guardar and modificar, so each must be called for its own movement direction.
 */
public interface KardexSubcomponenteTrackingDao extends GenericDao<KardexSubcomponenteTracking, String> {
    
     /**
     * Obtiene un kardex de subcomponente por id compuesto
     * @param tipoSubcomponente id de tipo
     * @param idTipoMovimiento
     * @param idSubcomponente id del subcomponente
     * @param idOrdenMovimiento
     * @param fechaMovimiento fecha en que se realiza el movimiento
     * @return
     * @throws Exception
     */
    KardexSubcomponenteTracking obtenerPorId(Short tipoSubcomponente, Integer idTipoMovimiento, Integer idSubcomponente, Integer idOrdenMovimiento, Date fechaMovimiento)throws Exception;
     /**
     * Obtiene todos los kardex de subcomponente
     * 
     * @param tipoSubcomponente
     * @param idSubcomponente
     * @param idEstacionActual
     * @return kardexSubcomponenteTrackingList
     * @throws Exception
     */
    List<KardexSubcomponenteTracking> obtenerTodosPorId(Short tipoSubcomponente, Integer idSubcomponente, Integer idEstacionActual) throws Exception;
       
    /**
     * Same as the three-argument overload but without a station argument, so it cannot narrow by
     * the current station. obtenerTodosPorIds takes the same pair and returns only Integer ids.
     */
    List<KardexSubcomponenteTracking> obtenerTodosPorId(Short tipoSubcomponente, Integer idSubcomponente) throws Exception;
     
    /**
    * Obtiene los ids de todos los kardex de subcomponente
    * 
    * @param tipoSubcomponente
    * @param idSubcomponente
    * @return
    * @throws Exception
    */
    List<Integer> obtenerTodosPorIds(Short tipoSubcomponente, Integer idSubcomponente) throws Exception;

    /**
     * Registra una salida de un subcomponente en el kardex
     *
     * @param kardexSubcomponenteTracking
     * @throws Exception
     */
    void agregarSalida(KardexSubcomponenteTracking kardexSubcomponenteTracking) throws Exception;
    
    /**
     * Registra una entrada de un subcomponente en el kardex
     *
     * @param kardexSubcomponenteTracking
     * @throws Exception
     */
    void agregarEntrada(KardexSubcomponenteTracking kardexSubcomponenteTracking) throws Exception;
    
    /**
     * Modificar una salida de subcomponente en el kardex
     *
     * @param kardexSubcomponente
     * @throws Exception
     */
    void modificarSalida(KardexSubcomponenteTracking kardexSubcomponente) throws Exception;
    
    /**
     * Modificar una entrada de subcomponente en el kardex
     *
     * @param kardexSubcomponente
     * @throws Exception
     */
    void modificarEntrada(KardexSubcomponenteTracking kardexSubcomponente) throws Exception;
}
