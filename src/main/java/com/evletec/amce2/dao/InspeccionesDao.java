/*
 * Declares the data access contract for inspections. Queries return DTO projections rather than
 * the entity. They can filter by status, by workplace, by a single inspection id, or by a paged
 * status and workplace search. Saving goes through funcionGuardar, which hands back an Integer,
 * while the inherited generic operations keep their String key.
 */
package com.evletec.amce2.dao;

import com.evletec.amce2.dto.GetInpByIdSDto;
import com.evletec.amce2.dto.GetInpByIdStatusInspDto;
import com.evletec.amce2.dto.ParametrosObtenerPorIdStatusInspeccionDto;
import com.evletec.amce2.entity.Inspecciones;
import com.evletec.persistencia.GenericDao;

import java.util.List;

public interface InspeccionesDao extends GenericDao<Inspecciones, String> {
	/**
	 * Every filter value comes inside one parameters DTO, so new criteria can be added to it
	 * without changing this signature.
	 */
	List<GetInpByIdStatusInspDto> obtenerPorIdStatusInspeccion(
			ParametrosObtenerPorIdStatusInspeccionDto parametrosObtenerPorIdStatusInspeccionDto) throws Exception;

	/**
	 * Uses the same row DTO as the status query, so callers can treat both lists alike.
	 */
	List<GetInpByIdStatusInspDto> obtenerPorIdLugarTrabajo(Integer idLugarTrabajo) throws Exception;

	/**
	 * Returns the detail DTO for one inspection, looked up by its Integer id instead of the
	 * inherited String key.
	 */
	GetInpByIdSDto obtenerInpPorId(Integer idInspeccion) throws Exception;

	/**
	 * Unlike the inherited void save, this save returns an Integer to the caller.
	 */
	Integer funcionGuardar(Inspecciones inspeccion) throws Exception;

	/**
	 * The status and workplace ids come inside the parameters DTO; beside it go the bounds of the page.
	 */
	List<GetInpByIdStatusInspDto> obtenerPorIdStatusLugarTrabajo(
			ParametrosObtenerPorIdStatusInspeccionDto parametrosObtenerPorIdStatusInspeccionDto,
			Integer rangoInicial, Integer rangoFinal) throws Exception;

	/**
	 * Takes the same filter DTO and page bounds as the paged query above and returns the same row
	 * type, but serves autocomplete lookups.
	 */
	List<GetInpByIdStatusInspDto> obtenerPorIdStatusLugarTrabajoAutocomplete(
			ParametrosObtenerPorIdStatusInspeccionDto parametrosObtenerPorIdStatusInspeccionDto,
			Integer rangoInicial, Integer rangoFinal) throws Exception;
}
