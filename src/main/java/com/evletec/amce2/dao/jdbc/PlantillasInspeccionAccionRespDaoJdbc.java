/*
 * Stores, removes and lists the responses allowed for one action within an inspection template,
 * through stored procedures in the PCK_AMCE package. Each working method prepares a
 * CallableStatement, binds values by position with the inherited asignar helper and closes the
 * statement in a finally block. The lookup registers an Oracle cursor as parameter 1, filters by
 * template id and action id, and maps each row into a new entity. obtenerTodos, modificar and
 * obtenerPorId throw unconditionally.
 */
package com.evletec.amce2.dao.jdbc;

import com.evletec.amce2.dao.PlantillasInspeccionAccionRespDao;
import com.evletec.amce2.entity.PlantillasInspeccionAccionResp;
import com.evletec.persistencia.GenericDaoJdbc;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class PlantillasInspeccionAccionRespDaoJdbc extends GenericDaoJdbc<PlantillasInspeccionAccionResp, String>
        implements PlantillasInspeccionAccionRespDao {

    /**
     * Four placeholders filled by guardar: template id, action id, response id and the
     * indiceRespuesta value.
     */
    private static final String PRO_ADD_PAR = "{Call PCK_AMCE.PRO_ADD_PAR(?,?,?,?)}";
    /**
     * Three placeholders, template, action and response id, which together select the row to
     * delete; indiceRespuesta is not sent.
     */
    private static final String PRO_DEL_PAR = "{Call PCK_AMCE.PRO_DEL_PAR(?,?,?)}";
    /**
     * Output cursor first, then the template id and the action id used as filters.
     */
    private static final String PRO_GET_PIR_BY_IDPNP_IDACCION = "{Call PCK_AMCE.PRO_GET_PIR_BY_IDPNP_IDACCION(?,?,?)}";

    public PlantillasInspeccionAccionRespDaoJdbc() {
        super();
    }

    @Override
    public List<PlantillasInspeccionAccionResp> obtenerTodos() throws Exception {
        throw new Exception("Mï¿½todo no implementado.");
    }

    /**
     * Binds the four values in placeholder order; indice is incremented after each bind, so
     * inserting another bind between them shifts every later position.
     */
    @Override
    public void guardar(PlantillasInspeccionAccionResp instancia) throws Exception {

        CallableStatement comando = getConexion().prepareCall(PRO_ADD_PAR);
        try {
            int indice = 1;

            // asignar parametro(s) de entrada
            Integer idPlantillaInspeccion = instancia.getIdPlantillaInspeccion();
            asignar(indice++, comando, idPlantillaInspeccion);

            Integer idAccionInspeccion = instancia.getIdAccionInspeccion();
            asignar(indice++, comando, idAccionInspeccion);

            Integer idRespuestaInspeccion = instancia.getIdRespuestaInspeccion();
            asignar(indice++, comando, idRespuestaInspeccion);

            Integer indiceRespuesta = instancia.getIndiceRespuesta();
            asignar(indice++, comando, indiceRespuesta);

            // ejecutar comando y liberar recursos
            comando.execute();
        } finally {
            comando.close();
        }

    }

    @Override
    public void modificar(PlantillasInspeccionAccionResp instancia) throws Exception {
        throw new Exception("Mï¿½todo no implementado.");
    }

    @Override
    public void eliminar(PlantillasInspeccionAccionResp instancia) throws Exception {

        CallableStatement comando = getConexion().prepareCall(PRO_DEL_PAR);
        try {
            int indice = 1;

            // asignar parametro(s) de entrada
            Integer idPlantillaInspeccion = instancia.getIdPlantillaInspeccion();
            asignar(indice++, comando, idPlantillaInspeccion);

            Integer idAccionInspeccion = instancia.getIdAccionInspeccion();
            asignar(indice++, comando, idAccionInspeccion);

            Integer idRespuestaInspeccion = instancia.getIdRespuestaInspeccion();
            asignar(indice++, comando, idRespuestaInspeccion);

            comando.execute();
        } finally {
            comando.close();
        }

    }

    @Override
    public PlantillasInspeccionAccionResp obtenerPorId(String id) throws Exception {
        throw new Exception("Mï¿½todo no implementado.");
    }

    /**
     * Reads only the template id and action id from instancia; the result list is empty when the
     * cursor yields no rows.
     */
    @Override
    public List<PlantillasInspeccionAccionResp> obtenerPorIdPnpIdAccion(PlantillasInspeccionAccionResp instancia) throws Exception {
        List<PlantillasInspeccionAccionResp> res = new ArrayList<>(0);
        // declarar e inicializar variables/objetos necesarios
        CallableStatement comando = getConexion().prepareCall(PRO_GET_PIR_BY_IDPNP_IDACCION, ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
        try {
            ResultSet registros;
            PlantillasInspeccionAccionResp plantillasInspeccionAccionResp;

            int indice = 1;

            // cursor de salida (OracleTypes.CURSOR)
            registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);

            asignar(indice++, comando, instancia.getIdPlantillaInspeccion());

            asignar(indice++, comando, instancia.getIdAccionInspeccion());

            comando.execute();
            // The cursor sits at index 1 because it was registered before both inputs.
            registros = (ResultSet) comando.getObject(1);

            while (registros.next()) {

                plantillasInspeccionAccionResp = new PlantillasInspeccionAccionResp();
                // The labels here are upper case while the other DAOs use mixed case; JDBC
                // column-label lookup ignores case, and getInt turns a NULL into 0.
                Integer idPlantillaInspeccion = registros.getInt("IDPLANTILLAINSPECCION");
                plantillasInspeccionAccionResp.setIdPlantillaInspeccion(idPlantillaInspeccion);

                Integer idAccionInspeccion = registros.getInt("IDACCIONINSPECCION");
                plantillasInspeccionAccionResp.setIdAccionInspeccion(idAccionInspeccion);

                Integer idRespuestaInspeccion = registros.getInt("IDRESPUESTAINSPECCION");
                plantillasInspeccionAccionResp.setIdRespuestaInspeccion(idRespuestaInspeccion);

                Integer indiceRespuesta = registros.getInt("INDICERESPUESTA");
                plantillasInspeccionAccionResp.setIndiceRespuesta(indiceRespuesta);

                res.add(plantillasInspeccionAccionResp);
            }
            registros.close();

            // Returning inside try still runs the finally block, so the statement is closed after
            // the list is built.
            return res;
        } finally {
            comando.close();
        }

    }

}
