/*
 * Serializable pair of an Integer id and a description string, both set and read without checks.
 */
package com.evletec.amce2.entity;

import java.io.Serializable;

public class CompartimentosSimples implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Matches PlantillasInspeccion.idCompartimentoSimple in name and type.
	 */
	private Integer idCompartimentoSimple;
	private String descripcionCompartimentoSimple;

	public Integer getIdCompartimentoSimple() {
		return idCompartimentoSimple;
	}

	public void setIdCompartimentoSimple(Integer idCompartimentoSimple) {
		this.idCompartimentoSimple = idCompartimentoSimple;
	}

	public String getDescripcionCompartimentoSimple() {
		return descripcionCompartimentoSimple;
	}

	public void setDescripcionCompartimentoSimple(String descripcionCompartimentoSimple) {
		this.descripcionCompartimentoSimple = descripcionCompartimentoSimple;
	}
}
