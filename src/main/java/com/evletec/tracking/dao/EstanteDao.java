package com.evletec.tracking.dao;

import com.evletec.persistencia.GenericDao;
import com.evletec.tracking.entity.Estante;

import java.util.List;

/**
 * The paged and unpaged listings share one name. The unpaged overload still requires rowNum and
 * only drops rowSize. modificar(String, Integer) overloads the generic entity update and works
 * from a description and a state id. obtenerTotalEstantes takes the same texto and idEstante
 * arguments as the listings.
 */
public interface EstanteDao extends GenericDao<Estante, String> {
    
    /**
     * Obtiene todos los estantes del sistema con paginacion
     *
     * @param texto
     * @param idEstante
     * @param rowNum
     * @param rowSize
     * @return lista de objetos
     */
    public List<Object> obtenerTodosEstantePorId(String texto, String idEstante, Integer rowNum,
            Integer rowSize) throws Exception;

    /**
     * Obtiene todos los estantes del sistema sin paginacion
     *
     * @param texto
     * @param idEstante
     * @param rowNum
     * @return lista de objetos
     */
    public List<Object> obtenerTodosEstantePorId(String texto, String idEstante, Integer rowNum)
            throws Exception;

    /**
     * Obtiene el total de estantes registrados en la base de datos
     *
     * @param texto
     * @param idEstante
     * @return devuelve la cantidad de estantes
     * @throws Exception
     */
    public Integer obtenerTotalEstantes(String texto, String idEstante) throws Exception;

    /**
     * Verifica si hay estantes con el mismo texto
     *
     * @param descripcion
     * @return true or false
     * @throws Exception
     */
    public boolean buscarEstanePorDescripcion(String descripcion)
            throws Exception;

    /**
     * Obtiene la disponibilidad de estantes
     *
     * @return cantidad de estantes
     * @throws Exception
     */
    public Integer obtenerDisponibilidadEstacionTracking() throws Exception;

    /**
     * Actualiza el estante
     *
     * @param descripcion
     * @param idEstanteEstado
     * @throws Exception
     */
    public void modificar(String descripcion, Integer idEstanteEstado) throws Exception;

}
