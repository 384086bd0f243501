/*
 * Declares the data access contract for inspection types. It adds removal by a String id.
 */
package com.evletec.amce2.dao;

import com.evletec.amce2.entity.TiposInspecciones;
import com.evletec.persistencia.GenericDao;

public interface TiposInspeccionesDao extends GenericDao<TiposInspecciones, String> {
	void eliminar(String id) throws Exception;
}
