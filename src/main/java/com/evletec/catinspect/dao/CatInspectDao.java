/*
 * DAO contract that adds three CATINSPECT queries to the GenericDao operations, with String as the
 * id type that obtenerPorId takes.
 */
package com.evletec.catinspect.dao;

import com.evletec.catinspect.entity.CatInspeccionQuestEntity;
import com.evletec.catinspect.entity.CatInspectAttachmentsEntity;
import com.evletec.catinspect.entity.CatInspectEntity;
import com.evletec.catinspect.entity.CatInspectQuestionsEntity;
import com.evletec.persistencia.GenericDao;

import java.util.List;

/**
 * Dao para las inspecciones de CATINSPECT.
 */
public interface CatInspectDao extends GenericDao<CatInspectEntity, String> {

	/**
	 * Looks up attachment entities, using a questions entity as the filter.
	 */
	List<CatInspectAttachmentsEntity> obtenerImagenesByFolio(CatInspectQuestionsEntity questionEntity) throws Exception;

	void agregarInspeccionQuest(CatInspeccionQuestEntity inspeccionQuest) throws Exception;

	/**
	 * Looks up question entities, using an inspection entity as the filter.
	 */
	List<CatInspectQuestionsEntity> obtenerPreguntasByNumeroInsp(CatInspectEntity inspeccionQuest) throws Exception;
}
