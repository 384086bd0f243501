package com.matco.ejes.entity;

/**
 * Stand-in for the outside equipment model key (not part of this project): the model id only.
 */
public class ModeloKey {

	private String modelo;

	public String getModelo() {
		return modelo;
	}

	public void setModelo(String modelo) {
		this.modelo = modelo;
	}
}
