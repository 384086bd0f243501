/*
 * Serializable holder of idTipoInspeccion, descripcionTipoInspeccion and an Integer activo, each
 * read and written through a getter and setter without checks.
 */
package com.evletec.amce2.entity;

import java.io.Serializable;

public class TiposInspecciones implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Same name and type as Inspecciones.idTipoInspeccion.
	 */
	private Integer idTipoInspeccion;
	private String descripcionTipoInspeccion;
	/**
	 * Integer, not boolean, so it may be null or any integer.
	 */
	private Integer activo;

	public Integer getIdTipoInspeccion() {
		return idTipoInspeccion;
	}

	public void setIdTipoInspeccion(Integer idTipoInspeccion) {
		this.idTipoInspeccion = idTipoInspeccion;
	}

	public String getDescripcionTipoInspeccion() {
		return descripcionTipoInspeccion;
	}

	public void setDescripcionTipoInspeccion(String descripcionTipoInspeccion) {
		this.descripcionTipoInspeccion = descripcionTipoInspeccion;
	}

	public Integer getActivo() {
		return activo;
	}

	public void setActivo(Integer activo) {
		this.activo = activo;
	}
}
