/*
 * Writes inspection log entries through the PRO_ADD_BIN stored procedure. Only guardar reaches the
 * database. It sets the inspection id, the status id and the user in that order, runs the call and
 * closes the statement in a finally block.
 */
package com.evletec.amce2.dao.jdbc;

import com.evletec.amce2.dao.BitacoraInspeccionesDao;
import com.evletec.amce2.entity.BitacoraInspecciones;
import com.evletec.persistencia.GenericDaoJdbc;

import java.sql.CallableStatement;
import java.util.List;

public class BitacoraInspeccionesDaoJdbc extends GenericDaoJdbc<BitacoraInspecciones, String>
		implements BitacoraInspeccionesDao {

	/**
	 * The three placeholders take the inspection id, the status id and the user, in that order.
	 */
	private static final String PRO_ADD_BIN = "{Call PCK_AMCE.PRO_ADD_BIN(?,?,?)}";

	@Override
	public List<BitacoraInspecciones> obtenerTodos() throws Exception {
		throw new Exception("Mï¿½todo no implementado.");
	}

	@Override
	public void guardar(BitacoraInspecciones instancia) throws Exception {
		CallableStatement objStatement = getConexion().prepareCall(PRO_ADD_BIN);
		try {
			// Positions run 1, 2 and 3 through post-increment, so the order of the three asignar
			// calls must match the procedure's argument order.
			int indice = 1;
			Integer idInspeccion = instancia.getIdInspeccion();
			asignar(indice++, objStatement, idInspeccion);
			Integer idStatusInspeccion = instancia.getIdStatusInspeccion();
			asignar(indice++, objStatement, idStatusInspeccion);
			String usuario = instancia.getUsuario();
			asignar(indice++, objStatement, usuario);
			objStatement.execute();
		} finally {
			objStatement.close();
		}
	}

	@Override
	public void modificar(BitacoraInspecciones bitacoraInspecciones) throws Exception {
		throw new Exception("Mï¿½todo no implementado.");
	}

	@Override
	public void eliminar(BitacoraInspecciones bitacoraInspecciones) throws Exception {
		throw new Exception("Mï¿½todo no implementado.");
	}

	@Override
	public BitacoraInspecciones obtenerPorId(String id) throws Exception {
		throw new Exception("Mï¿½todo no implementado.");
	}

}
