package com.evletec.catinspect.dao;

/**
 * Tipos de fabrica de DAO de CATINSPECT.
 */
public enum TipoFabrica {
	JDBC
}
