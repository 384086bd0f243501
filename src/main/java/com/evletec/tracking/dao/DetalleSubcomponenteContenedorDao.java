package com.evletec.tracking.dao;

import com.evletec.persistencia.GenericDao;
import com.evletec.tracking.entity.DetalleSubcomponenteContenedor;

import java.util.List;

/**
 * The generic key type is String. Lookups here instead go by an Integer container id, or by a
 * detail object that carries the composite key fields.
 */
public interface DetalleSubcomponenteContenedorDao extends GenericDao<DetalleSubcomponenteContenedor, String> {
    
    /**
     * Obtiene todos los detalles de subcomponente contenedor a partir del
     * identificador de subcomponente
     *
     * @param idSubcomponenteContenedor
     * @return
     * @throws Exception
     */
    List<DetalleSubcomponenteContenedor> obtenerTodos(Integer idSubcomponenteContenedor) throws Exception;

    /**
     * Obtiene el detalle por id compuesto
     *
     * @param detalleSubcomponenteContenedor
     * @return
     * @throws Exception
     */
    DetalleSubcomponenteContenedor obtenerPorId(DetalleSubcomponenteContenedor detalleSubcomponenteContenedor) throws Exception;

}
