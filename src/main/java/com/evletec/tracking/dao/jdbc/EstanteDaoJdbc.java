/*
 * Reads and updates shelves (Estante) and queries shelf totals through PCK_TRACKING procedures and
 * functions, using GenericDaoJdbc's connection and binding helpers. Procedure calls that return
 * rows register an Oracle cursor as output parameter 1. They map each row to a new Estante and
 * collect the results in a List<Object> that callers must cast back. The two function calls use
 * the {? = call ...} form, where position 1 is the NUMERIC result and any inputs start at 2.
 * Updates come in two forms: an edit binding six values taken from an Estante, and one that sends
 * only a description and an availability indicator.
 */
package com.evletec.tracking.dao.jdbc;

import com.evletec.persistencia.GenericDaoJdbc;
import com.evletec.tracking.dao.EstanteDao;
import com.evletec.tracking.entity.Estante;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class EstanteDaoJdbc extends GenericDaoJdbc<Estante, String> implements EstanteDao{
    
    /**
     * Five placeholders: the output cursor, then indice, pertenece, rack position and shelf
     * position.
     */
    private String PRO_GET_ALL_ESTANTE_BY_ID = "{CALL PCK_TRACKING.PRO_GET_ALL_ESTANTE_BY_ID(?,?,?,?,?)}";
    
    /**
     * Same procedure name as the field above but with four placeholders: the cursor plus indice,
     * pertenece and a single position number.
     */
    private String PRO_GET_ALL_ESTANTES_BY_ID_2 = "{CALL PCK_TRACKING.PRO_GET_ALL_ESTANTE_BY_ID(?,?,?,?)}";
    
    /**
     * Six inputs, bound by modificar(Estante) in this order: indice, pertenece, rack, shelf,
     * description, availability.
     */
    private String PRO_EDIT_ESTANTE = "{CALL PCK_TRACKING.PRO_EDIT_ESTANTE(?,?,?,?,?,?)}";
    
    /**
     * Same procedure name with only two inputs: the description and the availability indicator.
     */
    private String PRO_EDIT_ESTANTE2 = "{CALL PCK_TRACKING.PRO_EDIT_ESTANTE(?,?)}";
    
    /**
     * Position 1 receives the function result, and the two inputs, indice and pertenece, fill
     * positions 2 and 3.
     */
    private String FUN_GET_TOTAL_ESTA_BY_ID = "{? = call PCK_TRACKING.FUN_GET_TOTAL_ESTA_BY_ID(?,?) }";
    
    /**
     * Takes no inputs, so only the result at position 1 is registered.
     */
    private String FUN_GET_ALL_RACK_LOCKED = "{? = call PCK_TRACKING.FUN_GET_ALL_RACK_LOCKED()}";
    
    /**
     * Cursor first, then the description to search for.
     */
    private String PRO_GET_ESTANTE_BY_DESCRIPCION = "{CALL PCK_TRACKING.PRO_GET_ESTANTE_BY_DESCRIPCION(?,?)}";
    
    
    

    @Override
    public void guardar(Estante instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Sends all six shelf values in one call. The procedure receives whatever each getter returns,
     * including values the caller never set.
     */
    @Override
    public void modificar(Estante instancia) throws Exception {
        CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_ESTANTE);
        int indice = 1;
        
        
        String ind = instancia.getIdIndice();
        this.asignar(indice++, comando, ind);
        
        String pertenece = instancia.getPertenece();
        this.asignar(indice++, comando, pertenece);
        
        Integer rack = instancia.getPosicionRack();
        this.asignar(indice++, comando, rack);
        
        Integer estante = instancia.getPosicionEstante();
        this.asignar(indice++, comando, estante);
        
        String descripcion = instancia.getDescripcion();
        this.asignar(indice++, comando, descripcion);
        
        // Bound as an Integer: a true result from obtenerDisponibleFormateado gives 1, and false
        // gives 0.
        Integer disponible = instancia.obtenerDisponibleFormateado()?1:0;
        this.asignar(indice++, comando, disponible);
        
        comando.execute();
        comando.close();
    }
    
    /**
     * Sends only the description and the indicator, each passed as given. Unlike the other
     * modificar, no true/false to 1/0 conversion happens here, so the caller picks the value.
     */
    @Override
    public void modificar(String descripcion, Integer indicadorDisponible) throws Exception {
        CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_ESTANTE2);
        try {
            int indice = 1;
        
        
            this.asignar(indice++, comando, descripcion);
        
            this.asignar(indice++, comando, indicadorDisponible);
        
            comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void eliminar(Estante instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<Estante> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public Estante obtenerPorId(String id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Passes the four filter values to the procedure and returns each row it yields as an Estante
     * inside a List<Object>. An empty cursor gives an empty list.
     */
    @Override
    public List<Object> obtenerTodosEstantePorId(String pIndice, String pPertenece, Integer pPosicionRack, Integer pPosicionEstante) throws Exception {
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_ESTANTE_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
            int indice = 1;
            // The cursor is registered at 1 because it is read back with getObject(1), and the
            // four inputs fill positions 2 to 5.
            this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
            this.asignar(indice++, comando, pIndice);
            this.asignar(indice++, comando, pPertenece);
            this.asignar(indice++, comando, pPosicionRack);
            this.asignar(indice++, comando, pPosicionEstante);
        
            comando.execute();
        
            ResultSet registros = (ResultSet) comando.getObject(1);
            List<Object> resultado = new ArrayList<Object>();
            while(registros.next()) {
                Estante estante = new Estante();
            
                String indi = registros.getString("IDINDICE");
                estante.setIdIndice(indi);
            
                String pertenece = registros.getString("PERTENECE");
                estante.setPertenece(pertenece);
            
                Integer numeroRack = registros.getInt("POSICIONRACK");
                estante.setPosicionRack(numeroRack);
            
                Integer numeroEstante = registros.getInt("POSICIONESTANTE");
                estante.setPosicionEstante(numeroEstante);
            
                String descripcion = registros.getString("DESCRIPCION");
                estante.setDescripcion(descripcion);
            
                // getInt maps SQL NULL to 0, so a missing INDICADORDISPONIBLE or INDICADORSTOCK
                // reads as 0.
                Integer disponible = registros.getInt("INDICADORDISPONIBLE");
                estante.setIndicadorDisponible(disponible);
            
                Integer stock = registros.getInt("INDICADORSTOCK");
                estante.setIndicadorStock(stock);

                resultado.add(estante);
            }
            return resultado;
        } finally {
            comando.close();
        }
    }

    /**
     * Same row mapping as the four-filter version, but it uses the four-placeholder call string,
     * with a single position value, pNumeroEstante, in the last slot.
     */
    @Override
    public List<Object> obtenerTodosEstantePorId(String pIndice, String pPertenece, Integer pNumeroEstante) throws Exception {
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_ESTANTES_BY_ID_2, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        int indice = 1;
        
        // Cursor at 1, then indice at 2, pertenece at 3 and pNumeroEstante at 4.
        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        this.asignar(indice++, comando, pIndice);
        this.asignar(indice++, comando, pPertenece);
        this.asignar(indice++, comando, pNumeroEstante);
        
        comando.execute();
        
        ResultSet registros = (ResultSet) comando.getObject(1);
        List<Object> resultado = new ArrayList<Object>();
        while(registros.next()) {
            Estante estante = new Estante();
            
            String indi = registros.getString("IDINDICE");
            estante.setIdIndice(indi);
            
            String pertenece = registros.getString("PERTENECE");
            estante.setPertenece(pertenece);
            
            Integer numeroRack = registros.getInt("POSICIONRACK");
            estante.setPosicionRack(numeroRack);
            
            Integer numeroEstante = registros.getInt("POSICIONESTANTE");
            estante.setPosicionEstante(numeroEstante);
            
            String descripcion = registros.getString("DESCRIPCION");
            estante.setDescripcion(descripcion);
            
            Integer disponible = registros.getInt("INDICADORDISPONIBLE");
            estante.setIndicadorDisponible(disponible);
            
            Integer stock = registros.getInt("INDICADORSTOCK");
            estante.setIndicadorStock(stock);

            resultado.add(estante);
        }
        comando.close();
        return resultado;
    }
    
    /**
     * Reports whether the procedure returns at least one row for the description. Only one next()
     * is tried and no column is read, so one match and many matches both give true.
     */
    @Override
    public boolean buscarEstanePorDescripcion(String descripcion) throws Exception {
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ESTANTE_BY_DESCRIPCION, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
            boolean resultado = false;
            int indice = 1;
        
            this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
            this.asignar(indice++, comando, descripcion);
        
            comando.execute();
            ResultSet registros = (ResultSet) comando.getObject(1);
        
            if(registros.next()) {
                resultado = true;
            }
            return resultado;
        } finally {
            comando.close();
        }
    }

    /**
     * Returns the count function's result for the given indice and pertenece. If prepareCall or
     * execute throws, the exception propagates and the initial -1 is never returned.
     */
    @Override
    public Integer obtenerTotalEstantes(String pIndice, String pPertenece) throws Exception {
        Integer resultado = -1;
        CallableStatement comando = this.getConexion().prepareCall(FUN_GET_TOTAL_ESTA_BY_ID);
        try {
            int indice = 1;
        
            // The function result is NUMERIC. getInt turns a NULL result
            // into 0, and the initial -1 is always replaced once execute succeeds.
            this.registrarParametroSalida(indice++, comando, Types.NUMERIC);
            // Inputs bind at positions 2 and 3 because position 1 is taken by the function result
            // in the {? = call} form.
            this.asignar(indice++, comando, pIndice);
            this.asignar(indice++, comando, pPertenece);
            comando.execute();
            resultado = comando.getInt(1);
        
        
            return resultado;
        } finally {
            comando.close();
        }
    }

    /**
     * Returns the result of FUN_GET_ALL_RACK_LOCKED as read by getInt, so a NULL result comes back
     * as 0. A failing execute propagates its exception instead of returning -1.
     */
    @Override
    public Integer obtenerDisponibilidadEstacionTracking() throws Exception {
        Integer resultado = -1;
        CallableStatement comando = this.getConexion().prepareCall(FUN_GET_ALL_RACK_LOCKED);
        try {
            int indice = 1;
        
            // indice is passed without incrementing because the function has no inputs to bind
            // after the result at position 1.
            this.registrarParametroSalida(indice, comando, Types.NUMERIC);
            comando.execute();
            resultado = comando.getInt(1);
            return resultado;
        } finally {
            comando.close();
        }
    }
    
}
