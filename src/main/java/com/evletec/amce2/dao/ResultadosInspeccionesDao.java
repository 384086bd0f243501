/*
 * Declares the data access contract for inspection results. It adds a single-result lookup by
 * inspection and action.
 */
package com.evletec.amce2.dao;

import com.evletec.amce2.entity.ResultadosInspecciones;
import com.evletec.persistencia.GenericDao;

public interface ResultadosInspeccionesDao extends GenericDao<ResultadosInspecciones, String> {
	/**
	 * The keys are read from the passed entity, and one result comes back rather than a list.
	 */
	ResultadosInspecciones obtenerPorIdPnpIdAccion(ResultadosInspecciones resultadosInspeccionesDto) throws Exception;
}
