/*
 * Declares the data access contract for inspection answers. It adds removal by Integer id and a
 * listing of the answers to one template action within one inspection.
 */
package com.evletec.amce2.dao;

import com.evletec.amce2.entity.RespuestasInspecciones;
import com.evletec.persistencia.GenericDao;

import java.util.List;

public interface RespuestasInspeccionesDao extends GenericDao<RespuestasInspecciones, String> {
	void eliminar(Integer id) throws Exception;

	/**
	 * Both ids are needed together: the template action id picks the question, and the inspection
	 * id limits the answers to that inspection.
	 */
	List<RespuestasInspecciones> obtenerRespuestasAccionPorId(Integer idPlantillaInspeccionAccion,
			Integer idInspeccion) throws Exception;
}
