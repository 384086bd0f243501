/*
 * Links a plantilla id to a SubcomponenteContenedor by calling stored procedures of the
 * PCK_TRACKING package, using the connection and the asignar and registrarParametroSalida helpers
 * inherited from GenericDaoJdbc. Writes bind the plantilla id and then the subcomponente id, and
 * execute. Reads register an Oracle cursor as output parameter 1, bind the ids after it and walk
 * the returned ResultSet. Each row becomes a DetalleSubcomponenteContenedor wrapping a new
 * SubcomponenteContenedor. Each method that reaches the database prepares its own
 * CallableStatement and closes it in a finally block, so no statement is shared between calls.
 */
package com.evletec.tracking.dao.jdbc;

import com.evletec.persistencia.GenericDaoJdbc;
import com.evletec.tracking.dao.DetalleSubcomponenteContenedorDao;
import com.evletec.tracking.entity.DetalleSubcomponenteContenedor;
import com.evletec.tracking.entity.SubcomponenteContenedor;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class DetalleSubcomponenteContenedorDaoJdbc extends GenericDaoJdbc<DetalleSubcomponenteContenedor, String> implements DetalleSubcomponenteContenedorDao{
    
    /**
     * Two input placeholders, which guardar and eliminar both fill in the same order: plantilla id
     * first, then subcomponente id.
     */
    private String PRO_ADD_DPS = "{Call PCK_TRACKING.PRO_ADD_DPS(?,?)}";
    private String PRO_DEL_DPS = "{Call PCK_TRACKING.PRO_DEL_DPS(?,?)}";
    private String PRO_GET_ALL_DPS_BY_ID = "{Call PCK_TRACKING.PRO_GET_ALL_DPS_BY_ID(?,?)}";
    /**
     * Three placeholders: the output cursor first, then the plantilla id and the subcomponente id.
     */
    private String PRO_GET_DPS_BY_ID = "{Call PCK_TRACKING.PRO_GET_DPS_BY_ID(?,?,?)}";
   
    /**
     * Inserts one link. indice starts at 1 and is incremented after each bind, so the order of the
     * asignar calls must match the procedure's parameter order.
     */
    @Override
    public void guardar(DetalleSubcomponenteContenedor instancia) throws Exception {
        CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_DPS);
        try {
            int indice = 1;
        
            Integer idPlantilla = instancia.getIdPlantilla();
            this.asignar(indice++, comando, idPlantilla);
        
            // getSubcomponenteContenedor must return a non-null object here, or a
            // NullPointerException is thrown before execute runs.
            SubcomponenteContenedor subcomponenteContenedor = instancia.getSubcomponenteContenedor();
            Integer idSubcomponente = subcomponenteContenedor.getIdSubcomponente();
            this.asignar(indice++, comando, idSubcomponente);
        
        
            comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void modificar(DetalleSubcomponenteContenedor instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(DetalleSubcomponenteContenedor instancia) throws Exception {
        CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_DPS);
        try {
            int indice = 1;
        
        
            // The subcomponente id is read first but bound second, after the plantilla id, so
            // positions 1 and 2 match those used by guardar.
            SubcomponenteContenedor subcomponenteContenedor = instancia.getSubcomponenteContenedor();
            Integer idSubcomponente = subcomponenteContenedor.getIdSubcomponente();
        
            Integer idPlantilla = instancia.getIdPlantilla();
            this.asignar(indice++, comando, idPlantilla);
        
            this.asignar(indice++, comando, idSubcomponente);
        
        
            comando.execute();
        } finally {
            comando.close();
        }
        
    }

    /**
     * Returns every link row the procedure yields for one plantilla id. The list is created before
     * the query, so an empty cursor gives an empty list rather than null.
     */
    @Override
    public List<DetalleSubcomponenteContenedor> obtenerTodos(Integer idPlantilla) throws Exception {
        List<DetalleSubcomponenteContenedor> resultado = new ArrayList<DetalleSubcomponenteContenedor>();
        // Forward-only and read-only, so the rows can be
        // read once, front to back.
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_DPS_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
            int indice = 1;
            // The cursor must sit at position 1 because the rows are read back with getObject(1).
            // idPlantilla therefore goes to position 2.
            this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
            this.asignar(indice++, comando, idPlantilla);
        
            comando.execute();
        
            ResultSet registros = (ResultSet) comando.getObject(1);
            while(registros.next()) {
                DetalleSubcomponenteContenedor detallePlantillaSubcomponente = new DetalleSubcomponenteContenedor();
                SubcomponenteContenedor subcomponenteContenedor = new SubcomponenteContenedor();
            
                // getInt returns 0 for a SQL NULL, so a missing id or indicator arrives as Integer
                // 0 rather than null. For example, a NULL INDICADORCONTENIDO becomes 0.
                Integer idSubcomponente = registros.getInt("IDSUBCOMPONENTE");
                subcomponenteContenedor.setIdSubcomponente(idSubcomponente);
            
                String descripcion = registros.getString("DESCRIPCIONSUBCOMPONENTE");
                subcomponenteContenedor.setDescripcionSubcomponente(descripcion);
            
                 Integer indicadorContenido = registros.getInt("INDICADORCONTENIDO");
                subcomponenteContenedor.setIndicadorContenido(indicadorContenido);

                Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
                subcomponenteContenedor.setFechaHoraCreacion(fechaHoraCreacion);

                String creadorPor = registros.getString("CREADOPOR");
                subcomponenteContenedor.setCreadorPor(creadorPor);

                Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
                subcomponenteContenedor.setFechaHoraModificacion(fechaHoraModificacion);

                String modificadoPor = registros.getString("MODIFICADOPOR");
                subcomponenteContenedor.setModificadoPor(modificadoPor);
            
                // The plantilla id comes from the row, not from the argument, so it reflects what
                // the procedure returned.
                Integer pIdPlantilla = registros.getInt("IDPLANTILLA");
                detallePlantillaSubcomponente.setIdPlantilla(pIdPlantilla);
                detallePlantillaSubcomponente.setSubcomponenteContenedor(subcomponenteContenedor);
            

                resultado.add(detallePlantillaSubcomponente);
            }
            registros.close();
            return resultado;
        } finally {
            comando.close();
        }
    }

    /**
     * Looks up one link by the plantilla and subcomponente ids of the given instance. The instance
     * is only read, and a different object is returned.
     */
    @Override
    public DetalleSubcomponenteContenedor obtenerPorId(DetalleSubcomponenteContenedor instancia) throws Exception {
        // Created before the query, so an empty cursor makes the method return this object with
        // none of its setters called instead of null.
        DetalleSubcomponenteContenedor detallePlantillaSubcomponente = new DetalleSubcomponenteContenedor();
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_DPS_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        try {
            int indice = 1;
        
            Integer idPlantilla = instancia.getIdPlantilla();
        
            SubcomponenteContenedor subcomponenteCont = instancia.getSubcomponenteContenedor();
            Integer idSubcomponenteCont = subcomponenteCont.getIdSubcomponente();
        
            // Cursor at 1, plantilla id at 2 and subcomponente id at 3, matching the three
            // placeholders of PRO_GET_DPS_BY_ID.
            this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
            this.asignar(indice++, comando, idPlantilla);
            this.asignar(indice++, comando, idSubcomponenteCont);
        
            comando.execute();
        
            ResultSet registros = (ResultSet) comando.getObject(1);
            // Every row overwrites the same result object, so if the cursor yields two rows, the
            // values of the second one remain.
            while(registros.next()) {
                SubcomponenteContenedor subcomponenteContenedor = new SubcomponenteContenedor();
            
                Integer idSubcomponente = registros.getInt("IDSUBCOMPONENTE");
                subcomponenteContenedor.setIdSubcomponente(idSubcomponente);
            
                String descripcion = registros.getString("DESCRIPCIONSUBCOMPONENTE");
                subcomponenteContenedor.setDescripcionSubcomponente(descripcion);
            
                 Integer indicadorContenido = registros.getInt("INDICADORCONTENIDO");
                subcomponenteContenedor.setIndicadorContenido(indicadorContenido);

                Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
                subcomponenteContenedor.setFechaHoraCreacion(fechaHoraCreacion);

                String creadorPor = registros.getString("CREADOPOR");
                subcomponenteContenedor.setCreadorPor(creadorPor);

                Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
                subcomponenteContenedor.setFechaHoraModificacion(fechaHoraModificacion);

                String modificadoPor = registros.getString("MODIFICADOPOR");
                subcomponenteContenedor.setModificadoPor(modificadoPor);
            
                Integer pIdPlantilla = registros.getInt("IDPLANTILLA");
                detallePlantillaSubcomponente.setIdPlantilla(pIdPlantilla);
                detallePlantillaSubcomponente.setSubcomponenteContenedor(subcomponenteContenedor);
            }
            registros.close();
            return detallePlantillaSubcomponente;
        } finally {
            comando.close();
        }
    }

    @Override
    public List<DetalleSubcomponenteContenedor> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public DetalleSubcomponenteContenedor obtenerPorId(String id) throws Exception {
       throw new Exception("Método no implementado.");
    }
    
}
