/*
 * Reads bay records through Oracle stored procedures in PCK_TRACKING, using JDBC callable
 * statements that hand rows back in a cursor out parameter. Both read methods follow the same
 * order: prepare the call, register the cursor at position 1, bind any input, execute, then map
 * IDBAHIATRACKING and DESCRIPCIONBAHIATRACKING into BahiaTracking objects. The write methods and
 * the String-keyed lookup only throw.
 */
package com.evletec.tracking.dao.jdbc;

import com.evletec.persistencia.GenericDaoJdbc;
import com.evletec.tracking.dao.BahiaTrackingDao;
import com.evletec.tracking.entity.BahiaTracking;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class BahiaTrackingDaoJdbc extends GenericDaoJdbc<BahiaTracking, String> implements BahiaTrackingDao {
    
    private String PRO_GET_ALL_BAHIA = "{CALL PCK_TRACKING.PRO_GET_ALL_BAHIA(?)}";
    /**
     * The placeholders are the out cursor first and the bay id second, which is the order
     * obtenerPorId registers and binds them.
     */
    private String PRO_GET_BAHIA_BY_ID = "{CALL PCK_TRACKING.PRO_GET_BAHIA_BY_ID(?,?)}";

    /**
     * Bays can't be written here: guardar, modificar and eliminar each throw a checked Exception.
     */
    @Override
    public void guardar(BahiaTracking instancia) throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public void modificar(BahiaTracking instancia) throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public void eliminar(BahiaTracking instancia) throws Exception {
        throw new Exception("Método no implementado");
    }

    @Override
    public List<BahiaTracking> obtenerTodos() throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_BAHIA,
                ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

        try {
            // indice starts at 1 and grows after each use, so parameter positions follow the
            // placeholder order in the call string.
            int indice = 1;
            registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
            comando.execute();
            // Position 1 matches the cursor registered first; getObject returns Object, hence the
            // cast to ResultSet.
            ResultSet registros = (ResultSet) comando.getObject(1);
            List<BahiaTracking> listaSegmentos = new ArrayList<>();
            while (registros.next()) {
                BahiaTracking nuevo = new BahiaTracking();
                // getInt yields 0 for SQL NULL, so a missing id becomes 0.
                Integer idBahiaTracking = registros.getInt("IDBAHIATRACKING");
                nuevo.setIdBahiaTracking(idBahiaTracking);
                String descripcionBahiaTracking = registros.getString("DESCRIPCIONBAHIATRACKING");
                nuevo.setDescripcionBahiaTracking(descripcionBahiaTracking);
                listaSegmentos.add(nuevo);
            }
            registros.close();
            return listaSegmentos;
        } finally {
            // Runs whether execute or the mapping succeeds or throws.
            comando.close();
        }
    }

    @Override
    public BahiaTracking obtenerPorId(Integer id) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_GET_BAHIA_BY_ID,
                ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

        try {
            int indice = 1;
            registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
            asignar(indice++, comando, id);
            comando.execute();
            ResultSet registros = (ResultSet) comando.getObject(1);
            // Created before the loop, so with no matching row the caller gets an empty
            // BahiaTracking, never null; with several rows the last wins, e.g. ids 3 then 5 leave
            // 5.
            BahiaTracking nuevo = new BahiaTracking();
            while (registros.next()) {
                Integer idBahiaTracking = registros.getInt("IDBAHIATRACKING");
                nuevo.setIdBahiaTracking(idBahiaTracking);
                String descripcionBahiaTracking = registros.getString("DESCRIPCIONBAHIATRACKING");
                nuevo.setDescripcionBahiaTracking(descripcionBahiaTracking);
            }
            registros.close();
            return nuevo;
        } finally {
            comando.close();
        }
    }

    @Override
    public BahiaTracking obtenerPorId(String id) throws Exception {
        // Only the Integer overload performs a real lookup.
        throw new Exception("Método no implementado");
    }

}
