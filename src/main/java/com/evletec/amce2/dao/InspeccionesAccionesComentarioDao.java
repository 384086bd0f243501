/*
 * Declares the data access contract for comments on inspection actions. It adds a single-result
 * lookup by inspection and action.
 */
package com.evletec.amce2.dao;

import com.evletec.amce2.entity.InspeccionesAccionesComentario;
import com.evletec.persistencia.GenericDao;

import java.sql.SQLException;

public interface InspeccionesAccionesComentarioDao extends GenericDao<InspeccionesAccionesComentario, String> {
	/**
	 * Returns one comment, not a list, so each inspection and action pair is expected to yield a
	 * single comment. The keys arrive inside the passed entity.
	 */
	InspeccionesAccionesComentario obtenerICMByIdpnpIdAccion(InspeccionesAccionesComentario p) throws SQLException;
}
