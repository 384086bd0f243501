/*
 * Sends a model identifier and a component code to PCK_TRACKING database functions and returns the
 * numeric template id they produce, or deletes a template by id through a procedure. The save
 * method and both lookup methods bind their arguments the same way. The function result is
 * registered as a NUMERIC output at position 1, the model string goes to position 2 and the
 * component code to position 3, and a typed SQL NULL is sent when either object is missing. Each
 * working method prepares its own statement and closes it in a finally block, so a failed execute
 * still releases it.
 */
package com.evletec.tracking.dao.jdbc;

import com.matco.ejes.entity.Modelo;
import com.matco.ejes.entity.ModeloKey;
import com.matco.servicio.entity.CodigoComponente;
import com.evletec.persistencia.GenericDaoJdbc;
import com.evletec.tracking.dao.PlantillaSubcomponenteContenedorDao;
import com.evletec.tracking.entity.PlantillaSubcomponenteContenedor;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.List;

public class PlantillaSubcomponenteContenedorDaoJdbc extends GenericDaoJdbc<PlantillaSubcomponenteContenedor, String> implements PlantillaSubcomponenteContenedorDao {

	/**
	 * The {? = call ...} escape makes the first placeholder the function's return value, so for
	 * these two-argument functions the output sits at position 1 and the arguments at 2 and 3.
	 */
	private String FUN_ADD_PLANTILLA = "{? = call PCK_TRACKING.FUN_ADD_PLANTILLA(?,?)}";
	private String FUN_BUSCAR_CAT_PLANTILLA = "{? = call PCK_TRACKING.FUN_BUSCAR_CAT_PLANTILLA(?,?)}";
	private String FUN_BUSCAR_PLANTILLA = "{? = call PCK_TRACKING.FUN_BUSCAR_PLANTILLA(?,?)}";
	/**
	 * Procedure escape with no return placeholder, so the single argument, the template id, is at
	 * position 1.
	 */
	private String PRO_DEL_PLANTILLA = "{call PCK_TRACKING.PRO_DEL_PLANTILLA(?)}";

