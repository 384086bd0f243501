/*
 * Serializable record of an inspection id, a status id and a usuario string; the setters store
 * values as given, null included.
 */
package com.evletec.amce2.entity;

import java.io.Serializable;

public class BitacoraInspecciones implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer idInspeccion;
	/**
	 * Same name and type as StatusInspecciones.idStatusInspeccion.
	 */
	private Integer idStatusInspeccion;
	private String usuario;

	public Integer getIdInspeccion() {
		return idInspeccion;
	}

	public void setIdInspeccion(Integer idInspeccion) {
		this.idInspeccion = idInspeccion;
	}

	public Integer getIdStatusInspeccion() {
		return idStatusInspeccion;
	}

	public void setIdStatusInspeccion(Integer idStatusInspeccion) {
		this.idStatusInspeccion = idStatusInspeccion;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}
}
