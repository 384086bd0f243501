/*
 * Inserts, edits, deletes and reads EstacionTracking records through PCK_TRACKING stored
 * procedures, using the connection and binding helpers of GenericDaoJdbc. A station holds its
 * almacen as an Almacen object, but only that object's Short id crosses to the database. Writes
 * extract it with getAlmacen, and reads build a new Almacen holding just the IDALMACEN value.
 * Reads register an Oracle cursor as output parameter 1 and copy each row's columns into a new
 * EstacionTracking. Binding is positional through an incrementing indice, so the order of the
 * asignar calls must follow each procedure's parameter order.
 */
package com.evletec.tracking.dao.jdbc;

import com.matco.ejes.entity.Almacen;
import com.evletec.persistencia.GenericDaoJdbc;
import com.evletec.tracking.dao.EstacionesTrackingDao;
import com.evletec.tracking.entity.EstacionTracking;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class EstacionesTrackingDaoJdbc extends GenericDaoJdbc<EstacionTracking, String> implements EstacionesTrackingDao{
    
    /**
     * Seven inputs: almacen id, description, placement indicator, creation date and user, then
     * modification date and user. No station id is passed.
     */
    private String PRO_ADD_ET = "{Call PCK_TRACKING.PRO_ADD_ET(?,?,?,?,?,?,?)}";
    /**
     * Eight inputs: the station id first, then the same seven values in the same order as
     * PRO_ADD_ET.
     */
    private String PRO_EDIT_ET = "{Call PCK_TRACKING.PRO_EDIT_ET(?,?,?,?,?,?,?,?)}";
    private String PRO_DEL_ET = "{Call PCK_TRACKING.PRO_DEL_ET(?)}";
    /**
     * Output cursor first, then the station id.
     */
    private String PRO_GET_ET_BY_ID = "{Call PCK_TRACKING.PRO_GET_ET_BY_ID(?,?)}";
    private String PRO_GET_ALL_ET = "{Call PCK_TRACKING.PRO_GET_ALL_ET(?)}";
    
    
    
    

    /**
     * Inserts a station. getIdAlmacen must return a non-null Almacen, or a NullPointerException is
     * thrown before the statement executes. The creation and modification dates and users are sent
     * as they stand on the instance, and nothing in this method fills them in.
     */
    @Override
    public void guardar(EstacionTracking instancia) throws Exception {
        CallableStatement comando = this.getConexion().prepareCall(PRO_ADD_ET);
        try {
            int indice = 1;
        
            Almacen almacen = instancia.getIdAlmacen();
            Short idAlmc = almacen.getAlmacen();
            this.asignar(indice++, comando, idAlmc);
        
            String descripcionEstacionTracking = instancia.getDescripcionEstacionTracking();
            this.asignar(indice++, comando, descripcionEstacionTracking);
        
            Integer indicadorColocacionInventariada = instancia.getIndicadorColocacionInventariada();
            this.asignar(indice++, comando, indicadorColocacionInventariada);
        
            Date fechaHoraCreacion = instancia.getFechaHoraCreacion();
            this.asignar(indice++, comando, fechaHoraCreacion);
        
            String creadorPor = instancia.getCreadoPor();
            this.asignar(indice++, comando, creadorPor);
        
            Date fechaHoraModificacion = instancia.getFechaHoraModificacion();
            this.asignar(indice++, comando, fechaHoraModificacion);
        
            String modificadoPor = instancia.getModificadoPor();
            this.asignar(indice++, comando, modificadoPor);
        
            comando.execute();
        } finally {
            comando.close();
        }
    }

    /**
     * Updates the station identified by getIdEstacionTracking. Its id is bound at position 1, and
     * the other seven values follow in the order guardar uses.
     */
    @Override
    public void modificar(EstacionTracking instancia) throws Exception {
        CallableStatement comando = this.getConexion().prepareCall(PRO_EDIT_ET);
        int indice = 1;
        
        Integer idEstacionTracking = instancia.getIdEstacionTracking();
        this.asignar(indice++, comando, idEstacionTracking);
        
        Almacen almacen = instancia.getIdAlmacen();
        Short idAlmc = almacen.getAlmacen();
        this.asignar(indice++, comando, idAlmc);
        
        String descripcionEstacionTracking = instancia.getDescripcionEstacionTracking();
        this.asignar(indice++, comando, descripcionEstacionTracking);
        
        Integer indicadorColocacionInventariada = instancia.getIndicadorColocacionInventariada();
        this.asignar(indice++, comando, indicadorColocacionInventariada);
        
        Date fechaHoraCreacion = instancia.getFechaHoraCreacion();
        this.asignar(indice++, comando, fechaHoraCreacion);
        
        String creadorPor = instancia.getCreadoPor();
        this.asignar(indice++, comando, creadorPor);
        
        Date fechaHoraModificacion = instancia.getFechaHoraModificacion();
        this.asignar(indice++, comando, fechaHoraModificacion);
        
        String modificadoPor = instancia.getModificadoPor();
        this.asignar(indice++, comando, modificadoPor);
        
        comando.execute();
        comando.close();
    }

    /**
     * Deletes by station id alone. All other fields of the instance are ignored.
     */
    @Override
    public void eliminar(EstacionTracking instancia) throws Exception {
        CallableStatement comando = this.getConexion().prepareCall(PRO_DEL_ET);
        try {
            int indice = 1;
        
            Integer idEstacionTracking = instancia.getIdEstacionTracking();
            this.asignar(indice++, comando, idEstacionTracking);
        
            comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public List<EstacionTracking> obtenerTodos() throws Exception {
        // Filled row by row, so an empty cursor gives an empty list, never null.
        List<EstacionTracking> listaEstacionesTracking = new ArrayList<EstacionTracking>();
        // Forward-only, read-only statement. The only
        // parameter is the output cursor at position 1.
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_ET, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        int indice = 1;
        
        
        
        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        
        comando.execute();
        
        ResultSet registros = (ResultSet) comando.getObject(1);
        while(registros.next()) {
            EstacionTracking estacionTracking = new EstacionTracking();
            
            // getInt and getShort return 0 for SQL NULL, so a NULL IDESTACIONTRACKING or IDALMACEN
            // reads as 0.
            Integer idEstacionTracking = registros.getInt("IDESTACIONTRACKING");
            estacionTracking.setIdEstacionTracking(idEstacionTracking);
            
            // The row carries only the almacen id. The Almacen built here holds that Short and
            // otherwise stays as a new Almacen leaves it.
            Short idAlm = registros.getShort("IDALMACEN");
            Almacen almacen = new Almacen();
            almacen.setAlmacen(idAlm);
            estacionTracking.setIdAlmacen(almacen);
            
            String descripcionEstacionTracking = registros.getString("DESCRIPCIONESTACIONTRACKING");
            estacionTracking.setDescripcionEstacionTracking(descripcionEstacionTracking);
            
            // The column is named INDICADORCOLOCACIONINVT even though the entity property is
            // spelled out in full. Both names must be kept in step with the procedure's cursor.
            Integer indicadorColocacionInventariada = registros.getInt("INDICADORCOLOCACIONINVT");
            estacionTracking.setIndicadorColocacionInventariada(indicadorColocacionInventariada);

            Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
            estacionTracking.setFechaHoraCreacion(fechaHoraCreacion);

            String creadoPor = registros.getString("CREADOPOR");
            estacionTracking.setCreadoPor(creadoPor);

            Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
            estacionTracking.setFechaHoraModificacion(fechaHoraModificacion);

            String modificadoPor = registros.getString("MODIFICADOPOR");
            estacionTracking.setModificadoPor(modificadoPor);

            listaEstacionesTracking.add(estacionTracking);
        }
        registros.close();
        comando.close();
        return listaEstacionesTracking;
    }

    /**
     * Fetches one station by id. The cursor is read with if rather than while, so only its first
     * row is used. An unmatched id yields a new EstacionTracking whose setters were never called,
     * not null.
     */
    @Override
    public EstacionTracking obtenerPorId(Integer id) throws Exception {
        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ET_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        int indice = 1;
        
        // Cursor at 1 and id at 2, matching the two placeholders of PRO_GET_ET_BY_ID and the
        // getObject(1) read below.
        this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        this.asignar(indice++, comando, id);
        
        comando.execute();
        
        ResultSet registros = (ResultSet) comando.getObject(1);
        EstacionTracking estacionTracking = new EstacionTracking();
        // Same column mapping as obtenerTodos. A change to the cursor's columns must be made in
        // both places.
        if(registros.next()) {
            Integer idEstacionTracking = registros.getInt("IDESTACIONTRACKING");
            estacionTracking.setIdEstacionTracking(idEstacionTracking);
            
            Short idAlm = registros.getShort("IDALMACEN");
            Almacen almacen = new Almacen();
            almacen.setAlmacen(idAlm);
            estacionTracking.setIdAlmacen(almacen);
            
            String descripcionEstacionTracking = registros.getString("DESCRIPCIONESTACIONTRACKING");
            estacionTracking.setDescripcionEstacionTracking(descripcionEstacionTracking);
            
            Integer indicadorColocacionInventariada = registros.getInt("INDICADORCOLOCACIONINVT");
            estacionTracking.setIndicadorColocacionInventariada(indicadorColocacionInventariada);

            Date fechaHoraCreacion = registros.getTimestamp("FECHAHORACREACION");
            estacionTracking.setFechaHoraCreacion(fechaHoraCreacion);

            String creadoPor = registros.getString("CREADOPOR");
            estacionTracking.setCreadoPor(creadoPor);

            Date fechaHoraModificacion = registros.getTimestamp("FECHAHORAMODIFICACION");
            estacionTracking.setFechaHoraModificacion(fechaHoraModificacion);

            String modificadoPor = registros.getString("MODIFICADOPOR");
            estacionTracking.setModificadoPor(modificadoPor);
        }
        registros.close();
        comando.close();
        return estacionTracking;
    }

    @Override
    public EstacionTracking obtenerPorId(String id) throws Exception {
        throw new Exception("Método no implementado.");
    }
    
}
