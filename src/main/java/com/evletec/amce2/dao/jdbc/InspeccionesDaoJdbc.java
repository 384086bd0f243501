/*
 * Reads and writes inspection records by calling stored procedures and one function in the
 * PCK_AMCE Oracle package through JDBC CallableStatements. Each method prepares one call on the
 * connection from getConexion(), binds values by position with a running indice counter through
 * the inherited asignar helper, executes the call and closes the statement. The three write
 * methods copy fields of an Inspecciones entity into the call in a fixed order, and funcionGuardar
 * also returns the function's numeric result as idInspeccion. The query methods register an Oracle
 * REF CURSOR as parameter 1, read it back as a ResultSet, and copy named columns row by row into a
 * list of GetInpByIdStatusInspDto or into one GetInpByIdSDto. The class declares no fields other
 * than its static call strings, so no state is kept between calls apart from what GenericDaoJdbc
 * provides.
 */
package com.evletec.amce2.dao.jdbc;

import com.evletec.amce2.dao.InspeccionesDao;
import com.evletec.amce2.dto.GetInpByIdSDto;
import com.evletec.amce2.dto.GetInpByIdStatusInspDto;
import com.evletec.amce2.dto.ParametrosObtenerPorIdStatusInspeccionDto;
import com.evletec.amce2.entity.Inspecciones;
import com.evletec.persistencia.GenericDaoJdbc;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * The generic parameters fix Inspecciones as the entity and String as the key type of the
 * inherited contract, while the working lookup by key, obtenerInpPorId, takes an Integer and
 * returns a DTO rather than the entity.
 */
public class InspeccionesDaoJdbc extends GenericDaoJdbc<Inspecciones, String> implements InspeccionesDao {

    /**
     * These are JDBC call-escape strings, and binding is purely positional, so the number of ?
     * marks in each must equal the number of values the method using it binds. This one has three
     * positions: the output cursor, the status id and the work-place id.
     */
    private final static String PRO_GET_INP_BY_IDSTATUSINSP = "{Call PCK_AMCE.PRO_GET_INP_BY_IDSTATUSINSP(?,?,?)}";
    /**
     * Two positions: the output cursor first, then the work-place id, which the caller may bind as
     * SQL NULL.
     */
    private final static String PRO_GET_INP_BY_IDLUGARTRABAJO = "{Call PCK_AMCE.PRO_GET_INP_BY_IDLUGARTRABAJO(?,?)}";
    /**
     * Two positions: the output cursor, then the inspection id.
     */
    private final static String PRO_GET_INP_BY_ID = "{Call PCK_AMCE.PRO_GET_INP_BY_ID(?,?)}";
    /**
     * Five input positions, filled by guardar in the order getNumeroSerie, getHorometroRegistro,
     * getIdTipoInspeccion, getIdPlantillaInspeccion, getClaveNomina.
     */
    private final static String PRO_ADD_INP = "{Call PCK_AMCE.PRO_ADD_INP(?,?,?,?,?)}";
    /**
     * Function form: the leading "? =" is the return value, so position 1 is registered as an
     * output and the six inputs occupy positions 2 to 7. It takes one more input than PRO_ADD_INP,
     * the inspection date.
     */
    private final static String FUN_ADD_INP = "{? = call PCK_AMCE.FUN_ADD_INP(?,?,?,?,?,?)}";
    /**
     * Eighteen positions, all inputs, starting with the inspection id; modificar binds exactly
     * eighteen values in the same order.
     */
    private final static String PRO_EDIT_INP = "{Call PCK_AMCE.PRO_EDIT_INP(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}";
    /**
     * Five positions: cursor, status id, work-place id, then the two range bounds, which the
     * caller binds with rangoFinal before rangoInicial.
     */
    private final static String PRO_GET_INP_BY_IDILT_PAG = "{Call PCK_AMCE.PRO_GET_INP_BY_IDILT_PAG(?,?,?,?,?)}";
    /**
     * Six positions: the same as PRO_GET_INP_BY_IDILT_PAG, with the search text inserted before
     * the two range bounds.
     */
    private final static String PRO_GET_INP_BY_IDILT_AUTOCOMP = "{Call PCK_AMCE.PRO_GET_INP_BY_IDILT_AUTOCOMP(?,?,?,?,?,?)}";

    @Override
    public void guardar(Inspecciones instancia) throws Exception {
        // The statement is created outside the try, so if prepareCall fails the exception
        // propagates and there is nothing to close.
        CallableStatement comando = getConexion().prepareCall(PRO_ADD_INP);

        try {
            // JDBC parameter positions start at 1, and each post-increment moves to the next ?, so
            // reordering these getter/asignar pairs would send values to the wrong procedure
            // arguments; after the fifth pair indice is 6.
            int indice = 1;

            String numeroSerie = instancia.getNumeroSerie();
            asignar(indice++, comando, numeroSerie);
            Integer horometroRegistro = instancia.getHorometroRegistro();
            asignar(indice++, comando, horometroRegistro);
            Integer idTipoInspecciones = instancia.getIdTipoInspeccion();
            asignar(indice++, comando, idTipoInspecciones);
            Integer idPlantillaInspeccion = instancia.getIdPlantillaInspeccion();
            asignar(indice++, comando, idPlantillaInspeccion);
            Integer claveNomina = instancia.getClaveNomina();
            asignar(indice++, comando, claveNomina);

            comando.execute();

        } finally {
            // Runs whether execute succeeds or throws, so the statement is released on both paths.
            comando.close();
        }
    }

