/*
 * Declares the data access contract for simple compartments. It inherits the generic operations
 * and adds removal by the simple compartment's Integer id.
 */
package com.evletec.amce2.dao;

import com.evletec.amce2.entity.CompartimentosSimples;
import com.evletec.persistencia.GenericDao;

public interface CompartimentosSimplesDao extends GenericDao<CompartimentosSimples, String> {
	void eliminar(Integer idCompartimentoSimple) throws Exception;
}
