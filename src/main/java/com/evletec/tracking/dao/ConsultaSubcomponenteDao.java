/*
 * Declares the read queries over subcomponent locations and movements: the current location of a
 * subcomponent type within an order, the latest movements, and all subcomponents either by order
 * and type or by station.
 */
package com.evletec.tracking.dao;

import com.evletec.persistencia.GenericDao;
import com.evletec.tracking.dto.GetByEst;
import com.evletec.tracking.dto.GetByOrd;
import com.evletec.tracking.dto.LastMove;
import com.evletec.tracking.dto.SubcompUbicaActualOrdenDto;

import java.sql.SQLException;
import java.util.List;

public interface ConsultaSubcomponenteDao extends GenericDao<SubcompUbicaActualOrdenDto, String> {
    
    /**
     * Takes the type first and the order id second, the reverse of the argument order in
     * obtenerTodosSubByOrd.
     */
    List<SubcompUbicaActualOrdenDto> UbicarSubcompActualPorOrdenRep( Short tipSubComp,Integer idOrden) throws Exception;
    
    public List<LastMove> obtenerUltimoMovimiento() throws SQLException;
    
    public List<GetByOrd> obtenerTodosSubByOrd(Integer idOrden,Short tipo) throws SQLException;
    
    public List<GetByEst> obtenerTodosSubByEst(Integer idEstacion) throws SQLException;

}
