/*
 * Carries one rack row as a serializable bean of plain getter and setter pairs that do no
 * validation. Two derived booleans turn the integer availability and stock flags into true only
 * when the stored value equals 1.
 */
package com.evletec.tracking.entity;

import java.io.Serializable;

public class RackDto implements Serializable{

	private static final long serialVersionUID = 3362691987570196400L;
	
	private String idIndice;
	private String pertenece;
	private Integer posicionRack;
	private Integer indicadorDisponible;
	private String descripcion;
	private Integer capacidad;
	private String descripcionCapacidad;
	private Integer indicadorStock;
	
	public String getDescripcionCapacidad() {
		return descripcionCapacidad;
	}
	public void setDescripcionCapacidad(String descripcionCapacidad) {
		this.descripcionCapacidad = descripcionCapacidad;
	}
	public Integer getCapacidad() {
		return capacidad;
	}
	public void setCapacidad(Integer capacidad) {
		this.capacidad = capacidad;
	}
	public String getDescripcion() {
		return descripcion;
	}
	/**
	 * The parameter name differs from the field, but the value is stored in descripcion unchanged.
	 */
	public void setDescripcion(String nombre) {
		this.descripcion = nombre;
	}
	public String getIdIndice() {
		return idIndice;
	}
	public void setIdIndice(String idIndice) {
		this.idIndice = idIndice;
	}
	public String getPertenece() {
		return pertenece;
	}
	public void setPertenece(String pertenece) {
		this.pertenece = pertenece;
	}
	public Integer getPosicionRack() {
		return posicionRack;
	}
	public void setPosicionRack(Integer posicionRack) {
		this.posicionRack = posicionRack;
	}
	public Integer getIndicadorDisponible() {
		return indicadorDisponible;
	}
	/**
	 * Unboxes the flag and compares numerically, so 1 gives true and 0 or any other number gives
	 * false. A flag that was never set is null, and unboxing it throws NullPointerException.
	 */
	public boolean obtenerIndicadorDisponibleFormateado(){
		return this.indicadorDisponible == 1;
	}
	public void setIndicadorDisponible(Integer disponible) {
		this.indicadorDisponible = disponible;
	}
	public Integer getIndicadorStock() {
		return indicadorStock;
	}
	public void setIndicadorStock(Integer indicadorStock) {
		this.indicadorStock = indicadorStock;
	}
	/**
	 * Follows the same rule as the availability flag: true only for 1, and a null stock flag
	 * throws on unboxing.
	 */
	public boolean obtenerIndicadorStockFormateado() {
		return indicadorStock == 1;
	}	
}
