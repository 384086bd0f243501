/*
 * Declares the data access contract for the response options of inspection template actions. It
 * adds a list lookup by inspection and action.
 */
package com.evletec.amce2.dao;

import com.evletec.amce2.entity.PlantillasInspeccionAccionResp;
import com.evletec.persistencia.GenericDao;

import java.util.List;

public interface PlantillasInspeccionAccionRespDao extends GenericDao<PlantillasInspeccionAccionResp, String> {
	 /**
	  * The keys come inside a partly filled entity of the same type that is returned, so the
	  * argument doubles as a query object.
	  */
	 List<PlantillasInspeccionAccionResp> obtenerPorIdPnpIdAccion(PlantillasInspeccionAccionResp parametros) throws Exception;
}
