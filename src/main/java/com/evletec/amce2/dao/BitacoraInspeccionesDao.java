/*
 * Declares the data access contract for inspection log entries, using only the generic operations
 * it inherits.
 */
package com.evletec.amce2.dao;

import com.evletec.amce2.entity.BitacoraInspecciones;
import com.evletec.persistencia.GenericDao;

public interface BitacoraInspeccionesDao extends GenericDao<BitacoraInspecciones, String> {
}