    @Override
    public Integer funcionGuardar(Inspecciones instancia) throws Exception {
        Integer idInspeccion = null;

        // Forward-only and read-only are the JDBC defaults, given here explicitly; they concern
        // only result sets the call produces.
        CallableStatement comando = getConexion().prepareCall(FUN_ADD_INP, ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
        int indice = 1;
        // Position 1 must be registered as Types.NUMERIC before execution so that the return value
        // can be fetched afterwards; the increment leaves indice at 2 for the first input.
        comando.registerOutParameter(indice++, Types.NUMERIC);

        String numeroSerie = instancia.getNumeroSerie();
        asignar(indice++, comando, numeroSerie);
        Integer horometroRegistro = instancia.getHorometroRegistro();
        asignar(indice++, comando, horometroRegistro);
        Integer idTipoInspecciones = instancia.getIdTipoInspeccion();
        asignar(indice++, comando, idTipoInspecciones);
        Integer idPlantillaInspeccion = instancia.getIdPlantillaInspeccion();
        asignar(indice++, comando, idPlantillaInspeccion);
        Integer claveNomina = instancia.getClaveNomina();
        asignar(indice++, comando, claveNomina);
        // This sixth input is the one guardar does not send; after binding it indice is 8, one
        // past the last placeholder.
        Date fechaInspeccion = instancia.getFechaInspeccion();
        asignar(indice++, comando, fechaInspeccion);

        // Whatever result set executeQuery returns is not kept; the value needed is read from the
        // registered output parameter.
        comando.executeQuery();

        // Reads position 1, the registered return value, after the call has run.
        idInspeccion = comando.getInt(1);

        comando.close();

        return idInspeccion;
    }

    @Override
    public void modificar(Inspecciones inspeccion) throws Exception {
        int indice = 1;

        CallableStatement comando = getConexion().prepareCall(PRO_EDIT_INP);

        // Position 1 holds the key of the row to change, and the remaining seventeen values follow
        // in the argument order of PRO_EDIT_INP.
        Integer idInspecciones = inspeccion.getIdInspeccion();
        asignar(indice++, comando, idInspecciones);
        String numeroSerie = inspeccion.getNumeroSerie();
        asignar(indice++, comando, numeroSerie);
        Integer horometroRegistro = inspeccion.getHorometroRegistro();
        asignar(indice++, comando, horometroRegistro);
        Integer idTipoInspecciones = inspeccion.getIdTipoInspeccion();
        asignar(indice++, comando, idTipoInspecciones);
        Integer idPlantillaInspeccion = inspeccion.getIdPlantillaInspeccion();
        asignar(indice++, comando, idPlantillaInspeccion);
        Integer horometroInspeccion = inspeccion.getHorometroInspeccion();
        asignar(indice++, comando, horometroInspeccion);
        Integer claveNomina = inspeccion.getClaveNomina();
        asignar(indice++, comando, claveNomina);
        Integer indMuestreado = inspeccion.getIndMuestreado();
        asignar(indice++, comando, indMuestreado);
        Integer indCorregido = inspeccion.getIndCorregido();
        asignar(indice++, comando, indCorregido);
        String comentarioGeneral = inspeccion.getComentarioGeneral();
        asignar(indice++, comando, comentarioGeneral);
        String avisoA = inspeccion.getAvisoA();
        asignar(indice++, comando, avisoA);
        String telefonoAviso = inspeccion.getTelefonoAviso();
        asignar(indice++, comando, telefonoAviso);
        String puestoAviso = inspeccion.getPuestoAviso();
        asignar(indice++, comando, puestoAviso);
        // Positions 14 to 18 take getIndCambioAceite, getIndCotizado, getIdSucursalCambio,
        // getFechaCambioSucursal and getFechaInspeccion; obtenerInpPorId reads these five values
        // from the INDICADORCAMBIOACEITE, INDICADORCOTIZACION, IDSUCURSALCAMBIO,
        // FECHACAMBIOSUCURSAL and FECHAINSPECCION columns.
        Integer indCambioAceite = inspeccion.getIndCambioAceite();
        asignar(indice++, comando, indCambioAceite);
        Integer indCotizacion = inspeccion.getIndCotizado();
        asignar(indice++, comando, indCotizacion);
        Integer idSucursalCambio = inspeccion.getIdSucursalCambio();
        asignar(indice++, comando, idSucursalCambio);
        // A java.util.Date is handed to asignar, so its conversion to a SQL date or timestamp is
        // decided by that inherited helper.
        Date fechaCambio = inspeccion.getFechaCambioSucursal();
        asignar(indice++, comando, fechaCambio);
        Date fechaInspeccion = inspeccion.getFechaInspeccion();
        asignar(indice++, comando, fechaInspeccion);

        comando.execute();

        comando.close();
    }

    @Override
    public List<GetInpByIdStatusInspDto> obtenerPorIdStatusInspeccion(ParametrosObtenerPorIdStatusInspeccionDto instancia)
            throws Exception {

        List<GetInpByIdStatusInspDto> resultado = new ArrayList<>();

        CallableStatement comando = getConexion().prepareCall(PRO_GET_INP_BY_IDSTATUSINSP,
                ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
        int indice = 1;

        // -10: cursor de Oracle
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        asignar(indice++, comando, instancia.getIdStatusInsp());
        // A null work-place id is bound explicitly as SQL NULL of type INTEGER at position 3, so
        // asignar is never called with null for this argument.
        if (instancia.getIdLugarTrabajo() == null) {
            comando.setNull(indice++, java.sql.Types.INTEGER);
        } else {
            asignar(indice++, comando, instancia.getIdLugarTrabajo());
        }
        comando.execute();

        // The Oracle driver hands back the registered REF CURSOR as a ResultSet through getObject,
        // so it has to be read after execute and before comando is closed.
        ResultSet registros = (ResultSet) comando.getObject(1);

        // Columns are fetched by label, so each string must match an alias the procedure selects;
        // their order in the cursor does not matter.
        while (registros.next()) {

            GetInpByIdStatusInspDto getInpByIdStatusInspDto = new GetInpByIdStatusInspDto();

            String numeroSerie = registros.getString("NUMEROSERIE");
            getInpByIdStatusInspDto.setNumeroSerie(numeroSerie);
            String idModelo = registros.getString("IDMODELO");
            getInpByIdStatusInspDto.setIdModelo(idModelo);
            // JDBC getInt returns 0 for SQL NULL, so every Integer property filled this way holds
            // 0, never null, when the column is empty; the same holds for each getInt read in this
            // class.
            Integer idTipoInspeccion = registros.getInt("IDTIPOINSPECCION");
            getInpByIdStatusInspDto.setIdTipoInspeccion(idTipoInspeccion);
            String descripcionTipoInspeccion = registros.getString("DESCRIPCIONTIPOINSPECCION");
            getInpByIdStatusInspDto.setDescripcionTipoInspeccion(descripcionTipoInspeccion);
            Integer idInspeccion = registros.getInt("IDINSPECCION");
            getInpByIdStatusInspDto.setIdInspeccion(idInspeccion);
            Integer idPlantillaInspeccion = registros.getInt("IDPLANTILLAINSPECCION");
            getInpByIdStatusInspDto.setIdPlantillaInspeccion(idPlantillaInspeccion);
            String nombrePlantillaInspeccion = registros.getString("NOMBREPLANTILLAINSPECCION");
            getInpByIdStatusInspDto.setNombrePlantillaInspeccion(nombrePlantillaInspeccion);
            // getDate returns java.sql.Date, a subclass of the imported java.util.Date, so it is
            // stored without conversion; by JDBC convention that type carries only the date part.
            Date fechaIncio = registros.getDate("FECHAINICIO");
            getInpByIdStatusInspDto.setFechaInicio(fechaIncio);
            Integer idEstatusActual = registros.getInt("IDESTATUSACTUAL");
            getInpByIdStatusInspDto.setIdEstatusActual(idEstatusActual);
            Integer tecnico = registros.getInt("TECNICO");
            getInpByIdStatusInspDto.setTecnico(tecnico);
            String nombreTecnico = registros.getString("NOMBRETECNICO");
            getInpByIdStatusInspDto.setNombreTecnico(nombreTecnico);
            Integer idLugarTrabajo = registros.getInt("IDLUGARTRABAJO");
            getInpByIdStatusInspDto.setIdLugarTrabajo(idLugarTrabajo);
            String nombreLugarTrabajo = registros.getString("NOMBRELUGARTRABAJO");
            getInpByIdStatusInspDto.setNombreLugarTrabajo(nombreLugarTrabajo);
            Date fechaProcesado = registros.getDate("FECHAPROCESADO");
            getInpByIdStatusInspDto.setFechaProcesado(fechaProcesado);

            // This method and obtenerPorIdLugarTrabajo fill only the plural
            // setNumerosMuestraMatco, whereas the two paged methods fill both the singular and
            // plural setters from this same column.
            String numerosMuestraMatco = registros.getString("NUMEROSMUESTRAMATCO");
            getInpByIdStatusInspDto.setNumerosMuestraMatco(numerosMuestraMatco);

            Date fechaCambio = registros.getDate("FECHACAMBIO");
            getInpByIdStatusInspDto.setFechaCambio(fechaCambio);

            resultado.add(getInpByIdStatusInspDto);

        }

        // The cursor is closed before the statement that produced it.
        registros.close();
        comando.close();

        return resultado;
    }

    @Override
    public GetInpByIdSDto obtenerInpPorId(Integer id) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_GET_INP_BY_ID, ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);

        int indice = 1;
        // -10: cursor de Oracle
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
        asignar(indice++, comando, id);

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);
        GetInpByIdSDto getInpByIdSDto = new GetInpByIdSDto();

