/*
 * Its static entry point picks a concrete factory by TipoFabrica; subclasses supply the
 * transaction and the CatInspectDao.
 */
package com.evletec.catinspect.dao;

import com.evletec.catinspect.dao.jdbc.DaoFactoryJdbc;
import com.matco.administradortransacciones.dao.Transaccion;

/**
 * Abstraccion de fabrica para obtener los DAO de CATINSPECT.
 */
public abstract class DaoFactory {

	public static DaoFactory crearFabrica(TipoFabrica tipo)
	{
		// A null tipo throws NullPointerException at the switch, before the default case is
		// reached.
		switch(tipo)
		{
			case JDBC:
				return new DaoFactoryJdbc();

			default:
				throw new RuntimeException("No se encontro la implementacion de la fabrica: " + tipo);
		}
	}

	public abstract Transaccion getTransaccion();

	public abstract void setTransaccion(Transaccion conexion);

	public abstract CatInspectDao getCatInspectDao();
}
