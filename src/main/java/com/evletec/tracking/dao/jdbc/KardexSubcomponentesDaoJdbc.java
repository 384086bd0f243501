/*
 * Maps kardex movements of subcomponents to PL/SQL procedures in the PCK_TRACKING package through
 * JDBC callable statements. Each write method reads the key parts and optional links from a
 * KardexSubcomponenteTracking, binds them with a running index in the exact positional order its
 * procedure expects, then executes and closes the statement. Each read method registers an Oracle
 * cursor as output parameter 1 and binds the filters after it. It then walks the returned
 * ResultSet, rebuilding each entity with its subcomponent, station, destination station and
 * placement objects. The connection comes from getConexion() in the GenericDaoJdbc base, and apart
 * from the SQL strings no state is kept between calls.
 */
package com.evletec.tracking.dao.jdbc;

import com.evletec.persistencia.GenericDaoJdbc;
import com.evletec.tracking.dao.KardexSubcomponenteTrackingDao;
import com.evletec.tracking.entity.DetalleColocacion;
import com.evletec.tracking.entity.EstacionTracking;
import com.evletec.tracking.entity.KardexSubcomponenteTracking;
import com.evletec.tracking.entity.SubcomponenteContenedor;

import java.sql.CallableStatement;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Implementación de la forma de comunicación con respecto
 * al kardex de los subcomponentes en la base de datos.
 */
