/*
 * Serializable holder of idStatusInspeccion, its descripcionStatusInspeccion and an Integer
 * activo, each exposed through an unchecked getter and setter.
 */
package com.evletec.amce2.entity;

import java.io.Serializable;

public class StatusInspecciones implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Same name and type as BitacoraInspecciones.idStatusInspeccion.
	 */
	private Integer idStatusInspeccion;
	private String descripcionStatusInspeccion;
	/**
	 * Accepts null or any integer, since nothing checks it.
	 */
	private Integer activo;

	public Integer getIdStatusInspeccion() {
		return idStatusInspeccion;
	}

	public void setIdStatusInspeccion(Integer idStatusInspeccion) {
		this.idStatusInspeccion = idStatusInspeccion;
	}

	public String getDescripcionStatusInspeccion() {
		return descripcionStatusInspeccion;
	}

	public void setDescripcionStatusInspeccion(String descripcionStatusInspeccion) {
		this.descripcionStatusInspeccion = descripcionStatusInspeccion;
	}

	public Integer getActivo() {
		return activo;
	}

	public void setActivo(Integer activo) {
		this.activo = activo;
	}
}
