package com.evletec.tracking.dao;

import com.evletec.persistencia.GenericDao;
import com.evletec.tracking.entity.EstacionTracking;

/**
 * Dao a las estaciones de tracking
 *
 */
public interface EstacionesTrackingDao extends GenericDao<EstacionTracking, String>{
    
    /**
     * Obtiene la estacion a traves del identificador
     * @param id
     * @return
     * @throws Exception
     */
    EstacionTracking obtenerPorId(Integer id) throws Exception;

}
