/*
 * Declares the data access contract for samples. It adds a per-workplace listing and a header
 * lookup by sample number, each returning its own DTO type.
 */
package com.evletec.amce2.dao;

import com.evletec.amce2.dto.GetIeafhdrByNumMueMatcoDto;
import com.evletec.amce2.dto.GetMueSosDto;
import com.evletec.amce2.entity.Muestras;
import com.evletec.persistencia.GenericDao;

import java.util.List;

public interface MuestrasDao extends GenericDao<Muestras, String> {
	/**
	 * Filters by the Integer workplace id and returns summary DTOs rather than Muestras entities.
	 */
	List<GetMueSosDto> obtenerPorIdLugarTrabajo(Integer idLugarTrabajo) throws Exception;

	/**
	 * The sample number is a String, not a numeric id. The method returns a single header DTO.
	 */
	GetIeafhdrByNumMueMatcoDto obtenerEncabezadoPorNumeroMuestra(String numeroMuestra) throws Exception;
}