        while (registros.next()) {

            Integer idInspeccion = registros.getInt("IDINSPECCION");
            getInpByIdSDto.setIdInspeccion(idInspeccion);

            String numeroSerie = registros.getString("NUMEROSERIE");
            getInpByIdSDto.setNumeroSerie(numeroSerie);

            // HOROMETROREGISTRO and HOROMETROINSPECCION are both read with getInt, so an empty
            // reading comes back as 0.
            Integer horometroRegistro = registros.getInt("HOROMETROREGISTRO");
            getInpByIdSDto.setHorometroRegistro(horometroRegistro);

            Integer idTipoInspeccion = registros.getInt("IDTIPOINSPECCION");
            getInpByIdSDto.setIdTipoInspeccion(idTipoInspeccion);

            Integer idPlantillaInspeccion = registros.getInt("IDPLANTILLAINSPECCION");
            getInpByIdSDto.setIdPlantillaInspeccion(idPlantillaInspeccion);

            Integer horometroInspeccion = registros.getInt("HOROMETROINSPECCION");
            getInpByIdSDto.setHorometroInspeccion(horometroInspeccion);

            // Here CLAVENOMINA goes to setClaveNomina; the paged list methods store the same
            // column with setTecnico instead.
            Integer claveNomina = registros.getInt("CLAVENOMINA");
            getInpByIdSDto.setClaveNomina(claveNomina);

            Integer indMuestreado = registros.getInt("INDMUESTREADO");
            getInpByIdSDto.setIndMuestreado(indMuestreado);

            Integer indCorregido = registros.getInt("INDCORREGIDO");
            getInpByIdSDto.setIndCorregido(indCorregido);

            String comentarioGeneral = registros.getString("COMENTARIOGENERAL");
            getInpByIdSDto.setComentarioGeneral(comentarioGeneral);

            String avisoA = registros.getString("AVISOA");
            getInpByIdSDto.setAvisoA(avisoA);

            String telefonoAviso = registros.getString("TELEFONOAVISO");
            getInpByIdSDto.setTelefonoAviso(telefonoAviso);

            // CLIENTE is read as a number, while the text passed to setNombreCliente comes from
            // the RAZONSOCIAL column further down.
            Integer cliente = registros.getInt("CLIENTE");
            getInpByIdSDto.setCliente(cliente);

            String idMarca = registros.getString("IDMARCA");
            getInpByIdSDto.setIdMarca(idMarca);

            String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
            getInpByIdSDto.setDescripcionMarca(descripcionMarca);

            String idModelo = registros.getString("IDMODELO");
            getInpByIdSDto.setIdModelo(idModelo);

            String descripcionTipoInspeccion = registros.getString("DESCRIPCIONTIPOINSPECCION");
            getInpByIdSDto.setDescripcionTipoInspeccion(descripcionTipoInspeccion);

            String nombrePlantillaInspeccion = registros.getString("NOMBREPLANTILLAINSPECCION");
            getInpByIdSDto.setNombrePlantillaInspeccion(nombrePlantillaInspeccion);

            String numeroMuestraMatco = registros.getString("NUMEROSMUESTRAMATCO");
            getInpByIdSDto.setNumeroMuestraMatco(numeroMuestraMatco);

            String nombreTecnico = registros.getString("NOMBRETECNICO");
            getInpByIdSDto.setNombreTecnico(nombreTecnico);

            // The property and column names differ here and for the two INDICADOR columns below,
            // so renaming either the alias or the setter means updating this mapping.
            String nombreCliente = registros.getString("RAZONSOCIAL");
            getInpByIdSDto.setNombreCliente(nombreCliente);

            String puestoAviso = registros.getString("PUESTOAVISO");
            getInpByIdSDto.setPuestoAviso(puestoAviso);

            Integer indCambioAceite = registros.getInt("INDICADORCAMBIOACEITE");
            getInpByIdSDto.setIndCambioAceite(indCambioAceite);

            Integer indCotizacion = registros.getInt("INDICADORCOTIZACION");
            getInpByIdSDto.setIndCotizado(indCotizacion);

            Integer idSucursalCambio = registros.getInt("IDSUCURSALCAMBIO");
            getInpByIdSDto.setIdSucursalCambio(idSucursalCambio);

            Date fechaCambioSuc = registros.getDate("FECHACAMBIOSUCURSAL");
            getInpByIdSDto.setFechaCambioSucursal(fechaCambioSuc);

            String nombreJefeTaller = registros.getString("NOMBREJEFETALLER");
            getInpByIdSDto.setNombreJefeTaller(nombreJefeTaller);

            String administradorSos = registros.getString("NOMBREADMINISTRADORSOS");
            getInpByIdSDto.setNombreAdminSos(administradorSos);

            Date fechaProcesado = registros.getDate("FECHAPROCESADO");
            getInpByIdSDto.setFechaProcesado(fechaProcesado);

            Date fechaInspeccion = registros.getDate("FECHAINSPECCION");
            getInpByIdSDto.setFechaInspeccion(fechaInspeccion);

        }

