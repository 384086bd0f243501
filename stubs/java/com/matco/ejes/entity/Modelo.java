package com.matco.ejes.entity;

/**
 * Stand-in for the outside equipment model entity (not part of this project): its key only.
 */
public class Modelo {

	private ModeloKey modeloKey;

	public ModeloKey getModeloKey() {
		return modeloKey;
	}

	public void setModeloKey(ModeloKey modeloKey) {
		this.modeloKey = modeloKey;
	}
}
