package com.matco.administradortransacciones.dao;

/**
 * Stand-in for the outside transaction manager's factory kinds (not part of this project).
 */
public enum TipoFabrica {
	JDBC
}