public class KardexSubcomponentesDaoJdbc extends GenericDaoJdbc<KardexSubcomponenteTracking, String>
        implements KardexSubcomponenteTrackingDao {

    /**
     * Takes eight inputs and no output: almacén, orden de reparación, subcomponente, estación,
     * colocación, comentario, creator and modifier, in the order agregarEntrada binds them.
     */
    private String PRO_ADD_KST_ENTRADA = "{Call PCK_TRACKING.PRO_ADD_KST_ENTRADA(?,?,?,?,?,?,?,?)}";

    /**
     * Nine inputs: the same first five as the entry insert, then comentario, modifier, entry date
     * and modification date; there is no creator slot, and modificarEntrada never sends one.
     */
    private String PRO_EDIT_KST_ENTRADA = "{Call PCK_TRACKING.PRO_EDIT_KST_ENTRADA(?,?,?,?,?,?,?,?,?)}";

    /**
     * Ten inputs: the destination station follows the origin station, then come colocación,
     * comentario, modifier and both dates, matching agregarSalida.
     */
    private String PRO_ADD_KST_SALIDA = "{Call PCK_TRACKING.PRO_ADD_KST_SALIDA(?,?,?,?,?,?,?,?,?,?)}";

    /**
     * Same ten-slot layout as the exit insert; modificarSalida fills it identically and differs
     * only in the procedure it calls.
     */
    private String PRO_EDIT_KST_SALIDA = "{Call PCK_TRACKING.PRO_EDIT_KST_SALIDA(?,?,?,?,?,?,?,?,?,?)}";

    /**
     * Six inputs that identify the row: almacén, orden, subcomponente, estación, entry date and
     * modification date.
     */
    private String PRO_DEL_KST = "{Call PCK_TRACKING.PRO_DEL_KST(?,?,?,?,?,?)}";

    /**
     * Slot 1 is the output cursor, and slots 2 to 5 are almacén, orden, subcomponente and
     * estación.
     */
    private String PRO_GET_KST_BY_ID = "{Call PCK_TRACKING.PRO_GET_KST_BY_ID(?,?,?,?,?)}";

    /**
     * Slot 1 is the output cursor; slots 2 to 4 filter by almacén, orden and subcomponente.
     */
    private String PRO_GET_ALL_KST_BY_ID = "{Call PCK_TRACKING.PRO_GET_ALL_KST_BY_ID(?,?,?,?)}";

    /**
     * Same procedure name with one slot fewer, so the database resolves it by parameter count to
     * the variant filtered only by almacén and orden.
     */
    private String PRO_GET_ALL_KST_BY_ID2 = "{Call PCK_TRACKING.PRO_GET_ALL_KST_BY_ID(?,?,?)}";

    /**
     * Cursor in slot 1, then almacén and orden in slots 2 and 3; its rows are read only for
     * IDSUBCOMPONENTE.
     */
    private String PRO_GET_ALL_SCC_KST_BY_ID = "{Call PCK_TRACKING.PRO_GET_ALL_SCC_KST_BY_ID(?,?,?)}";

    @Override
    public void agregarEntrada(KardexSubcomponenteTracking instancia) throws Exception {
        // The statement is prepared before the try, so if prepareCall throws there is nothing to
        // close; once it exists, the finally block closes it even when binding or execution fails.
        CallableStatement comando = getConexion().prepareCall(PRO_ADD_KST_ENTRADA);

        try {
            // The index advances once per parameter in every branch, so a null link still consumes
            // its slot and later values keep their positions. For example, with no station,
            // position 4 is bound as NULL and colocación stays at 5.
            int indice = 1;

            // Parámetro entrada
            Short idAlmacen = instancia.getIdAlmacen();
            // Almacén and orden take positions 1 and 2 in every write procedure of this class, so
            // the key always leads the parameter list.
            asignar(indice++, comando, idAlmacen);

            Integer idOrdenReparacion = instancia.getIdOrdenReparacion();
            asignar(indice++, comando, idOrdenReparacion);

            // The subcomponent is mandatory: its id is read without a null check, so an instance
            // with no SubcomponenteContenedor fails here before execute, and the finally block
            // still closes the statement.
            SubcomponenteContenedor subcomponenteContenedor = instancia.getIdSubcomponente();
            Integer idSubcomponente = subcomponenteContenedor.getIdSubcomponente();
            asignar(indice++, comando, idSubcomponente);

            EstacionTracking estacionTracking = instancia.getIdEstacionTracking();

            // A missing station is sent as an INTEGER NULL rather than through asignar, so the
            // slot gets the same SQL type an id would bind.
            if (estacionTracking == null) {
                comando.setNull(indice++, Types.INTEGER);
            } else {
                Integer idEstacionTracking = estacionTracking.getIdEstacionTracking();
                asignar(indice++, comando, idEstacionTracking);
            }

            DetalleColocacion detalleColocacion = instancia.getIdColocacion();

            // A missing placement is sent as a VARCHAR NULL because the placement id is a String.
            if (detalleColocacion == null) {
                comando.setNull(indice++, Types.VARCHAR);
            } else {
                String idColocacion = detalleColocacion.getIdColocacion();
                asignar(indice++, comando, idColocacion);
            }

            String comentario = instancia.getComentario();
            asignar(indice++, comando, comentario);

            // The entry insert sends both creator and modifier; the edit, exit and delete calls
            // send at most the modifier.
            String creadoPor = instancia.getCreadorPor();
            asignar(indice++, comando, creadoPor);

            String modficiadoPor = instancia.getModificadoPor();
            asignar(indice++, comando, modficiadoPor);

            // Nothing is read back. An error raised by the procedure surfaces as an SQLException
            // from execute, and the statement is still closed afterwards.
            comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void modificarEntrada(KardexSubcomponenteTracking instancia) throws Exception {
        // The first five slots are bound exactly as in agregarEntrada, so the key and the optional
        // station and placement follow the same null rules.
        CallableStatement comando = getConexion().prepareCall(PRO_EDIT_KST_ENTRADA);

        try {
            int indice = 1;

            // Parámetro entrada
            Short idAlmacen = instancia.getIdAlmacen();
            asignar(indice++, comando, idAlmacen);

            Integer idOrdenReparacion = instancia.getIdOrdenReparacion();
            asignar(indice++, comando, idOrdenReparacion);

            SubcomponenteContenedor subcomponenteContenedor = instancia.getIdSubcomponente();
            Integer idSubcomponente = subcomponenteContenedor.getIdSubcomponente();
            asignar(indice++, comando, idSubcomponente);

            EstacionTracking estacionTracking = instancia.getIdEstacionTracking();

            if (estacionTracking == null) {
                comando.setNull(indice++, Types.INTEGER);
            } else {
                Integer idEstacionTracking = estacionTracking.getIdEstacionTracking();
                asignar(indice++, comando, idEstacionTracking);
            }

            DetalleColocacion detalleColocacion = instancia.getIdColocacion();

            if (detalleColocacion == null) {
                comando.setNull(indice++, Types.VARCHAR);
            } else {
                String idColocacion = detalleColocacion.getIdColocacion();
                asignar(indice++, comando, idColocacion);
            }

            String comentario = instancia.getComentario();
            asignar(indice++, comando, comentario);

            // With no creator slot, position 7 holds the modifier, and the entry and modification
            // dates follow at 8 and 9.
            String modficiadoPor = instancia.getModificadoPor();
            asignar(indice++, comando, modficiadoPor);

            Date fechaHoraEntrada = instancia.getFechaHoraEntrada();
            asignar(indice++, comando, fechaHoraEntrada);

            Date fechaHoraModificacion = instancia.getFechaHoraModificacion();
            asignar(indice++, comando, fechaHoraModificacion);

            comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void agregarSalida(KardexSubcomponenteTracking instancia) throws Exception {
        // Unlike the entry insert, this call has no creator slot and passes the instance's entry
        // and modification dates in slots 9 and 10.
        CallableStatement comando = getConexion().prepareCall(PRO_ADD_KST_SALIDA);

        try {
            int indice = 1;

            // Parámetro entrada
            Short idAlmacen = instancia.getIdAlmacen();
            asignar(indice++, comando, idAlmacen);

            Integer idOrdenReparacion = instancia.getIdOrdenReparacion();
            asignar(indice++, comando, idOrdenReparacion);

            SubcomponenteContenedor subcomponenteContenedor = instancia.getIdSubcomponente();
            Integer idSubcomponente = subcomponenteContenedor.getIdSubcomponente();
            asignar(indice++, comando, idSubcomponente);

            EstacionTracking estacionTracking = instancia.getIdEstacionTracking();

            if (estacionTracking == null) {
                comando.setNull(indice++, Types.INTEGER);
            } else {
                Integer idEstacionTracking = estacionTracking.getIdEstacionTracking();
                asignar(indice++, comando, idEstacionTracking);
            }

            // The destination station is optional like the origin and sits in slot 5; a null
            // destination still consumes that slot as INTEGER NULL, leaving colocación at 6.
            EstacionTracking estacionTrackingDestino = instancia.getIdEstacionTrackingDestino();

            if (estacionTrackingDestino == null) {
                comando.setNull(indice++, Types.INTEGER);
            } else {
                Integer idEstacionTrackingDestino = estacionTrackingDestino.getIdEstacionTracking();
                asignar(indice++, comando, idEstacionTrackingDestino);
            }

            DetalleColocacion detalleColocacion = instancia.getIdColocacion();

            if (detalleColocacion == null) {
                comando.setNull(indice++, Types.VARCHAR);
            } else {
                String idColocacion = detalleColocacion.getIdColocacion();
                asignar(indice++, comando, idColocacion);
            }

            String comentario = instancia.getComentario();
            asignar(indice++, comando, comentario);

            String modficiadoPor = instancia.getModificadoPor();
            asignar(indice++, comando, modficiadoPor);

            Date fechaHoraEntrada = instancia.getFechaHoraEntrada();
            asignar(indice++, comando, fechaHoraEntrada);

            Date fechaHoraModificacion = instancia.getFechaHoraModificacion();
            asignar(indice++, comando, fechaHoraModificacion);

            comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void modificarSalida(KardexSubcomponenteTracking instancia) throws Exception {
        // Binds the same ten values in the same order as agregarSalida. A change to one layout
        // must be mirrored in the other method and in its SQL string.
        CallableStatement comando = getConexion().prepareCall(PRO_EDIT_KST_SALIDA);

        try {
            int indice = 1;

            // Parámetro entrada
            Short idAlmacen = instancia.getIdAlmacen();
            asignar(indice++, comando, idAlmacen);

            Integer idOrdenReparacion = instancia.getIdOrdenReparacion();
            asignar(indice++, comando, idOrdenReparacion);

            SubcomponenteContenedor subcomponenteContenedor = instancia.getIdSubcomponente();
            Integer idSubcomponente = subcomponenteContenedor.getIdSubcomponente();
            asignar(indice++, comando, idSubcomponente);

            EstacionTracking estacionTracking = instancia.getIdEstacionTracking();

            if (estacionTracking == null) {
                comando.setNull(indice++, Types.INTEGER);
            } else {
                Integer idEstacionTracking = estacionTracking.getIdEstacionTracking();
                asignar(indice++, comando, idEstacionTracking);
            }

            EstacionTracking estacionTrackingDestino = instancia.getIdEstacionTrackingDestino();

            if (estacionTrackingDestino == null) {
                comando.setNull(indice++, Types.INTEGER);
            } else {
                Integer idEstacionTrackingDestino = estacionTrackingDestino.getIdEstacionTracking();
                asignar(indice++, comando, idEstacionTrackingDestino);
            }

            DetalleColocacion detalleColocacion = instancia.getIdColocacion();

            if (detalleColocacion == null) {
                comando.setNull(indice++, Types.VARCHAR);
            } else {
                String idColocacion = detalleColocacion.getIdColocacion();
                asignar(indice++, comando, idColocacion);
            }

            String comentario = instancia.getComentario();
            asignar(indice++, comando, comentario);

            String modficiadoPor = instancia.getModificadoPor();
            asignar(indice++, comando, modficiadoPor);

            Date fechaHoraEntrada = instancia.getFechaHoraEntrada();
            asignar(indice++, comando, fechaHoraEntrada);

            Date fechaHoraModificacion = instancia.getFechaHoraModificacion();
            asignar(indice++, comando, fechaHoraModificacion);

            comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public void eliminar(KardexSubcomponenteTracking instancia) throws Exception {
        // Identifies the row with six values; no comment, placement or user name is sent.
        CallableStatement comando = getConexion().prepareCall(PRO_DEL_KST);

        try {
            int indice = 1;

            // Parámetro entrada
            Short idAlmacen = instancia.getIdAlmacen();
            asignar(indice++, comando, idAlmacen);

            Integer idOrdenReparacion = instancia.getIdOrdenReparacion();
            asignar(indice++, comando, idOrdenReparacion);

            SubcomponenteContenedor subcomponenteContenedor = instancia.getIdSubcomponente();
            Integer idSubcomponente = subcomponenteContenedor.getIdSubcomponente();
            asignar(indice++, comando, idSubcomponente);

            // Unlike the write methods, the station is required here: its id is read without a
            // null check, so a null station throws NullPointerException before execution.
            EstacionTracking estacionTracking = instancia.getIdEstacionTracking();
            Integer idEstacionTracking = estacionTracking.getIdEstacionTracking();
            asignar(indice++, comando, idEstacionTracking);

            // Slots 5 and 6 carry the entry and modification dates as held by the instance.
            Date fechaHoraEntrada = instancia.getFechaHoraEntrada();
            asignar(indice++, comando, fechaHoraEntrada);

            Date fechaHoraModificacion = instancia.getFechaHoraModificacion();
            asignar(indice++, comando, fechaHoraModificacion);

            comando.execute();
        } finally {
            comando.close();
        }
    }

    @Override
    public KardexSubcomponenteTracking obtenerPorId(Short idAlmacen, Integer idOrdenReparacion, Integer idSubcomponente, Integer idEstacionTracking, Date pFechaHoraModificacion) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_GET_KST_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

        // The cursor takes slot 1, so the four filters occupy slots 2 to 5.
        int indice = 1;

        // Parámetro de salida.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // Parámetros de entrada
        asignar(indice++, comando, idAlmacen);
        asignar(indice++, comando, idOrdenReparacion);
        asignar(indice++, comando, idSubcomponente);
        asignar(indice++, comando, idEstacionTracking);

        comando.execute();

        // The cursor is fetched from position 1, the slot registered as output before the inputs
        // were bound.
        ResultSet registros = (ResultSet) comando.getObject(1);
        // The entity is created before checking for a row, so an empty cursor makes the method
        // return a freshly constructed instance rather than null.
        KardexSubcomponenteTracking kardexSubcomponente = new KardexSubcomponenteTracking();

        // Only the first row is mapped; any further rows are discarded when the cursor is closed.
        if (registros.next()) {
            // getShort and getInt return 0 for SQL NULL, so a missing numeric column arrives as 0
            // after boxing, never as null.
            Short idAlmacenNuevo = registros.getShort("IDALMACEN");
            kardexSubcomponente.setIdAlmacen(idAlmacenNuevo);

            Integer idOrdenReparacionNuevo = registros.getInt("IDORDENREPARACION");
            kardexSubcomponente.setIdOrdenReparacion(idOrdenReparacionNuevo);

            // The subcomponent takes its description and content indicator from the same row as
            // its id.
            SubcomponenteContenedor subcomponenteContenedor = new SubcomponenteContenedor();
            Integer idSubcomponenteNuevo = registros.getInt("IDSUBCOMPONENTE");
            String descripcionSubcomponente = registros.getString("DESCRIPCIONSUBCOMPONENTE");
            Integer indicadorContenido = registros.getInt("INDICADORCONTENIDO");
            subcomponenteContenedor.setIdSubcomponente(idSubcomponenteNuevo);
            subcomponenteContenedor.setDescripcionSubcomponente(descripcionSubcomponente);
            subcomponenteContenedor.setIndicadorContenido(indicadorContenido);
            kardexSubcomponente.setIdSubcomponente(subcomponenteContenedor);

            EstacionTracking estacionTracking = new EstacionTracking();
            Integer idEstacionTrackingNuevo = registros.getInt("IDESTACIONTRACKING");
            String descripcionEstacionTracking = registros.getString("DESCRIPCIONESTACIONTRACKING");
            estacionTracking.setIdEstacionTracking(idEstacionTrackingNuevo);
            estacionTracking.setDescripcionEstacionTracking(descripcionEstacionTracking);
            kardexSubcomponente.setIdEstacionTracking(estacionTracking);

            EstacionTracking estacionTrackingDestino = null;
            Integer idEstacionTrackingDestinoNuevo = registros.getInt("IDESTACIONTRACKINGDESTINO");
            String descripcionTrackingDestinoNuevo = registros.getString("DESCRIPCIONESTADESTINO");

            // Because getInt yields 0 for SQL NULL, the zero test is what detects a missing
            // destination. IDESTACIONTRACKINGDESTINO NULL gives 0 and the destination stays null,
            // while 7 builds a station with id 7 and the row's destination description.
            if (!(idEstacionTrackingDestinoNuevo == null || idEstacionTrackingDestinoNuevo == 0)) {
                estacionTrackingDestino = new EstacionTracking();
                estacionTrackingDestino.setIdEstacionTracking(idEstacionTrackingDestinoNuevo);
                estacionTrackingDestino.setDescripcionEstacionTracking(descripcionTrackingDestinoNuevo);
            }

            kardexSubcomponente.setIdEstacionTrackingDestino(estacionTrackingDestino);

            Date fechaHoraEntrada = registros.getDate("FECHAHORAENTRADA");
            kardexSubcomponente.setFechaHoraEntrada(fechaHoraEntrada);

            // The placement object is built even when IDCOLOCACION is NULL. It reuses the row's
            // almacén, orden and entry date and the same SubcomponenteContenedor instance, so the
            // kardex and its placement share that object.
            DetalleColocacion detalleColocacion = new DetalleColocacion();
            String idColocacion = registros.getString("IDCOLOCACION");
            detalleColocacion.setIdColocacion(idColocacion);
            detalleColocacion.setIdAlmacen(idAlmacenNuevo);
            detalleColocacion.setIdOrdenReparacion(idOrdenReparacionNuevo);
            detalleColocacion.setIdSubcomponente(subcomponenteContenedor);
            detalleColocacion.setFechaHoraEntrada(fechaHoraEntrada);
            kardexSubcomponente.setIdColocacion(detalleColocacion);

            Date fechaHoraSalida = registros.getDate("FECHAHORASALIDA");
            kardexSubcomponente.setFechaHoraSalida(fechaHoraSalida);

            String comentario = registros.getString("COMENTARIO");
            kardexSubcomponente.setComentario(comentario);

            String contenido = registros.getString("CONTENIDO");
            kardexSubcomponente.setContenido(contenido);

            String creadorPor = registros.getString("CREADOPOR");
            kardexSubcomponente.setCreadorPor(creadorPor);

            Date fechaHoraCreacion = registros.getDate("FECHAHORACREACION");
            kardexSubcomponente.setFechaHoraCreacion(fechaHoraCreacion);

            String modificadoPor = registros.getString("MODIFICADOPOR");
            kardexSubcomponente.setModificadoPor(modificadoPor);

            Date fechaHoraModificacion = registros.getDate("FECHAHORAMODIFICACION");
            kardexSubcomponente.setFechaHoraModificacion(fechaHoraModificacion);

        }

        // Cursor and statement are closed only after every column has been copied into the entity.
        registros.close();
        comando.close();

        return kardexSubcomponente;
    }

    /**
     * Builds one entity per cursor row in the order the procedure returns them; an empty cursor
     * gives an empty list, never null.
     */
    @Override
    public List<KardexSubcomponenteTracking> obtenerTodosPorId(Short idAlmacen, Integer idOrdenReparacion, Integer idSubcomponente) throws Exception {
        List<KardexSubcomponenteTracking> listaKardexSubcomponente = new ArrayList<KardexSubcomponenteTracking>();

        CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_KST_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

        int indice = 1;

        // Parámetro de salida.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // Parámetros de entrada
        asignar(indice++, comando, idAlmacen);
        asignar(indice++, comando, idOrdenReparacion);
        // Subcomponente takes slot 4, after the cursor in slot 1 and almacén and orden in slots 2
        // and 3.
        asignar(indice++, comando, idSubcomponente);

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);

        while (registros.next()) {
            // A new entity and new nested objects are created for each row, so list elements never
            // share station or subcomponent instances.
            KardexSubcomponenteTracking kardexSubcomponente = new KardexSubcomponenteTracking();

            Short idAlmacenNuevo = registros.getShort("IDALMACEN");
            kardexSubcomponente.setIdAlmacen(idAlmacenNuevo);

            Integer idOrdenReparacionNuevo = registros.getInt("IDORDENREPARACION");
            kardexSubcomponente.setIdOrdenReparacion(idOrdenReparacionNuevo);

            SubcomponenteContenedor subcomponenteContenedor = new SubcomponenteContenedor();
            Integer idSubcomponenteNuevo = registros.getInt("IDSUBCOMPONENTE");
            String descripcionSubcomponente = registros.getString("DESCRIPCIONSUBCOMPONENTE");
            Integer indicadorContenido = registros.getInt("INDICADORCONTENIDO");
            subcomponenteContenedor.setIdSubcomponente(idSubcomponenteNuevo);
            subcomponenteContenedor.setDescripcionSubcomponente(descripcionSubcomponente);
            subcomponenteContenedor.setIndicadorContenido(indicadorContenido);
            kardexSubcomponente.setIdSubcomponente(subcomponenteContenedor);

            EstacionTracking estacionTracking = new EstacionTracking();
            Integer idEstacionTrackingNuevo = registros.getInt("IDESTACIONTRACKING");
            String descripcionEstacionTracking = registros.getString("DESCRIPCIONESTACIONTRACKING");
            estacionTracking.setIdEstacionTracking(idEstacionTrackingNuevo);
            estacionTracking.setDescripcionEstacionTracking(descripcionEstacionTracking);
            kardexSubcomponente.setIdEstacionTracking(estacionTracking);

            EstacionTracking estacionTrackingDestino = null;
            Integer idEstacionTrackingDestinoNuevo = registros.getInt("IDESTACIONTRACKINGDESTINO");
            String descripcionTrackingDestinoNuevo = registros.getString("DESCRIPCIONESTADESTINO");

            // Same destination rule as the single lookup: only a nonzero id produces a destination
            // station.
            if (!(idEstacionTrackingDestinoNuevo == null || idEstacionTrackingDestinoNuevo == 0)) {
                estacionTrackingDestino = new EstacionTracking();
                estacionTrackingDestino.setIdEstacionTracking(idEstacionTrackingDestinoNuevo);
                estacionTrackingDestino.setDescripcionEstacionTracking(descripcionTrackingDestinoNuevo);
            }

            kardexSubcomponente.setIdEstacionTrackingDestino(estacionTrackingDestino);

            Date fechaHoraEntrada = registros.getDate("FECHAHORAENTRADA");
            kardexSubcomponente.setFechaHoraEntrada(fechaHoraEntrada);

            // Each placement shares its row's SubcomponenteContenedor with the kardex entry built
            // alongside it, and takes that row's almacén, orden and entry date.
            DetalleColocacion detalleColocacion = new DetalleColocacion();
            String idColocacion = registros.getString("IDCOLOCACION");
            detalleColocacion.setIdColocacion(idColocacion);
            detalleColocacion.setIdAlmacen(idAlmacenNuevo);
            detalleColocacion.setIdOrdenReparacion(idOrdenReparacionNuevo);
            detalleColocacion.setIdSubcomponente(subcomponenteContenedor);
            detalleColocacion.setFechaHoraEntrada(fechaHoraEntrada);
            kardexSubcomponente.setIdColocacion(detalleColocacion);

            Date fechaHoraSalida = registros.getDate("FECHAHORASALIDA");
            kardexSubcomponente.setFechaHoraSalida(fechaHoraSalida);

            String comentario = registros.getString("COMENTARIO");
            kardexSubcomponente.setComentario(comentario);

            String contenido = registros.getString("CONTENIDO");
            kardexSubcomponente.setContenido(contenido);

            String creadorPor = registros.getString("CREADOPOR");
            kardexSubcomponente.setCreadorPor(creadorPor);

            Date fechaHoraCreacion = registros.getDate("FECHAHORACREACION");
            kardexSubcomponente.setFechaHoraCreacion(fechaHoraCreacion);

            String modificadoPor = registros.getString("MODIFICADOPOR");
            kardexSubcomponente.setModificadoPor(modificadoPor);

            Date fechaHoraModificacion = registros.getDate("FECHAHORAMODIFICACION");
            kardexSubcomponente.setFechaHoraModificacion(fechaHoraModificacion);

            listaKardexSubcomponente.add(kardexSubcomponente);
        }

        registros.close();
        comando.close();

        return listaKardexSubcomponente;
    }

    /**
     * Calls the two-filter procedure variant without the subcomponent filter and maps each row
     * exactly as the three-argument overload does.
     */
    @Override
    public List<KardexSubcomponenteTracking> obtenerTodosPorId(Short idAlmacen, Integer idOrdenReparacion) throws Exception {
        List<KardexSubcomponenteTracking> listaKardexSubcomponente = new ArrayList<KardexSubcomponenteTracking>();

        CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_KST_BY_ID2, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

        int indice = 1;

        // Parámetro de salida.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // Parámetros de entrada
        asignar(indice++, comando, idAlmacen);
        asignar(indice++, comando, idOrdenReparacion);

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);

        while (registros.next()) {
            KardexSubcomponenteTracking kardexSubcomponente = new KardexSubcomponenteTracking();

            Short idAlmacenNuevo = registros.getShort("IDALMACEN");
            kardexSubcomponente.setIdAlmacen(idAlmacenNuevo);

            Integer idOrdenReparacionNuevo = registros.getInt("IDORDENREPARACION");
            kardexSubcomponente.setIdOrdenReparacion(idOrdenReparacionNuevo);

            SubcomponenteContenedor subcomponenteContenedor = new SubcomponenteContenedor();
            Integer idSubcomponenteNuevo = registros.getInt("IDSUBCOMPONENTE");
            String descripcionSubcomponente = registros.getString("DESCRIPCIONSUBCOMPONENTE");
            Integer indicadorContenido = registros.getInt("INDICADORCONTENIDO");
            subcomponenteContenedor.setIdSubcomponente(idSubcomponenteNuevo);
            subcomponenteContenedor.setDescripcionSubcomponente(descripcionSubcomponente);
            subcomponenteContenedor.setIndicadorContenido(indicadorContenido);
            kardexSubcomponente.setIdSubcomponente(subcomponenteContenedor);

            EstacionTracking estacionTracking = new EstacionTracking();
            Integer idEstacionTrackingNuevo = registros.getInt("IDESTACIONTRACKING");
            String descripcionEstacionTracking = registros.getString("DESCRIPCIONESTACIONTRACKING");
            estacionTracking.setDescripcionEstacionTracking(descripcionEstacionTracking);
            estacionTracking.setIdEstacionTracking(idEstacionTrackingNuevo);
            kardexSubcomponente.setIdEstacionTracking(estacionTracking);

            EstacionTracking estacionTrackingDestino = null;
            Integer idEstacionTrackingDestinoNuevo = registros.getInt("IDESTACIONTRACKINGDESTINO");
            String descripcionEstacionTrackingDestino = registros.getString("DESCRIPCIONESTADESTINO");

            // Written as two negations joined by &&, this test is equivalent to the other
            // overloads' form: only a nonzero id builds a destination.
            if (!(idEstacionTrackingDestinoNuevo == null) && !(idEstacionTrackingDestinoNuevo == 0)) {
                estacionTrackingDestino = new EstacionTracking();
                estacionTrackingDestino.setIdEstacionTracking(idEstacionTrackingDestinoNuevo);
                estacionTrackingDestino.setDescripcionEstacionTracking(descripcionEstacionTrackingDestino);
            }

            kardexSubcomponente.setIdEstacionTrackingDestino(estacionTrackingDestino);

            Date fechaHoraEntrada = registros.getDate("FECHAHORAENTRADA");
            kardexSubcomponente.setFechaHoraEntrada(fechaHoraEntrada);

            DetalleColocacion detalleColocacion = new DetalleColocacion();
            String idColocacion = registros.getString("IDCOLOCACION");
            detalleColocacion.setIdColocacion(idColocacion);
            detalleColocacion.setIdAlmacen(idAlmacenNuevo);
            detalleColocacion.setIdOrdenReparacion(idOrdenReparacionNuevo);
            detalleColocacion.setIdSubcomponente(subcomponenteContenedor);
            detalleColocacion.setFechaHoraEntrada(fechaHoraEntrada);
            kardexSubcomponente.setIdColocacion(detalleColocacion);

            Date fechaHoraSalida = registros.getDate("FECHAHORASALIDA");
            kardexSubcomponente.setFechaHoraSalida(fechaHoraSalida);

            String comentario = registros.getString("COMENTARIO");
            kardexSubcomponente.setComentario(comentario);

            String contenido = registros.getString("CONTENIDO");
            kardexSubcomponente.setContenido(contenido);

            String creadorPor = registros.getString("CREADOPOR");
            kardexSubcomponente.setCreadorPor(creadorPor);

            Date fechaHoraCreacion = registros.getDate("FECHAHORACREACION");
            kardexSubcomponente.setFechaHoraCreacion(fechaHoraCreacion);

            String modificadoPor = registros.getString("MODIFICADOPOR");
            kardexSubcomponente.setModificadoPor(modificadoPor);

            Date fechaHoraModificacion = registros.getDate("FECHAHORAMODIFICACION");
            kardexSubcomponente.setFechaHoraModificacion(fechaHoraModificacion);

            listaKardexSubcomponente.add(kardexSubcomponente);
        }

        registros.close();
        comando.close();

        return listaKardexSubcomponente;
    }

    /**
     * Returns only subcomponent ids for the almacén and orden, through the procedure in slot 1's
     * cursor.
     */
    @Override
    public List<Integer> obtenerTodosPorIds(Short idAlmacen, Integer idOrdenReparacion) throws Exception {
        List<Integer> listaSubcomponentes = new ArrayList<Integer>();

        CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_SCC_KST_BY_ID, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

        int indice = 1;

        // Parámetro de salida.
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // Parámetros de entrada
        asignar(indice++, comando, idAlmacen);
        asignar(indice++, comando, idOrdenReparacion);

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);

        // Values are added in cursor order; repeated ids are kept, and a NULL id arrives as 0
        // because of getInt.
        while (registros.next()) {
            Integer idSubcomponente = registros.getInt("IDSUBCOMPONENTE");
            listaSubcomponentes.add(idSubcomponente);
        }

        registros.close();
        comando.close();

        return listaSubcomponentes;
    }

    /**
     * Always throws; lookups in this class go through the composite-key obtenerPorId instead.
     */
    @Override
    public KardexSubcomponenteTracking obtenerPorId(String id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public List<KardexSubcomponenteTracking> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Always throws; this class inserts through agregarEntrada or agregarSalida.
     */
    @Override
    public void guardar(KardexSubcomponenteTracking instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    /**
     * Always throws; this class updates through modificarEntrada or modificarSalida.
     */
    @Override
    public void modificar(KardexSubcomponenteTracking instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }
}
