/*
 * Caches TransaccionFactory instances by configuration file name: the first call for a name
 * creates the factory, and later calls return that same instance.
 */
package com.evletec.persistencia;

import com.matco.administradortransacciones.dao.TipoFabrica;
import com.matco.administradortransacciones.dao.TransaccionFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one JDBC TransaccionFactory per configuration file, created on first request.
 */
public class FactorySingleton {

	private static final Map<String, TransaccionFactory> transaccionFactories = new HashMap<String, TransaccionFactory>();

	private FactorySingleton(){}

	/**
	 * Synchronized on the class, so two threads asking for the same name at once cannot both
	 * create a factory, and the HashMap is never touched concurrently.
	 */
	public synchronized static TransaccionFactory getTransaccionFactoryJdbc(String archivoConfig)
	{
		TransaccionFactory transaccionFactory = transaccionFactories.get(archivoConfig);
		if(transaccionFactory == null)
		{
			transaccionFactory = TransaccionFactory.crearFabrica(TipoFabrica.JDBC, archivoConfig);
			transaccionFactories.put(archivoConfig, transaccionFactory);
		}
		return transaccionFactory;
	}
}