	@Override
	public Integer guardarPlantilla(PlantillaSubcomponenteContenedor instancia) throws Exception {

		Integer resultado = -1;

		CallableStatement comando = getConexion().prepareCall(this.FUN_ADD_PLANTILLA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

		try {
			int indice = 1;

			// The output must be registered before execute, so that getInt(1) can read the
			// function's result afterwards.
			this.registrarParametroSalida(indice++, comando, Types.NUMERIC);

			Modelo modeloComponente = instancia.getIdModeloEquipo();
			// A null model is sent as SQL NULL typed VARCHAR to match the string model id. A
			// non-null model must carry a non-null ModeloKey, or the chained getter throws
			// NullPointerException.
			if (modeloComponente == null) {
				comando.setNull(indice++, Types.VARCHAR);
			} else {
				ModeloKey modeloKey = modeloComponente.getModeloKey();
				String idModelo = modeloKey.getModelo();
				this.asignar(indice++, comando, idModelo);
			}
 
			CodigoComponente codigoComponente = instancia.getCodigoComponente();
			if (codigoComponente == null) {
				// A missing component code is sent as NUMERIC NULL, and the index still advances,
				// so position 3 is filled either way.
				comando.setNull(indice++, Types.NUMERIC);
			} else {
				Integer idCodigoComponente = codigoComponente.getCodigoComponente();
				this.asignar(indice++, comando, idCodigoComponente);
			}

			comando.execute();
			// getInt returns 0 when the function returned SQL NULL, so a NULL result can't be told
			// apart from a real 0.
			resultado = comando.getInt(1);


			return resultado;
		} finally {
			comando.close();
		}
	}

	@Override
	public void eliminar(Integer idPlantilla) throws Exception {
		
		CallableStatement comando = getConexion().prepareCall(PRO_DEL_PLANTILLA);
		
		try {
			int indice = 1;
			// The id is the procedure's only argument, at position 1.
			this.asignar(indice++, comando, idPlantilla);
		
			comando.execute();
		} finally {
			comando.close();
		}
	}
	
	@Override
	public PlantillaSubcomponenteContenedor obtenerPorId(PlantillaSubcomponenteContenedor instancia) throws Exception {
		
		// Only idPlantilla is set on the object returned; the model and component of the argument
		// are not carried into it.
		PlantillaSubcomponenteContenedor plantillaSubcomponenteContenedor = new PlantillaSubcomponenteContenedor();
		
		// Binds exactly as guardarPlantilla does but calls FUN_BUSCAR_CAT_PLANTILLA. For example,
		// model "X" and code 7 go to positions 2 and 3, and the number returned becomes
		// idPlantilla.
		CallableStatement comando = getConexion().prepareCall(FUN_BUSCAR_CAT_PLANTILLA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		
		try {
			int indice = 1;
		
			this.registrarParametroSalida(indice++, comando, Types.NUMERIC);
		
			Modelo modelo = instancia.getIdModeloEquipo();
			if (modelo == null) {
				comando.setNull(indice++, Types.VARCHAR);
			} else {
			
				ModeloKey modeloKey = modelo.getModeloKey();
			
				String idModelo = modeloKey.getModelo();
			
				this.asignar(indice++, comando, idModelo);
			}
		
			CodigoComponente pcodigoComponente = instancia.getCodigoComponente();
		
			if (pcodigoComponente == null) {
				comando.setNull(indice++, Types.NUMERIC);
			} else {
			
				Integer pidCodigoComponente = pcodigoComponente.getCodigoComponente();
				this.asignar(indice++, comando, pidCodigoComponente);
			}
		
			comando.execute();
		
			Integer resultado = comando.getInt(1);
		

			plantillaSubcomponenteContenedor.setIdPlantilla(resultado);
		
			return plantillaSubcomponenteContenedor;
		} finally {
			comando.close();
		}
	}
	
	@Override
	public PlantillaSubcomponenteContenedor buscarPorId(PlantillaSubcomponenteContenedor instancia) throws Exception {
		
		PlantillaSubcomponenteContenedor plantillaSubcomponenteContenedor = new PlantillaSubcomponenteContenedor();
		
		// Same binding and result handling as obtenerPorId(instancia); only the function called,
		// FUN_BUSCAR_PLANTILLA, differs.
		CallableStatement comando = getConexion().prepareCall(FUN_BUSCAR_PLANTILLA, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		
		try {
			int indice = 1;
			this.registrarParametroSalida(indice++, comando, Types.NUMERIC);
		
			Modelo modelo = instancia.getIdModeloEquipo();
			if (modelo == null) {
				comando.setNull(indice++, Types.VARCHAR);
			} else {
			
				ModeloKey modeloKey = modelo.getModeloKey();
			
				String idModelo = modeloKey.getModelo();
			
				this.asignar(indice++, comando, idModelo);
			}
		
			CodigoComponente pcodigoComponente = instancia.getCodigoComponente();
		
			if (pcodigoComponente == null) {
				comando.setNull(indice++, Types.NUMERIC);
			} else {
			
				Integer pidCodigoComponente = pcodigoComponente.getCodigoComponente();
				this.asignar(indice++, comando, pidCodigoComponente);
			}
		
			comando.execute();
		
			// A SQL NULL result arrives here as 0, and that 0 is stored as the template id.
			Integer resultado = comando.getInt(1);
		

			plantillaSubcomponenteContenedor.setIdPlantilla(resultado);
		
			return plantillaSubcomponenteContenedor;
		} finally {
			comando.close();
		}
	}
	
	@Override
	public void modificar(PlantillaSubcomponenteContenedor instancia) throws Exception {

		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(PlantillaSubcomponenteContenedor instancia) throws Exception {

		throw new Exception("Método no implementado.");
	}

	@Override
	public List<PlantillaSubcomponenteContenedor> obtenerTodos() throws Exception {

		throw new Exception("Método no implementado.");
	}

	@Override
	public PlantillaSubcomponenteContenedor obtenerPorId(String id) throws Exception {

		throw new Exception("Método no implementado.");
	}

	@Override
	public void guardar(PlantillaSubcomponenteContenedor instancia) throws Exception {

		throw new Exception("Método no implementado.");
	}
}
