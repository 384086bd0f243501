/*
 * Serializable pair of strings, compartimento and its description; unlike CompartimentosSimples it
 * has no Integer id, so the compartimento string is the only value that can tell two instances
 * apart.
 */
package com.evletec.amce2.entity;

import java.io.Serializable;

public class Compartimentos implements Serializable {

	private static final long serialVersionUID = 1L;

	private String compartimento;
	private String descripcionCompartimento;

	public String getCompartimento() {
		return compartimento;
	}

	public void setCompartimento(String compartimento) {
		this.compartimento = compartimento;
	}

	public String getDescripcionCompartimento() {
		return descripcionCompartimento;
	}

	public void setDescripcionCompartimento(String descripcionCompartimento) {
		this.descripcionCompartimento = descripcionCompartimento;
	}
}
