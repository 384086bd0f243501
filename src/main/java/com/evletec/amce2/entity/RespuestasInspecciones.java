/*
 * Serializable holder of idRespuestaInspeccion, descripcionRespuesta and an Integer activo, read
 * and written through plain getters and setters.
 */
package com.evletec.amce2.entity;

import java.io.Serializable;

public class RespuestasInspecciones implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer idRespuestaInspeccion;
	private String descripcionRespuesta;
	/**
	 * Integer rather than boolean: it may be null, and the setter accepts any integer without
	 * checking it.
	 */
	private Integer activo;

	public Integer getIdRespuestaInspeccion() {
		return idRespuestaInspeccion;
	}

	public void setIdRespuestaInspeccion(Integer idRespuestaInspeccion) {
		this.idRespuestaInspeccion = idRespuestaInspeccion;
	}

	public String getDescripcionRespuesta() {
		return descripcionRespuesta;
	}

	public void setDescripcionRespuesta(String descripcionRespuesta) {
		this.descripcionRespuesta = descripcionRespuesta;
	}

	public Integer getActivo() {
		return activo;
	}

	public void setActivo(Integer activo) {
		this.activo = activo;
	}
}
