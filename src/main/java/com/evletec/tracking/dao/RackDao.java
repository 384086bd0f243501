/*
 * Declares rack access by idRackOdCodigoBarras: obtenerTodos returns a single Indice for that rack
 * at a station, and modificar sets the rack's state and its current station.
 */
package com.evletec.tracking.dao;

import com.evletec.persistencia.GenericDao;
import com.evletec.tracking.entity.Indice;
import com.evletec.tracking.entity.RackDto;

public interface RackDao extends GenericDao<RackDto, String> {

    public Indice obtenerTodos(String idRackOdCodigoBarras, Integer idEstacion) throws Exception;

    public void modificar(String idRackOdCodigoBarras, Integer idEstado, Integer idEstacionActual) throws Exception;
}
