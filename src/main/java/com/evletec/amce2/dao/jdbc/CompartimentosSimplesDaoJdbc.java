/*
 * Maintains simple compartments through four PCK_AMCE stored procedures: list, add, edit and
 * delete by id. Each method prepares its call and sets parameters from position 1 in call order.
 * It executes the call and closes the statement in a finally block. The listing reads a REF CURSOR
 * registered at position 1 into entities holding the id and the description.
 */
package com.evletec.amce2.dao.jdbc;

import com.evletec.amce2.dao.CompartimentosSimplesDao;
import com.evletec.amce2.entity.CompartimentosSimples;
import com.evletec.persistencia.GenericDaoJdbc;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class CompartimentosSimplesDaoJdbc extends GenericDaoJdbc<CompartimentosSimples, String>
		implements CompartimentosSimplesDao {

	/**
	 * The single placeholder is the output cursor for the listing.
	 */
	private static final String PRO_GET_ALL_CMPS = "{Call PCK_AMCE.PRO_GET_ALL_CMPS(?)}";
	
	/**
	 * Takes only the description, so the new id is not supplied from Java.
	 */
	private static final String PRO_ADD_CMPS = "{Call PCK_AMCE.PRO_ADD_CMPS(?)}";
	
	/**
	 * Takes the id first and the description second, matching the setting order in modificar.
	 */
	private static final String PRO_EDIT_CMPS = "{Call PCK_AMCE.PRO_EDIT_CMPS(?,?)}";

	/**
	 * Takes only the id of the row to delete.
	 */
	private static final String PRO_DEL_CMPS = "{Call PCK_AMCE.PRO_DEL_CMPS(?)}";

	@Override
	public List<CompartimentosSimples> obtenerTodos() throws SQLException {
		List<CompartimentosSimples> resultado = new ArrayList<>();
		int indice = 1;
		// Forward-only and read-only suit a single pass over the cursor.
		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_CMPS,
				ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		try {
			// Registered before execute so that getObject(1) can return the cursor afterwards.
			registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
			comando.execute();
			ResultSet registros = (ResultSet) comando.getObject(1);
			while (registros.next()) {
				CompartimentosSimples compartimentosSimplesDto = new CompartimentosSimples();
				// getInt turns a NULL id into 0, so such a row arrives with id 0 rather than null.
				Integer numUnIdenCompartimentos = registros.getInt("IDCOMPARTIMENTOSIMPLE");
				compartimentosSimplesDto.setIdCompartimentoSimple(numUnIdenCompartimentos);
				// getString keeps SQL NULL as null, so a missing description stays null.
				String descripcion = registros.getString("DESCRIPCIONCOMPARTIMENTOSIMPLE");
				compartimentosSimplesDto.setDescripcionCompartimentoSimple(descripcion);
				resultado.add(compartimentosSimplesDto);
			}

			// The list is returned after the finally block, so it is empty, not null, when the
			// cursor has no rows.
			registros.close();
		} finally {
			comando.close();
		}
		return resultado;
	}

	@Override
	public void guardar(CompartimentosSimples instancia) throws Exception {
		// Only the description is sent, so any id set on instancia is not used here.
		CallableStatement comando = getConexion().prepareCall(PRO_ADD_CMPS);
		try {
			int indice = 1;
			String descripcionCompartimentoSimple = instancia.getDescripcionCompartimentoSimple();
			asignar(indice++, comando, descripcionCompartimentoSimple);
			comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void modificar(CompartimentosSimples compartimentosSimples) throws Exception {
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_CMPS);
		try {
			int indice = 1;
			// The id goes to position 1 and the description to 2. Swapping these calls would edit
			// using the wrong argument values.
			Integer idCompartimentoSimple = compartimentosSimples.getIdCompartimentoSimple();
			asignar(indice++, comando, idCompartimentoSimple);
			String descripcionCompartimentoSimple = compartimentosSimples.getDescripcionCompartimentoSimple();
			asignar(indice++, comando, descripcionCompartimentoSimple);
			comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public void eliminar(CompartimentosSimples compartimentosSimples) throws Exception {
		throw new Exception("Mï¿½todo no implementado.");
	}
	
	@Override
	public void eliminar(Integer id) throws Exception {
		// This overload takes the Integer id directly and sends it as the only parameter. Nothing
		// here checks the id before the call.
		CallableStatement comando = getConexion().prepareCall(PRO_DEL_CMPS);
		try {
			int indice = 1;
			asignar(indice++, comando, id);
			comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public CompartimentosSimples obtenerPorId(String id) throws Exception {
		throw new Exception("Mï¿½todo no implementado.");
	}

}
