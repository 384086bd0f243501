package com.matco.servicio.entity;

/**
 * Stand-in for the outside component code entity (not part of this project): the code only.
 */
public class CodigoComponente {

	private Integer codigoComponente;

	public Integer getCodigoComponente() {
		return codigoComponente;
	}

	public void setCodigoComponente(Integer codigoComponente) {
		this.codigoComponente = codigoComponente;
	}
}
