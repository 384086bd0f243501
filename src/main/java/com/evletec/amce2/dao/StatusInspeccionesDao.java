/*
 * Declares the data access contract for inspection statuses. It adds removal by Integer id.
 */
package com.evletec.amce2.dao;

import com.evletec.amce2.entity.StatusInspecciones;
import com.evletec.persistencia.GenericDao;

public interface StatusInspeccionesDao extends GenericDao<StatusInspecciones, String> {
	void eliminar(Integer id) throws Exception;
}
