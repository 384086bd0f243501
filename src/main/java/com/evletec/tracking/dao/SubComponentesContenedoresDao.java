package com.evletec.tracking.dao;

import com.evletec.persistencia.GenericDao;
import com.evletec.tracking.entity.SubcomponenteContenedor;

/**
 * Works on the same entity as SubcomponenteContenedorDao, but with a String key and an extra
 * Integer lookup.
 */
public interface SubComponentesContenedoresDao extends GenericDao<SubcomponenteContenedor, String>{
    
    /**
     * Obtiene un modelo mediante su id
     * @param idSubcomponenteModelo
     * @return
     * @throws Exception
     */
    SubcomponenteContenedor obtenerPorId(Integer idSubcomponenteModelo) throws Exception;

}
