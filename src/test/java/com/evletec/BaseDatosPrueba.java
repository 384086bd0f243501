package com.evletec;

import java.io.FileInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

/**
 * Writes the rows that a test needs and that no save call of the project makes, on the database
 * that the root settings file names.
 */
public final class BaseDatosPrueba {

	public static final String CONFIGURACION = "admintx_amce2.properties";

	private BaseDatosPrueba() {
	}

	/**
	 * Runs one statement with its values as parameters; gives the first column of its first row
	 * (such as the id of an INSERT ... RETURNING) as an Integer, or null when it returns none.
	 */
	public static Integer ejecutar(String sql, Object... valores) throws Exception {
		Properties configuracion = new Properties();
		try (InputStream entrada = new FileInputStream(CONFIGURACION)) {
			configuracion.load(entrada);
		}
		try (Connection conexion = DriverManager.getConnection(configuracion.getProperty("url"),
				configuracion.getProperty("user"), configuracion.getProperty("password"));
				PreparedStatement comando = conexion.prepareStatement(sql)) {
			for (int i = 0; i < valores.length; i++) {
				comando.setObject(i + 1, valores[i]);
			}
			if (!comando.execute()) {
				return null;
			}
			try (ResultSet registros = comando.getResultSet()) {
				return registros.next() ? registros.getInt(1) : null;
			}
		}
	}
}
