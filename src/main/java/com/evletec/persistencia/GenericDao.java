package com.evletec.persistencia;

import com.matco.administradortransacciones.dao.Transaccion;

import java.util.List;

/**
 * Operaciones comunes de todos los DAO.
 *
 * @param <T> entidad
 * @param <ID> llave de la entidad
 */
public interface GenericDao<T, ID> {

	void setTransaccion(Transaccion transaccion);

	void guardar(T instancia) throws Exception;

	void modificar(T instancia) throws Exception;

	void eliminar(T instancia) throws Exception;

	List<T> obtenerTodos() throws Exception;

	T obtenerPorId(ID id) throws Exception;
}
