package com.matco.administradortransacciones.dao.jdbc;

import com.matco.administradortransacciones.dao.Transaccion;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Types;

import oracle.jdbc.OracleTypes;

/**
 * Stand-in for the outside transaction manager's JDBC transaction (not part of this project). It
 * opens a connection with autocommit off, commits or rolls back, and closes it.
 *
 * The database stand-in (stubs/db) is PostgreSQL, whose driver does not know Oracle's cursor type
 * -10, refuses getInt on an out parameter registered as NUMERIC or VARCHAR, and refuses
 * executeQuery on a call whose result comes back in an out parameter. getConexion hands the DAOs a
 * connection whose CallableStatements map -10 to Types.REF_CURSOR, answer getInt from getObject
 * and run executeQuery as execute, so the DAOs run unchanged.
 */
public class TransaccionJdbc implements Transaccion {

	private final String url;
	private final String usuario;
	private final String contrasena;
	private Connection conexion;

	public TransaccionJdbc(String url, String usuario, String contrasena) {
		this.url = url;
		this.usuario = usuario;
		this.contrasena = contrasena;
	}

	@Override
	public void iniciar() throws Exception {
		conexion = DriverManager.getConnection(url, usuario, contrasena);
		conexion.setAutoCommit(false);
	}

	@Override
	public void finalizar() throws Exception {
		conexion.commit();
		conexion.close();
	}

	@Override
	public void rollback() throws Exception {
		conexion.rollback();
		conexion.close();
	}

	public Connection getConexion() {
		return envolver(Connection.class, conexion);
	}

	private static <T> T envolver(Class<T> tipo, final Object real) {
		InvocationHandler manejador = new InvocationHandler() {
			@Override
			public Object invoke(Object proxy, Method metodo, Object[] args) throws Throwable {
				String nombre = metodo.getName();
				if (nombre.equals("registerOutParameter") && args[1] instanceof Integer && (Integer) args[1] == OracleTypes.CURSOR) {
					args[1] = Types.REF_CURSOR;
				}
				if (nombre.equals("getInt") && args[0] instanceof Integer) {
					Object valor = ((CallableStatement) real).getObject((Integer) args[0]);
					return valor == null ? 0 : (valor instanceof Number ? ((Number) valor).intValue() : Integer.parseInt(valor.toString().trim()));
				}
				if (nombre.equals("executeQuery") && args == null && real instanceof CallableStatement) {
					((CallableStatement) real).execute();
					return ((CallableStatement) real).getResultSet();
				}
				try {
					Object resultado = metodo.invoke(real, args);
					if (nombre.equals("prepareCall")) {
						return envolver(CallableStatement.class, resultado);
					}
					return resultado;
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
		};
		return tipo.cast(Proxy.newProxyInstance(TransaccionJdbc.class.getClassLoader(), new Class<?>[] { tipo }, manejador));
	}
}
