package com.matco.ejes.entity;

/**
 * Stand-in for the outside warehouse entity (not part of this project): the warehouse id only.
 */
public class Almacen {

	private Short almacen;

	public Short getAlmacen() {
		return almacen;
	}

	public void setAlmacen(Short almacen) {
		this.almacen = almacen;
	}
}
