/*
 * Declares the data access contract for response types. It adds removal by Integer id.
 */
package com.evletec.amce2.dao;

import com.evletec.amce2.entity.TiposRespuestas;
import com.evletec.persistencia.GenericDao;

public interface TiposRespuestasDao extends GenericDao<TiposRespuestas, String> {
	void eliminar(Integer id) throws Exception;
}
