/*
 * Lists compartments through the PRO_GET_ALL_CMP stored procedure. obtenerTodos registers an
 * Oracle REF CURSOR at position 1 and runs the call. It then reads the cursor and copies each
 * row's COMPARTIMENTO and DESCRIPCIONCOMPARTIMENTO columns into a new Compartimentos, closing the
 * statement in a finally block.
 */
package com.evletec.amce2.dao.jdbc;

import com.evletec.amce2.dao.CompartimentosDao;
import com.evletec.amce2.entity.Compartimentos;
import com.evletec.persistencia.GenericDaoJdbc;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class CompartimentosDaoJdbc extends GenericDaoJdbc<Compartimentos, String>
		implements CompartimentosDao {

	/**
	 * The single placeholder is the output cursor, and the call takes no input parameters.
	 */
	private static final String PRO_GET_ALL_CMP = "{Call PCK_AMCE.PRO_GET_ALL_CMP(?)}";

	@Override
	public void guardar(Compartimentos instancia) throws Exception {
		throw new Exception("Mï¿½todo no implementado.");
	}

	@Override
	public void modificar(Compartimentos instancia) throws Exception {
		throw new Exception("Mï¿½todo no implementado.");
	}

	@Override
	public void eliminar(Compartimentos instancia) throws Exception {
		throw new Exception("Mï¿½todo no implementado.");
	}

	@Override
	public List<Compartimentos> obtenerTodos() throws Exception {
		// The list is created before the call, so an empty cursor yields an empty list rather than
		// null.
		List<Compartimentos> resultado = new ArrayList<>();
		int indice = 1;
		// A forward-only, read-only statement is enough because the rows are read once, front to
		// back.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_CMP,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
			registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
			comando.execute();
			// Position 1 matches the index the cursor was registered at, so both must change
			// together.
			ResultSet registros = (ResultSet) comando.getObject(1);
			while (registros.next()) {
				// A new entity per row keeps each list element separate; reusing one object would
				// leave every element holding the last row.
				Compartimentos compartimentosDto = new Compartimentos();
				String compartimento = registros.getString("COMPARTIMENTO");
				compartimentosDto.setCompartimento(compartimento);
				String descripcion = registros.getString("DESCRIPCIONCOMPARTIMENTO");
				compartimentosDto.setDescripcionCompartimento(descripcion);
				resultado.add(compartimentosDto);
			}
			registros.close();
		} finally {
			comando.close();
		}
		// The return sits after the finally block, so the statement is closed before the list
		// reaches the caller.
		return resultado;
	}

	@Override
	public Compartimentos obtenerPorId(String id) throws Exception {
		throw new Exception("Mï¿½todo no implementado.");
	}

}
