package com.matco.administradortransacciones.dao;

import com.matco.administradortransacciones.dao.jdbc.TransaccionJdbc;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the outside transaction manager's factory (not part of this project). It reads the
 * settings file (url, user, password) once and hands out a new transaction on each call.
 */
public class TransaccionFactory {

	private final Properties configuracion = new Properties();

	private TransaccionFactory(String archivoConfiguracion) {
		try (InputStream entrada = new FileInputStream(archivoConfiguracion)) {
			configuracion.load(entrada);
		} catch (Exception e) {
			throw new RuntimeException("No se pudo leer el archivo de configuracion: " + archivoConfiguracion, e);
		}
	}

	public static TransaccionFactory crearFabrica(TipoFabrica tipo, String archivoConfiguracion) {
		switch (tipo) {
			case JDBC:
				return new TransaccionFactory(archivoConfiguracion);
			default:
				throw new RuntimeException("No se encontro la implementacion de la fabrica: " + tipo);
		}
	}

	public Transaccion getTransaccion() {
		return new TransaccionJdbc(configuracion.getProperty("url"), configuracion.getProperty("user"),
				configuracion.getProperty("password"));
	}
}
