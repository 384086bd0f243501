/*
 * Declares the data access contract for compartments, using only the generic operations keyed by
 * String.
 */
package com.evletec.amce2.dao;

import com.evletec.amce2.entity.Compartimentos;
import com.evletec.persistencia.GenericDao;

public interface CompartimentosDao extends GenericDao<Compartimentos, String> {
}
