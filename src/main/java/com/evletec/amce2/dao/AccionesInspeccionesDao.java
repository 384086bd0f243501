/*
 * Declares the data access contract for inspection actions. It inherits the generic operations
 * keyed by String and adds a removal that takes an Integer id.
 */
package com.evletec.amce2.dao;

import com.evletec.amce2.entity.AccionesInspecciones;
import com.evletec.persistencia.GenericDao;

public interface AccionesInspeccionesDao extends GenericDao<AccionesInspecciones, String> {
	void eliminar(Integer id) throws Exception;
}
