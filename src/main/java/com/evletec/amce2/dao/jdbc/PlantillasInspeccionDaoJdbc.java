/*
 * Manages inspection templates through PCK_AMCE stored procedures and functions. Each template
 * carries an integer id, a name, a simple-compartment id, an anomaly text, and creation, update
 * and removal dates. Reads register an Oracle cursor as parameter 1 and copy each row's columns
 * into entity setters; writes bind inputs by position and close the statement in finally. Two
 * stored functions return their value in parameter 1: one looks up a template id from a
 * compartment id and anomaly, the other inserts a template and returns its new id. eliminar with
 * an entity throws, so deletion goes through the Integer overload.
 */
package com.evletec.amce2.dao.jdbc;

import com.evletec.amce2.dao.PlantillasInspeccionDao;
import com.evletec.amce2.entity.PlantillasInspeccion;
import com.evletec.persistencia.GenericDaoJdbc;

import java.sql.CallableStatement;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class PlantillasInspeccionDaoJdbc extends GenericDaoJdbc<PlantillasInspeccion, String>
        implements PlantillasInspeccionDao {

    /**
     * Three inputs used by guardar: name, compartment id, anomaly.
     */
    private static final String PRO_ADD_PIN = "{Call PCK_AMCE.PRO_ADD_PIN(?,?,?)}";
    private static final String PRO_DEL_PIN = "{Call PCK_AMCE.PRO_DEL_PIN(?)}";
    /**
     * Four inputs: the template id first, then the same three fields the insert takes.
     */
    private static final String PRO_EDIT_PIN = "{Call PCK_AMCE.PRO_EDIT_PIN(?,?,?,?)}";
    /**
     * Only the output cursor; no filter is passed, so every row the procedure yields is returned.
     */
    private static final String PRO_GET_PIN = "{Call PCK_AMCE.PRO_GET_PIN(?)}";
    /**
     * Output cursor first, then the template id used as a filter.
     */
    private static final String PRO_GET_PIN_BY_IDPLANTINP = "{Call PCK_AMCE.PRO_GET_PIN_BY_IDPLANTINP(?,?)}";
    /**
     * Function form: parameter 1 receives the return value, followed by the compartment id and the
     * anomaly text.
     */
    private static final String FUN_GET_IDPLTINP_BY_IDCS_ANMLD = "{? = call PCK_AMCE.FUN_GET_IDPLTINP_BY_IDCS_ANMLD(?,?)}";
    /**
     * Function form of the insert: parameter 1 receives the generated id, then name, compartment
     * id and anomaly.
     */
    private static final String FUN_ADD_PIN = "{? = call PCK_AMCE.FUN_ADD_PIN(?,?,?)}"; 

    public PlantillasInspeccionDaoJdbc() {
        super();
    }

    /**
     * Builds one new entity per cursor row; NULL date columns stay null, while a NULL integer
     * column becomes 0 through getInt.
     */
    public List<PlantillasInspeccion> obtenerTodos() throws Exception {

        List<PlantillasInspeccion> resultado = new ArrayList<>();

        // declarar e inicializar variables/objetos necesarios
        CallableStatement comando = getConexion().prepareCall(PRO_GET_PIN, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        ResultSet registros;
        PlantillasInspeccion plantillasInspeccion;

        // inicializar indice de parametros
        int indice = 1;

        // asignar parametro(s) de salida (cursor, OracleTypes.CURSOR)
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // ejecutar el SP
        comando.execute();
        // The cursor is the only parameter, so it is always at index 1.
        registros = (ResultSet) comando.getObject(1);

        // buscar coincidencias y liberar recursos
        while (registros.next()) {

            plantillasInspeccion = new PlantillasInspeccion();
            Integer idPlantillaInspeccion = registros.getInt("idPlantillaInspeccion");
            plantillasInspeccion.setIdPlantillaInspeccion(idPlantillaInspeccion);

            String nombrePlantillaInspeccion = registros.getString("nombrePlantillaInspeccion");
            plantillasInspeccion.setNombrePlantillaInspeccion(nombrePlantillaInspeccion);

            Date fechaCreacion = registros.getDate("fechaCreacion");
            plantillasInspeccion.setFechaCreacion(fechaCreacion);

            Date fechaActualizacion = registros.getDate("fechaActualizacion");
            plantillasInspeccion.setFechaActualizacion(fechaActualizacion);

            Integer idCompartimentoSimple = registros.getInt("idCompartimentoSimple");
            plantillasInspeccion.setIdCompartimentoSimple(idCompartimentoSimple);

            String anormalidad = registros.getString("anormalidad");
            plantillasInspeccion.setAnormalidad(anormalidad);

            Date fechaBaja = registros.getDate("fechaBaja");
            plantillasInspeccion.setFechaBaja(fechaBaja);

            resultado.add(plantillasInspeccion);
        }

        registros.close();
        comando.close();

        // devolver resultado
        return resultado;

    }

    /**
     * Inserts without returning the new id; funcionGuardar takes the same three fields and also
     * returns the id.
     */
    public void guardar(PlantillasInspeccion instancia) throws Exception {

        CallableStatement comando = getConexion().prepareCall(PRO_ADD_PIN);
        try {
            int indice = 1;

            // asignar parametro(s) de entrada
            String nombrePlantillaInspeccion = instancia.getNombrePlantillaInspeccion();
            asignar(indice++, comando, nombrePlantillaInspeccion);

            Integer idCompartimentoSimple = instancia.getIdCompartimentoSimple();
            asignar(indice++, comando, idCompartimentoSimple);

            String anormalidad = instancia.getAnormalidad();
            asignar(indice++, comando, anormalidad);

            // ejecutar comando y liberar recursos
            comando.execute();
        } finally {
            comando.close();
        }

    }

    /**
     * Binds the template id in position 1 ahead of the three editable fields, matching the four
     * placeholders of PRO_EDIT_PIN; none of the dates is sent.
     */
    public void modificar(PlantillasInspeccion instancia) throws Exception {

        CallableStatement comando = getConexion().prepareCall(PRO_EDIT_PIN);
        try {
            int indice = 1;

            // asignar parametro(s) de entrada
        
            Integer idPlantillaInspeccion = instancia.getIdPlantillaInspeccion();
            asignar(indice++, comando, idPlantillaInspeccion);
        
            String nombrePlantillaInspeccion = instancia.getNombrePlantillaInspeccion();
            asignar(indice++, comando, nombrePlantillaInspeccion);

            Integer idCompartimentoSimple = instancia.getIdCompartimentoSimple();
            asignar(indice++, comando, idCompartimentoSimple);

            String anormalidad = instancia.getAnormalidad();
            asignar(indice++, comando, anormalidad);

            // ejecutar comando y liberar recursos
            comando.execute();
        } finally {
            comando.close();
        }

    }

    /**
     * Always throws; templates are deleted through eliminar(Integer).
     */
    public void eliminar(PlantillasInspeccion instancia) throws Exception {
        throw new Exception("Mï¿½todo no implementado.");

    }

    /**
     * The entity is created before the loop, so when no row matches, the caller gets an entity
     * whose fields are unset rather than null. If several rows came back, each would overwrite the
     * previous values, leaving the last one.
     */
    public PlantillasInspeccion obtenerPorId(String id) throws Exception {

        // declarar e inicializar variables/objetos necesarios
        CallableStatement comando = getConexion().prepareCall(PRO_GET_PIN_BY_IDPLANTINP, ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
        ResultSet registros;

        // inicializar indice de parametros
        int indice = 1;

        // asignar parametro(s) de salida (cursor, OracleTypes.CURSOR)
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        asignar(indice++, comando, id);

        comando.execute();
        registros = (ResultSet) comando.getObject(1);

        PlantillasInspeccion plantillasInspeccion = new PlantillasInspeccion();

        // buscar coincidencias y liberar recursos
        while (registros.next()) {

            Integer idPlantillaInspeccion = registros.getInt("idPlantillaInspeccion");
            plantillasInspeccion.setIdPlantillaInspeccion(idPlantillaInspeccion);

            String nombrePlantillaInspeccion = registros.getString("nombrePlantillaInspeccion");
            plantillasInspeccion.setNombrePlantillaInspeccion(nombrePlantillaInspeccion);

            Date fechaCreacion = registros.getDate("fechaCreacion");
            plantillasInspeccion.setFechaCreacion(fechaCreacion);

            Date fechaActualizacion = registros.getDate("fechaActualizacion");
            plantillasInspeccion.setFechaActualizacion(fechaActualizacion);

            Integer idCompartimentoSimple = registros.getInt("idCompartimentoSimple");
            plantillasInspeccion.setIdCompartimentoSimple(idCompartimentoSimple);

            String anormalidad = registros.getString("anormalidad");
            plantillasInspeccion.setAnormalidad(anormalidad);

            Date fechaBaja = registros.getDate("fechaBaja");
            plantillasInspeccion.setFechaBaja(fechaBaja);
        }

        registros.close();
        comando.close();

        // devolver resultado
        return plantillasInspeccion;
    }

    /**
     * Asks the stored function for the template id matching a compartment id and an anomaly text.
     * getIdCompartimentoSimple is unboxed for setInt, so it must not be null; if the function
     * returns NULL, getInt reads it as 0, so the method returns 0 rather than null.
     */
    public Integer obtenerIDPLTINPbyIdCmpsAnmld(PlantillasInspeccion plantillasInspeccion) throws SQLException {
        Integer idPlantillaInspeccion = null;
        int indice = 1;

        CallableStatement comando = getConexion().prepareCall(FUN_GET_IDPLTINP_BY_IDCS_ANMLD, ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);

        try {
            // The return slot must be registered before execution and takes index 1, which is why
            // the inputs start at index 2.
            comando.registerOutParameter(indice++, java.sql.Types.VARCHAR);

            comando.setInt(indice++, plantillasInspeccion.getIdCompartimentoSimple());

            comando.setString(indice++, plantillasInspeccion.getAnormalidad());

            comando.executeQuery();
            idPlantillaInspeccion = comando.getInt(1);

        } finally {
            comando.close();
        }

        return idPlantillaInspeccion;

    }

    /**
     * Deletes by the numeric template id alone; this is the one deletion path that does not throw.
     */
    @Override
    public void eliminar(Integer idPlantillaInspeccion) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_DEL_PIN);
        try {
            int indice = 1;

            asignar(indice++, comando, idPlantillaInspeccion);

            comando.execute();
        } finally {
            comando.close();
        }

    }
  

    /**
     * Inserts like guardar but through the function form and returns the generated id read from
     * parameter 1; a NULL return would come back as 0 because of getInt.
     */
    @Override
    public Integer funcionGuardar(PlantillasInspeccion instancia) throws Exception {
    	Integer idPlantilla = null;
        CallableStatement comando = getConexion().prepareCall(FUN_ADD_PIN,
                ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
            int indice = 1;
            // Registered as NUMERIC before the inputs, so the function result fills slot 1 and the
            // name, compartment id and anomaly fill slots 2 to 4.
            comando.registerOutParameter(indice++, java.sql.Types.NUMERIC);
            // asignar parametro(s) de entrada
            String nombrePlantillaInspeccion = instancia.getNombrePlantillaInspeccion();
            asignar(indice++, comando, nombrePlantillaInspeccion);
        
            Integer idCompartimentoSimple = instancia.getIdCompartimentoSimple();
            asignar(indice++, comando, idCompartimentoSimple);
        
            String anormalidad = instancia.getAnormalidad();
            asignar(indice++, comando, anormalidad);

        
            // ejecutar comando y liberar recursos
            comando.executeQuery();
            idPlantilla = comando.getInt(1);
        } finally {
            comando.close();
        }
        
        return idPlantilla;
        
    }

}
