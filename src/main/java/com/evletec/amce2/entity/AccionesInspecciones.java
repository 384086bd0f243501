/*
 * Serializable holder of idAccionInspeccion, descripcionAccion and an Integer activo, each read
 * and written through a getter and setter that pass the value through unchecked.
 */
package com.evletec.amce2.entity;

import java.io.Serializable;

public class AccionesInspecciones implements Serializable {

	/**
	 * Fixed at 1L, so instances written before a field is added or removed still load.
	 */
	private static final long serialVersionUID = 1L;

	private Integer idAccionInspeccion;
	private String descripcionAccion;
	/**
	 * Integer rather than boolean, so it can be null and takes any integer the caller sets.
	 */
	private Integer activo;

	public Integer getIdAccionInspeccion() {
		return idAccionInspeccion;
	}

	public void setIdAccionInspeccion(Integer idAccionInspeccion) {
		this.idAccionInspeccion = idAccionInspeccion;
	}

	public String getDescripcionAccion() {
		return descripcionAccion;
	}

	public void setDescripcionAccion(String descripcionAccion) {
		this.descripcionAccion = descripcionAccion;
	}

	public Integer getActivo() {
		return activo;
	}

	public void setActivo(Integer activo) {
		this.activo = activo;
	}
}
