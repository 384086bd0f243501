package com.matco.administradortransacciones.dao;

/**
 * Stand-in for the outside transaction manager's transaction (not part of this project): iniciar
 * opens it, finalizar commits and closes it, rollback undoes and closes it.
 */
public interface Transaccion {

	void iniciar() throws Exception;

	void finalizar() throws Exception;

	void rollback() throws Exception;
}
