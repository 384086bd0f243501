/*
 * Serializable pair of an Integer idTipoRespuesta and a descripcionRespuesta string, with plain
 * accessors.
 */
package com.evletec.amce2.entity;

import java.io.Serializable;

public class TiposRespuestas implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer idTipoRespuesta;
	/**
	 * Same field name as in RespuestasInspecciones, but a separate class; the two types are not
	 * interchangeable.
	 */
	private String descripcionRespuesta;

	public Integer getIdTipoRespuesta() {
		return idTipoRespuesta;
	}

	public void setIdTipoRespuesta(Integer idTipoRespuesta) {
		this.idTipoRespuesta = idTipoRespuesta;
	}

	public String getDescripcionRespuesta() {
		return descripcionRespuesta;
	}

	public void setDescripcionRespuesta(String descripcionRespuesta) {
		this.descripcionRespuesta = descripcionRespuesta;
	}
}
