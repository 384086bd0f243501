/*
 * Serializable triple of Integer ids, idInspeccion, idAccionInspeccion and idRespuestaInspeccion,
 * each matching the same-named field of another entity in this package.
 */
package com.evletec.amce2.entity;

import java.io.Serializable;

public class ResultadosInspecciones implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The class defines no equals or hashCode, so two instances holding the same three ids are
	 * distinct in sets and maps.
	 */
	private Integer idInspeccion;
	private Integer idAccionInspeccion;
	private Integer idRespuestaInspeccion;

	public Integer getIdInspeccion() {
		return idInspeccion;
	}

	public void setIdInspeccion(Integer idInspeccion) {
		this.idInspeccion = idInspeccion;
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
}
