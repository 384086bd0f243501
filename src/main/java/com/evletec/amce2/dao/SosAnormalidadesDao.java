/*
 * Declares the data access contract for SOS abnormalities. It adds removal by a String id.
 */
package com.evletec.amce2.dao;

import com.evletec.amce2.entity.SosAnormalidades;
import com.evletec.persistencia.GenericDao;

public interface SosAnormalidadesDao extends GenericDao<SosAnormalidades, String> {
	/**
	 * The id here is a String, unlike the Integer ids taken by most removals in this package.
	 */
	void eliminar(String id) throws Exception;
}
