/*
 * Declares the data access contract for workplaces, using only the generic operations.
 */
package com.evletec.amce2.dao;

import com.evletec.amce2.entity.LugaresTrabajo;
import com.evletec.persistencia.GenericDao;

public interface LugaresTrabajoDao extends GenericDao<LugaresTrabajo, String> {
}
