/*
 * Declares the data access contract for the actions of inspection templates. One query goes by a
 * String id and returns entities; the other goes by inspection and returns DTOs.
 */
package com.evletec.amce2.dao;

import com.evletec.amce2.dto.PlantillasInspeccionAccionDto;
import com.evletec.amce2.entity.PlantillasInspeccionAccion;
import com.evletec.persistencia.GenericDao;

import java.util.List;

public interface PlantillasInspeccionAccionDao extends GenericDao<PlantillasInspeccionAccion, String> {
	/**
	 * Returns a list even though it takes a single id, so one id can match several template
	 * actions.
	 */
	List<PlantillasInspeccionAccion> obtenerPlantillasPorId(String id) throws Exception;

	/**
	 * Unlike the method above, this one works from an inspection's Integer id and yields DTOs.
	 */
	List<PlantillasInspeccionAccionDto> obtenerAccionesInspeccion(Integer idInspeccion) throws Exception;
}
