/*
 * setTransaccion must run before getConexion, since the connection always comes from the stored
 * transaction; subclasses then bind stored procedure parameters by index through the asignar
 * overloads.
 */
package com.evletec.persistencia;

import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.jdbc.TransaccionJdbc;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Base de los DAO JDBC: toma la conexion de la transaccion JDBC y asigna los parametros de los
 * procedimientos almacenados. Un valor nulo se envia como NULL del tipo SQL que le corresponde.
 */
public abstract class GenericDaoJdbc<T, ID> implements GenericDao<T, ID> {

	private TransaccionJdbc transaccion;

	@Override
	public void setTransaccion(Transaccion transaccion) {
		// Any Transaccion that is not a TransaccionJdbc fails here with ClassCastException.
		this.transaccion = (TransaccionJdbc) transaccion;
	}

	/**
	 * Before setTransaccion the field is null, so this throws NullPointerException.
	 */
	protected Connection getConexion() {
		return transaccion.getConexion();
	}

	protected void registrarParametroSalida(int indice, CallableStatement comando, int tipo) throws SQLException {
		comando.registerOutParameter(indice, tipo);
	}

	/**
	 * Passing a bare null literal to asignar does not compile, because several overloads accept
	 * it; the argument needs a typed variable or a cast.
	 */
	protected void asignar(int indice, CallableStatement comando, Integer valor) throws SQLException {
		if (valor == null) {
			comando.setNull(indice, Types.INTEGER);
		} else {
			comando.setInt(indice, valor);
		}
	}

	protected void asignar(int indice, CallableStatement comando, Short valor) throws SQLException {
		if (valor == null) {
			comando.setNull(indice, Types.SMALLINT);
		} else {
			comando.setShort(indice, valor);
		}
	}

	protected void asignar(int indice, CallableStatement comando, String valor) throws SQLException {
		if (valor == null) {
			comando.setNull(indice, Types.VARCHAR);
		} else {
			comando.setString(indice, valor);
		}
	}

	/**
	 * Converted through getTime, so milliseconds are kept; an argument whose static type is
	 * java.sql.Date goes to the overload below and binds as DATE instead.
	 */
	protected void asignar(int indice, CallableStatement comando, java.util.Date valor) throws SQLException {
		if (valor == null) {
			comando.setNull(indice, Types.TIMESTAMP);
		} else {
			comando.setTimestamp(indice, new java.sql.Timestamp(valor.getTime()));
		}
	}

	protected void asignar(int indice, CallableStatement comando, java.sql.Date valor) throws SQLException {
		if (valor == null) {
			comando.setNull(indice, Types.DATE);
		} else {
			comando.setDate(indice, valor);
		}
	}
}
