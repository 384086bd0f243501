/*
 * Declares the data access contract for inspection templates. It adds an id lookup from a partly
 * filled entity, removal by Integer id, and a save that returns an Integer.
 */
package com.evletec.amce2.dao;

import com.evletec.amce2.entity.PlantillasInspeccion;
import com.evletec.persistencia.GenericDao;

import java.sql.SQLException;

public interface PlantillasInspeccionDao extends GenericDao<PlantillasInspeccion, String> {
	/**
	 * Reads its search keys from the passed template entity and returns an Integer id.
	 */
	Integer obtenerIDPLTINPbyIdCmpsAnmld(PlantillasInspeccion p) throws SQLException;
	void eliminar(Integer id) throws Exception;
	/**
	 * Unlike the inherited void save, this save returns an Integer to the caller.
	 */
	Integer funcionGuardar(PlantillasInspeccion plantillasDto) throws Exception;
}