        registros.close();
        comando.close();

        // The result is never null, so callers cannot use a null return to detect a missing record
        // and must look at the DTO's fields instead.
        return getInpByIdSDto;

    }

    @Override
    public List<GetInpByIdStatusInspDto> obtenerPorIdLugarTrabajo(Integer idLugarTrabajo) throws Exception {
        List<GetInpByIdStatusInspDto> resultado = new ArrayList<>();

        CallableStatement comando = getConexion().prepareCall(PRO_GET_INP_BY_IDLUGARTRABAJO,
                ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
        int indice = 1;

        // -10: cursor de Oracle
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // Same null handling as obtenerPorIdStatusInspeccion: position 2 receives SQL NULL of type
        // INTEGER instead of a call to asignar.
        if (idLugarTrabajo == null) {
            comando.setNull(indice++, java.sql.Types.INTEGER);
        } else {
            asignar(indice++, comando, idLugarTrabajo);
        }

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);

        while (registros.next()) {

            GetInpByIdStatusInspDto getInpByIdStatusInspDto = new GetInpByIdStatusInspDto();

            String numeroSerie = registros.getString("NUMEROSERIE");
            getInpByIdStatusInspDto.setNumeroSerie(numeroSerie);
            String idModelo = registros.getString("IDMODELO");
            getInpByIdStatusInspDto.setIdModelo(idModelo);
            Integer idTipoInspeccion = registros.getInt("IDTIPOINSPECCION");
            getInpByIdStatusInspDto.setIdTipoInspeccion(idTipoInspeccion);
            String descripcionTipoInspeccion = registros.getString("DESCRIPCIONTIPOINSPECCION");
            getInpByIdStatusInspDto.setDescripcionTipoInspeccion(descripcionTipoInspeccion);
            Integer idInspeccion = registros.getInt("IDINSPECCION");
            getInpByIdStatusInspDto.setIdInspeccion(idInspeccion);
            Integer idPlantillaInspeccion = registros.getInt("IDPLANTILLAINSPECCION");
            getInpByIdStatusInspDto.setIdPlantillaInspeccion(idPlantillaInspeccion);
            String nombrePlantillaInspeccion = registros.getString("NOMBREPLANTILLAINSPECCION");
            getInpByIdStatusInspDto.setNombrePlantillaInspeccion(nombrePlantillaInspeccion);
            Date fechaIncio = registros.getDate("FECHAINICIO");
            getInpByIdStatusInspDto.setFechaInicio(fechaIncio);
            Integer idEstatusActual = registros.getInt("IDESTATUSACTUAL");
            getInpByIdStatusInspDto.setIdEstatusActual(idEstatusActual);
            Integer tecnico = registros.getInt("TECNICO");
            getInpByIdStatusInspDto.setTecnico(tecnico);
            String nombreTecnico = registros.getString("NOMBRETECNICO");
            getInpByIdStatusInspDto.setNombreTecnico(nombreTecnico);
            // Named idLugarTrabajoDto because idLugarTrabajo is already the method parameter; this
            // is the row's own value, not the filter.
            Integer idLugarTrabajoDto = registros.getInt("IDLUGARTRABAJO");
            getInpByIdStatusInspDto.setIdLugarTrabajo(idLugarTrabajoDto);
            String nombreLugarTrabajo = registros.getString("NOMBRELUGARTRABAJO");
            getInpByIdStatusInspDto.setNombreLugarTrabajo(nombreLugarTrabajo);

            String numerosMuestraMatco = registros.getString("NUMEROSMUESTRAMATCO");
            getInpByIdStatusInspDto.setNumerosMuestraMatco(numerosMuestraMatco);

            Date fechaCambio = registros.getDate("FECHACAMBIO");
            getInpByIdStatusInspDto.setFechaCambio(fechaCambio);

            resultado.add(getInpByIdStatusInspDto);
        }

        registros.close();
        comando.close();

        return resultado;
    }

    @Override
    public List<Inspecciones> obtenerTodos() throws Exception {
        throw new Exception("M\u00ef\u00bf\u00bdtodo no implementado.");
    }

    @Override
    public void eliminar(Inspecciones inspecciones) throws Exception {
        throw new Exception("M\u00ef\u00bf\u00bdtodo no implementado.");
    }

    @Override
    public Inspecciones obtenerPorId(String id) throws Exception {
        throw new Exception("M\u00ef\u00bf\u00bdtodo no implementado.");
    }

    @Override
    public List<GetInpByIdStatusInspDto> obtenerPorIdStatusLugarTrabajo(ParametrosObtenerPorIdStatusInspeccionDto instancia,
            Integer rangoInicial, Integer rangoFinal) throws Exception {

        List<GetInpByIdStatusInspDto> resultado = new ArrayList<>();

        CallableStatement comando = getConexion().prepareCall(PRO_GET_INP_BY_IDILT_PAG,
                ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);

        int indice = 1;

        // -10: cursor de Oracle
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        // Both ids are handed to asignar as they are, so a null here is handled however that
        // inherited helper handles it.
        Integer idEstatusInspeccion = instancia.getIdStatusInsp();
        asignar(indice++, comando, idEstatusInspeccion);

        Integer idLugarTrabajoParametro = instancia.getIdLugarTrabajo();
        asignar(indice++, comando, idLugarTrabajoParametro);

        // rangoFinal is bound at position 4 and rangoInicial at position 5, the reverse of the
        // parameter list, and swapping these two lines would swap what the procedure receives.
        // Example: rangoInicial 1 and rangoFinal 20 arrive as 20 then 1.
        asignar(indice++, comando, rangoFinal);
        asignar(indice++, comando, rangoInicial);

        comando.execute();

        ResultSet registros = (ResultSet) comando.getObject(1);

        while (registros.next()) {

            GetInpByIdStatusInspDto getInpByIdStatusInspDto = new GetInpByIdStatusInspDto();

            Integer idInspeccion = registros.getInt("IDINSPECCION");
            getInpByIdStatusInspDto.setIdInspeccion(idInspeccion);

            String numeroSerie = registros.getString("NUMEROSERIE");
            getInpByIdStatusInspDto.setNumeroSerie(numeroSerie);

            Integer horometroRegistro = registros.getInt("HOROMETROREGISTRO");
            getInpByIdStatusInspDto.setHorometroRegistro(horometroRegistro);

            Integer idTipoInspeccion = registros.getInt("IDTIPOINSPECCION");
            getInpByIdStatusInspDto.setIdTipoInspeccion(idTipoInspeccion);

            Integer idPlantillaInspeccion = registros.getInt("IDPLANTILLAINSPECCION");
            getInpByIdStatusInspDto.setIdPlantillaInspeccion(idPlantillaInspeccion);

            Integer horometroInspeccion = registros.getInt("HOROMETROINSPECCION");
            getInpByIdStatusInspDto.setHorometroInspeccion(horometroInspeccion);

            // CLAVENOMINA is stored with setTecnico here and again further down from the same
            // column, so the final value is the same either way.
            Integer claveNomina = registros.getInt("CLAVENOMINA");
            getInpByIdStatusInspDto.setTecnico(claveNomina);

            Integer indMuestreado = registros.getInt("INDMUESTREADO");
            getInpByIdStatusInspDto.setIndMuestreado(indMuestreado);

            Integer indCorregido = registros.getInt("INDCORREGIDO");
            getInpByIdStatusInspDto.setIndCorregido(indCorregido);

            String comentarioGeneral = registros.getString("COMENTARIOGENERAL");
            getInpByIdStatusInspDto.setComentarioGeneral(comentarioGeneral);

            String avisoA = registros.getString("AVISOA");
            getInpByIdStatusInspDto.setAvisoA(avisoA);

            String telefonoAviso = registros.getString("TELEFONOAVISO");
            getInpByIdStatusInspDto.setTelefonoAviso(telefonoAviso);

            Integer cliente = registros.getInt("CLIENTE");
            getInpByIdStatusInspDto.setCliente(cliente);

            String idMarca = registros.getString("IDMARCA");
            getInpByIdStatusInspDto.setIdMarca(idMarca);

            String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
            getInpByIdStatusInspDto.setDescripcionMarca(descripcionMarca);

            String idModelo = registros.getString("IDMODELO");
            getInpByIdStatusInspDto.setIdModelo(idModelo);

            String descripcionTipoInspeccion = registros.getString("DESCRIPCIONTIPOINSPECCION");
            getInpByIdStatusInspDto.setDescripcionTipoInspeccion(descripcionTipoInspeccion);

            String nombrePlantillaInspeccion = registros.getString("NOMBREPLANTILLAINSPECCION");
            getInpByIdStatusInspDto.setNombrePlantillaInspeccion(nombrePlantillaInspeccion);

            // NUMEROSMUESTRAMATCO is copied to the singular setNumeroMuestraMatco here and to the
            // plural setNumerosMuestraMatco below, so both DTO properties hold the same text.
            String numeroMuestraMatco = registros.getString("NUMEROSMUESTRAMATCO");
            getInpByIdStatusInspDto.setNumeroMuestraMatco(numeroMuestraMatco);

            String nombreTecnico = registros.getString("NOMBRETECNICO");
            getInpByIdStatusInspDto.setNombreTecnico(nombreTecnico);

            String nombreCliente = registros.getString("RAZONSOCIAL");
            getInpByIdStatusInspDto.setNombreCliente(nombreCliente);

            String puestoAviso = registros.getString("PUESTOAVISO");
            getInpByIdStatusInspDto.setPuestoAviso(puestoAviso);

            Integer indCambioAceite = registros.getInt("INDICADORCAMBIOACEITE");
            getInpByIdStatusInspDto.setIndCambioAceite(indCambioAceite);

            Integer indCotizacion = registros.getInt("INDICADORCOTIZACION");
            getInpByIdStatusInspDto.setIndCotizado(indCotizacion);

            Integer idSucursalCambio = registros.getInt("IDSUCURSALCAMBIO");
            getInpByIdStatusInspDto.setIdSucursalCambio(idSucursalCambio);

            Date fechaCambioSuc = registros.getDate("FECHACAMBIOSUCURSAL");
            getInpByIdStatusInspDto.setFechaCambioSucursal(fechaCambioSuc);

            String nombreJefeTaller = registros.getString("NOMBREJEFETALLER");
            getInpByIdStatusInspDto.setNombreJefeTaller(nombreJefeTaller);

            String administradorSos = registros.getString("NOMBREADMINISTRADORSOS");
            getInpByIdStatusInspDto.setNombreAdminSos(administradorSos);

            Date fechaProcesado = registros.getDate("FECHAPROCESADO");
            getInpByIdStatusInspDto.setFechaProcesado(fechaProcesado);

            Date fechaInspeccion = registros.getDate("FECHAINSPECCION");
            getInpByIdStatusInspDto.setFechaInspeccion(fechaInspeccion);

            // From here on the fields are the ones the unpaged list methods fill, so a DTO from
            // this method carries both groups of properties.
            Date fechaIncio = registros.getDate("FECHAINICIO");
            getInpByIdStatusInspDto.setFechaInicio(fechaIncio);

            Integer idEstatusActual = registros.getInt("IDESTATUSACTUAL");
            getInpByIdStatusInspDto.setIdEstatusActual(idEstatusActual);

            Integer tecnico = registros.getInt("CLAVENOMINA");
            getInpByIdStatusInspDto.setTecnico(tecnico);

            Integer idLugarTrabajo = registros.getInt("IDLUGARTRABAJO");
            getInpByIdStatusInspDto.setIdLugarTrabajo(idLugarTrabajo);

            String nombreLugarTrabajo = registros.getString("NOMBRELUGARTRABAJO");
            getInpByIdStatusInspDto.setNombreLugarTrabajo(nombreLugarTrabajo);

            String numerosMuestraMatco = registros.getString("NUMEROSMUESTRAMATCO");
            getInpByIdStatusInspDto.setNumerosMuestraMatco(numerosMuestraMatco);

            Date fechaCambio = registros.getDate("FECHACAMBIO");
            getInpByIdStatusInspDto.setFechaCambio(fechaCambio);

            resultado.add(getInpByIdStatusInspDto);
        }

        registros.close();
        comando.close();

        return resultado;

    }

    @Override
    public List<GetInpByIdStatusInspDto> obtenerPorIdStatusLugarTrabajoAutocomplete(ParametrosObtenerPorIdStatusInspeccionDto instancia,
            Integer rangoInicial, Integer rangoFinal) throws Exception {
        List<GetInpByIdStatusInspDto> resultado = new ArrayList<>();

        CallableStatement comando = getConexion().prepareCall(PRO_GET_INP_BY_IDILT_AUTOCOMP,
                ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);

        int indice = 1;
        // -10: cursor de Oracle
        registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

        Integer idEstatusInspeccion = instancia.getIdStatusInsp();
        asignar(indice++, comando, idEstatusInspeccion);

        Integer idLugarTrabajoParametro = instancia.getIdLugarTrabajo();
        asignar(indice++, comando, idLugarTrabajoParametro);

        // The search text takes position 4, which moves the range bounds to positions 5 and 6; a
        // null text is passed to asignar unchanged.
        String busqueda = instancia.getBusqueda();
        asignar(indice++, comando, busqueda);

        // Same reversed order as the paged method: for rangoInicial 0 and rangoFinal 10 the
        // procedure receives 10 at position 5 and 0 at position 6.
        asignar(indice++, comando, rangoFinal);
        asignar(indice++, comando, rangoInicial);

        comando.execute();

        // The cursor is still parameter 1, so the extra input does not change how it is read back.
        ResultSet registros = (ResultSet) comando.getObject(1);

        while (registros.next()) {
            GetInpByIdStatusInspDto getInpByIdStatusInspDto = new GetInpByIdStatusInspDto();

            Integer idInspeccion = registros.getInt("IDINSPECCION");
            getInpByIdStatusInspDto.setIdInspeccion(idInspeccion);

            String numeroSerie = registros.getString("NUMEROSERIE");
            getInpByIdStatusInspDto.setNumeroSerie(numeroSerie);

            Integer horometroRegistro = registros.getInt("HOROMETROREGISTRO");
            getInpByIdStatusInspDto.setHorometroRegistro(horometroRegistro);

            Integer idTipoInspeccion = registros.getInt("IDTIPOINSPECCION");
            getInpByIdStatusInspDto.setIdTipoInspeccion(idTipoInspeccion);

            Integer idPlantillaInspeccion = registros.getInt("IDPLANTILLAINSPECCION");
            getInpByIdStatusInspDto.setIdPlantillaInspeccion(idPlantillaInspeccion);

            Integer horometroInspeccion = registros.getInt("HOROMETROINSPECCION");
            getInpByIdStatusInspDto.setHorometroInspeccion(horometroInspeccion);

            Integer claveNomina = registros.getInt("CLAVENOMINA");
            getInpByIdStatusInspDto.setTecnico(claveNomina);

            Integer indMuestreado = registros.getInt("INDMUESTREADO");
            getInpByIdStatusInspDto.setIndMuestreado(indMuestreado);

            Integer indCorregido = registros.getInt("INDCORREGIDO");
            getInpByIdStatusInspDto.setIndCorregido(indCorregido);

            String comentarioGeneral = registros.getString("COMENTARIOGENERAL");
            getInpByIdStatusInspDto.setComentarioGeneral(comentarioGeneral);

            String avisoA = registros.getString("AVISOA");
            getInpByIdStatusInspDto.setAvisoA(avisoA);

            String telefonoAviso = registros.getString("TELEFONOAVISO");
            getInpByIdStatusInspDto.setTelefonoAviso(telefonoAviso);

            Integer cliente = registros.getInt("CLIENTE");
            getInpByIdStatusInspDto.setCliente(cliente);

            String idMarca = registros.getString("IDMARCA");
            getInpByIdStatusInspDto.setIdMarca(idMarca);

            String descripcionMarca = registros.getString("DESCRIPCIONMARCA");
            getInpByIdStatusInspDto.setDescripcionMarca(descripcionMarca);

            String idModelo = registros.getString("IDMODELO");
            getInpByIdStatusInspDto.setIdModelo(idModelo);

            String descripcionTipoInspeccion = registros.getString("DESCRIPCIONTIPOINSPECCION");
            getInpByIdStatusInspDto.setDescripcionTipoInspeccion(descripcionTipoInspeccion);

            String nombrePlantillaInspeccion = registros.getString("NOMBREPLANTILLAINSPECCION");
            getInpByIdStatusInspDto.setNombrePlantillaInspeccion(nombrePlantillaInspeccion);

            String numeroMuestraMatco = registros.getString("NUMEROSMUESTRAMATCO");
            getInpByIdStatusInspDto.setNumeroMuestraMatco(numeroMuestraMatco);

            String nombreTecnico = registros.getString("NOMBRETECNICO");
            getInpByIdStatusInspDto.setNombreTecnico(nombreTecnico);

            String nombreCliente = registros.getString("RAZONSOCIAL");
            getInpByIdStatusInspDto.setNombreCliente(nombreCliente);

            String puestoAviso = registros.getString("PUESTOAVISO");
            getInpByIdStatusInspDto.setPuestoAviso(puestoAviso);

            Integer indCambioAceite = registros.getInt("INDICADORCAMBIOACEITE");
            getInpByIdStatusInspDto.setIndCambioAceite(indCambioAceite);

            Integer indCotizacion = registros.getInt("INDICADORCOTIZACION");
            getInpByIdStatusInspDto.setIndCotizado(indCotizacion);

            Integer idSucursalCambio = registros.getInt("IDSUCURSALCAMBIO");
            getInpByIdStatusInspDto.setIdSucursalCambio(idSucursalCambio);

            Date fechaCambioSuc = registros.getDate("FECHACAMBIOSUCURSAL");
            getInpByIdStatusInspDto.setFechaCambioSucursal(fechaCambioSuc);

            String nombreJefeTaller = registros.getString("NOMBREJEFETALLER");
            getInpByIdStatusInspDto.setNombreJefeTaller(nombreJefeTaller);

            String administradorSos = registros.getString("NOMBREADMINISTRADORSOS");
            getInpByIdStatusInspDto.setNombreAdminSos(administradorSos);

            Date fechaProcesado = registros.getDate("FECHAPROCESADO");
            getInpByIdStatusInspDto.setFechaProcesado(fechaProcesado);

            Date fechaInspeccion = registros.getDate("FECHAINSPECCION");
            getInpByIdStatusInspDto.setFechaInspeccion(fechaInspeccion);

            Date fechaIncio = registros.getDate("FECHAINICIO");
            getInpByIdStatusInspDto.setFechaInicio(fechaIncio);

            Integer idEstatusActual = registros.getInt("IDESTATUSACTUAL");
            getInpByIdStatusInspDto.setIdEstatusActual(idEstatusActual);

            Integer tecnico = registros.getInt("CLAVENOMINA");
            getInpByIdStatusInspDto.setTecnico(tecnico);

            Integer idLugarTrabajo = registros.getInt("IDLUGARTRABAJO");
            getInpByIdStatusInspDto.setIdLugarTrabajo(idLugarTrabajo);

            String nombreLugarTrabajo = registros.getString("NOMBRELUGARTRABAJO");
            getInpByIdStatusInspDto.setNombreLugarTrabajo(nombreLugarTrabajo);

            String numerosMuestraMatco = registros.getString("NUMEROSMUESTRAMATCO");
            getInpByIdStatusInspDto.setNumerosMuestraMatco(numerosMuestraMatco);

            Date fechaCambio = registros.getDate("FECHACAMBIO");
            getInpByIdStatusInspDto.setFechaCambio(fechaCambio);

            resultado.add(getInpByIdStatusInspDto);
        }

        // As in the other queries, the cursor is closed first and then the statement.
        registros.close();
        comando.close();

        return resultado;
    }
}
