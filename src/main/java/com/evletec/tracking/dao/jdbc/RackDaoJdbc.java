/*
 * Reads the racks of one owner value and tracking station from a PCK_TRACKING cursor and wraps
 * them in an Indice, and sends a rack position update for the same pair. obtenerTodos binds the
 * owner and the station after the cursor output, then maps each row's columns into a RackDto.
 * modificar registers a numeric output first and then binds owner, position and station in that
 * order.
 */
package com.evletec.tracking.dao.jdbc;

import com.evletec.persistencia.GenericDaoJdbc;
import com.evletec.tracking.dao.RackDao;
import com.evletec.tracking.entity.Indice;
import com.evletec.tracking.entity.RackDto;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class RackDaoJdbc extends GenericDaoJdbc<RackDto, String> implements RackDao {

	/**
	 * Three placeholders: the cursor output at 1, then the owner at 2 and the station at 3.
	 */
	private String PRO_GET_ALL_RACK = "{CALL PCK_TRACKING.PRO_GET_ALL_RACK(?,?,?)}";
	/**
	 * With the {? = call} form, position 1 is the return value and the three arguments follow at
	 * positions 2 to 4.
	 */
	private String PRO_EDIT_RACK = "{? = call PCK_TRACKING.PRO_EDIT_RACK(?,?,?)}";

	@Override
	public Indice obtenerTodos(String pPertenece, Integer pIdEstacionTracking) throws Exception {

		CallableStatement comando = getConexion().prepareCall(PRO_GET_ALL_RACK, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

		int indice = 1;
		// -10: tipo cursor de Oracle
		this.registrarParametroSalida(indice++, comando, OracleTypes.CURSOR);
		this.asignar(indice++, comando, pPertenece);
		this.asignar(indice++, comando, pIdEstacionTracking);
		comando.execute();
		// The cursor output comes back as an Object and is cast to ResultSet; it can only be read
		// after execute has run.
		ResultSet registros = (ResultSet) comando.getObject(1);

		Indice indiceResultado = new Indice();

		List<RackDto> resultado = new ArrayList<>();

		while (registros.next()) {

			RackDto rackDto = new RackDto();

			String idIndice = registros.getString("IDINDICE");
			// Overwritten on every row, so the Indice keeps the IDINDICE of the last row read;
			// when there are no rows it is never set.
			indiceResultado.setIdIndice(idIndice);
			rackDto.setIdIndice(idIndice);

			String pertenece = registros.getString("PERTENECE");
			rackDto.setPertenece(pertenece);

			// getInt yields 0 for SQL NULL, so an empty position, availability flag, capacity or
			// stock flag reads as 0.
			Integer posicionRack = registros.getInt("POSICIONRACK");
			rackDto.setPosicionRack(posicionRack);

			Integer disponible = registros.getInt("INDICADORDISPONIBLE");
			rackDto.setIndicadorDisponible(disponible);

			String descripcion = registros.getString("DESCRIPCION");
			rackDto.setDescripcion(descripcion);

			Integer capacidad = registros.getInt("CAPACIDAD");
			rackDto.setCapacidad(capacidad);

			String descripcionCap = registros.getString("DESCRIPCIONCAP");
			rackDto.setDescripcionCapacidad(descripcionCap);

			Integer stock = registros.getInt("INDICADORSTOCK");
			rackDto.setIndicadorStock(stock);

			resultado.add(rackDto);
		}

		// The list is attached even when empty, so callers get a non-null rack list.
		indiceResultado.setRacks(resultado);

		comando.close();

		return indiceResultado;
	}

	@Override
	public void modificar(String pPertenece, Integer pIdEstacionTracking, Integer pPosicionRack) throws Exception {

		Integer indice = 1;
		CallableStatement comando = getConexion().prepareCall(PRO_EDIT_RACK);

		try {
			// Parametro de salida
			Integer indiceSalida = indice;
			// Each step takes the current index and then advances it, giving 1 for the output and
			// 2, 3 and 4 for the arguments.
			indice = indiceSalida + 1;
			this.registrarParametroSalida(indiceSalida, comando, Types.NUMERIC);

			// The order here is owner, position, station, unlike obtenerTodos. For example, owner
			// "A", station 5 and position 3 are sent to positions 2, 3 and 4 as "A", 3 and 5.
			Integer indicePertenece = indice;
			indice = indicePertenece + 1;
			this.asignar(indicePertenece, comando, pPertenece);

			Integer indicePosicion = indice;
			indice = indicePosicion + 1;
			this.asignar(indicePosicion, comando, pPosicionRack);

			Integer indiceEstacion = indice;
			indice = indiceEstacion + 1;
			this.asignar(indiceEstacion, comando, pIdEstacionTracking);

			comando.execute();
		} finally {
			comando.close();
		}
	}

	@Override
	public List<RackDto> obtenerTodos() throws Exception {

		throw new Exception("Método no implementado.");
	}

	@Override
	public void guardar(RackDto instancia) throws Exception {

		throw new Exception("Método no implementado.");
	}

	@Override
	public void modificar(RackDto instancia) throws Exception {

		throw new Exception("Método no implementado.");
	}

	@Override
	public void eliminar(RackDto instancia) throws Exception {

		throw new Exception("Método no implementado.");
	}

	@Override
	public RackDto obtenerPorId(String id) throws Exception {

		throw new Exception("Método no implementado.");
	}
}
