package com.evletec.persistencia;

/**
 * Base de las fachadas de tracking: les da la fabrica de DAO JDBC.
 */
public abstract class GenericFacade {

	protected DaoFactory fabricaDaoTracking = DaoFactory.crearFabrica(TipoFabrica.JDBC);
}
