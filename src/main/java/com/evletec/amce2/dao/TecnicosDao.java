/*
 * Declares the data access contract for technicians. It adds a search that returns a list.
 */
package com.evletec.amce2.dao;

import com.evletec.amce2.entity.Tecnicos;
import com.evletec.persistencia.GenericDao;

import java.util.List;

public interface TecnicosDao extends GenericDao<Tecnicos, String> {
	/**
	 * The free-text argument filters technicians, and the result is a list that can hold many
	 * matches.
	 */
	List<Tecnicos> obtenerTecnicos(String texto) throws Exception;
}
