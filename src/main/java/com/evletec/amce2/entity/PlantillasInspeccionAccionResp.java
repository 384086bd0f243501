/*
 * Serializable holder tying idPlantillaInspeccion and idAccionInspeccion to an
 * idRespuestaInspeccion and an Integer indiceRespuesta, with plain getters and setters.
 */
package com.evletec.amce2.entity;

import java.io.Serializable;

public class PlantillasInspeccionAccionResp implements Serializable {

	/**
	 * Kept at 1L so serialized instances stay readable across field changes.
	 */
	private static final long serialVersionUID = 1L;

	private Integer idPlantillaInspeccion;
	private Integer idAccionInspeccion;
	/**
	 * Same name and type as RespuestasInspecciones.idRespuestaInspeccion.
	 */
	private Integer idRespuestaInspeccion;
	/**
	 * Nothing here orders instances or checks this value; it may be null or any integer,
	 * duplicates included.
	 */
	private Integer indiceRespuesta;

	public Integer getIdPlantillaInspeccion() {
		return idPlantillaInspeccion;
	}

	public void setIdPlantillaInspeccion(Integer idPlantillaInspeccion) {
		this.idPlantillaInspeccion = idPlantillaInspeccion;
	}

	public Integer getIdAccionInspeccion() {
		return idAccionInspeccion;
	}

	public void setIdAccionInspeccion(Integer idAccionInspeccion) {
		this.idAccionInspeccion = idAccionInspeccion;
	}

	public Integer getIdRespuestaInspeccion() {
		return idRespuestaInspeccion;
	}

	public void setIdRespuestaInspeccion(Integer idRespuestaInspeccion) {
		this.idRespuestaInspeccion = idRespuestaInspeccion;
	}

	public Integer getIndiceRespuesta() {
		return indiceRespuesta;
	}

	public void setIndiceRespuesta(Integer indiceRespuesta) {
		this.indiceRespuesta = indiceRespuesta;
	}
}
