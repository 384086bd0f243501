/*
 * Lazily creates and caches one JDBC TransaccionFactory and one JDBC catinspect DaoFactory for the
 * whole process. Each public getter calls a synchronized initializer that creates its factory only
 * while the field is still null. Once the transaction factory exists, a different config file
 * argument has no effect. The private constructor prevents instances.
 */
package com.evletec.catinspect.facade;

import com.matco.administradortransacciones.dao.TipoFabrica;
import com.matco.administradortransacciones.dao.TransaccionFactory;
import com.evletec.catinspect.dao.DaoFactory;

public class FactorySingleton {

	private static TransaccionFactory transaccionFactory;
	private static DaoFactory daoFactory;
	
	private FactorySingleton(){}
	
	public static TransaccionFactory getTransaccionFactory(String archivoConfig)
	{
		inicializarTransaccionFactory(archivoConfig);		
		return transaccionFactory;
	}
	
	private synchronized static void inicializarTransaccionFactory(String archivoConfig)
	{
		if(transaccionFactory == null)
		{
			transaccionFactory = TransaccionFactory.crearFabrica(TipoFabrica.JDBC,archivoConfig);
		}
	}
	
	public static DaoFactory getDaoFactory()
	{
		inicializarDaoFactory();		
		return daoFactory;
	}
	
	private synchronized static void inicializarDaoFactory() 
	{
		if(daoFactory == null)
		{
			// This is the catinspect DaoFactory and its own TipoFabrica. It is not the
			// persistencia factory.
			daoFactory = DaoFactory.crearFabrica(com.evletec.catinspect.dao.TipoFabrica.JDBC);
		}
	}
	
	
}
