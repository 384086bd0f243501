/*
 * Serializable holder of an anormalidad string, a descripcion, an Integer activo and a
 * textoABuscar string, each exposed as a plain getter and setter.
 */
package com.evletec.amce2.entity;

import java.io.Serializable;

public class SosAnormalidades implements Serializable {

	private static final long serialVersionUID = 1L;

	private String anormalidad;
	private String descripcion;
	private Integer activo;
	/**
	 * Stored exactly as given; no trimming, case change or pattern handling happens here.
	 */
	private String textoABuscar;

	public String getAnormalidad() {
		return anormalidad;
	}

	public void setAnormalidad(String anormalidad) {
		this.anormalidad = anormalidad;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public Integer getActivo() {
		return activo;
	}

	public void setActivo(Integer activo) {
		this.activo = activo;
	}

	public String getTextoABuscar() {
		return textoABuscar;
	}

	public void setTextoABuscar(String textoABuscar) {
		this.textoABuscar = textoABuscar;
	}
}
