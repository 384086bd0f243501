package com.evletec.persistencia;

/**
 * Tipos de fabrica de DAO que atiende DaoFactory.crearFabrica.
 */
public enum TipoFabrica {
	JDBC,
	CONSTANT
}
