/*
 * Declares the data access contract for compartment groups. Besides the inherited operations, it
 * resolves a compartment string to an Integer id.
 */
package com.evletec.amce2.dao;

import com.evletec.amce2.entity.GruposCompartimentos;
import com.evletec.persistencia.GenericDao;

import java.sql.SQLException;

public interface GruposCompartimentosDao extends GenericDao<GruposCompartimentos, String> {
	/**
	 * Takes the compartment's String value and returns an Integer id. It declares SQLException,
	 * not the broader Exception used elsewhere.
	 */
	Integer obtenerIDComps(String compartimento) throws SQLException;

}
