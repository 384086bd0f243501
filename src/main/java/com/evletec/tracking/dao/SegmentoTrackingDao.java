package com.evletec.tracking.dao;

import com.evletec.persistencia.GenericDao;
import com.evletec.tracking.entity.SegmentoTracking;

/**
 * Dao para segmentos de tracking
 *
 */
public interface SegmentoTrackingDao extends GenericDao<SegmentoTracking, String> {

    /**
     * Obtiene un segmento por id
     * @param id
     * @return
     * @throws Exception
     */
    SegmentoTracking obtenerPorId(Integer id) throws Exception;
}
