package com.evletec.tracking.dao;

import com.evletec.persistencia.GenericDao;
import com.evletec.tracking.entity.SubcomponenteTracking;

import java.util.List;

/**
 * Dao de subcomponentes de tracking
 *
 */
public interface SubcomponenteTrackingDao extends GenericDao<SubcomponenteTracking, String> {
    
    /**
     * Obtiene todos los subcomponentes de tracking dependientes de la estacion
     * 
     * @param tipoSubcomponente
     * @param idEstacionActual
     * @return
     * @throws Exception 
     */
    List<SubcomponenteTracking> obtenerTodosPorId(Short tipoSubcomponente, Integer idEstacionActual) throws Exception;

    /**
     * Obtiene un subcomponente tracking por id compuesto
     *
     * @param subcomponenteTracking
     * @return subcomponenteTracking
     * @throws Exception
     */
    SubcomponenteTracking obtenerPorId(SubcomponenteTracking subcomponenteTracking) throws Exception;

    /**
     * Obtiene todos los subcomponentes registrados en la orden
     *
     * @param tipoSubcomponente
     * @param idEstacionActual
     * @param idOrdenActual
     * @return list subcomponentes
     * @throws Exception
     */
    List<SubcomponenteTracking> obtenerTodosPorId(Short tipoSubcomponente, Integer idEstacionActual, Integer idOrdenActual) throws Exception;
}
