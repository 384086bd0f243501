/*
 * Exposes only the inherited GenericDao operations for SubcomponenteContenedor, keyed by Integer.
 */
package com.evletec.tracking.dao;

import com.evletec.persistencia.GenericDao;
import com.evletec.tracking.entity.SubcomponenteContenedor;

public interface SubcomponenteContenedorDao extends GenericDao<SubcomponenteContenedor, Integer> {
}
