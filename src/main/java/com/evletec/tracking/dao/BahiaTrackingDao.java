package com.evletec.tracking.dao;

import com.evletec.persistencia.GenericDao;
import com.evletec.tracking.entity.BahiaTracking;

/**
 * Dao para bahias de tracking
 *
 */
public interface BahiaTrackingDao extends GenericDao<BahiaTracking, String> {

    /**
     * Obtiene el bahia por id
     * @param id
     * @return
     * @throws Exception
     */
    BahiaTracking obtenerPorId(Integer id) throws Exception;
}
