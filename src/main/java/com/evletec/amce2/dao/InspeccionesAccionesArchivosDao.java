/*
 * Declares the data access contract for files attached to inspection actions. It adds a lookup
 * that returns every matching file for an inspection and action pair.
 */
package com.evletec.amce2.dao;

import com.evletec.amce2.entity.InspeccionesAccionesArchivos;
import com.evletec.persistencia.GenericDao;

import java.sql.SQLException;
import java.util.List;

public interface InspeccionesAccionesArchivosDao extends GenericDao<InspeccionesAccionesArchivos, String> {
	/**
	 * The query keys are read from a partly filled entity, not from separate arguments, so callers
	 * set only the fields the lookup needs.
	 */
	List<InspeccionesAccionesArchivos> obtenerIAAByIdpnpIdAccion(InspeccionesAccionesArchivos p) throws SQLException;
}
