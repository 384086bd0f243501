/*
 * Declares a lookup of placement details for several stations, whose identifiers all arrive
 * together in one String rather than a list.
 */
package com.evletec.tracking.dao;

import com.evletec.persistencia.GenericDao;
import com.evletec.tracking.entity.DetalleColocacion;

import java.util.List;

public interface DetalleColocacionesDao extends GenericDao<DetalleColocacion, String>{
    
    List<DetalleColocacion>obtenerPorTodosId(String estacionesIds) throws Exception;

}
