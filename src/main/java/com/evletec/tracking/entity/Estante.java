/*
 * Serializable shelf record identified by an index id. It holds an owner string, rack and shelf
 * positions, a description, and Integer availability and stock flags, plus one helper that reads
 * the availability flag as a boolean.
 */
package com.evletec.tracking.entity;

import java.io.Serializable;

/**
 * Entidad Estante.
 */
public class Estante implements Serializable{

	/**
	 * Serial version id for Java serialization; leaving it unchanged keeps previously serialized
	 * shelves readable.
	 */
	private static final long serialVersionUID = -6200644059560242687L;
	private String idIndice;
	private String pertenece;
	private Integer posicionRack;
	private Integer posicionEstante;
	private String descripcion;
	private Integer indicadorDisponible;
	private Integer indicadorStock;

	/**
	 * True only when indicadorDisponible equals 1. The Integer is unboxed for the comparison, so
	 * the flag must be set first; a null value throws NullPointerException here.
	 */
	public boolean obtenerDisponibleFormateado(){
		return indicadorDisponible == 1;
	}
	
	public String getPertenece() {
		return pertenece;
	}
	public void setPertenece(String pertenece) {
		this.pertenece = pertenece;
	}
	public String getIdIndice() {
		return idIndice;
	}
	public void setIdIndice(String indice) {
		this.idIndice = indice;
	}
	public Integer getPosicionRack() {
		return posicionRack;
	}
	public void setPosicionRack(Integer numeroRack) {
		this.posicionRack = numeroRack;
	}
	public Integer getPosicionEstante() {
		return posicionEstante;
	}
	public void setPosicionEstante(Integer numeroEstante) {
		this.posicionEstante = numeroEstante;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	public void setIndicadorDisponible(Integer disponible) {
		this.indicadorDisponible = disponible;
	}
	public Integer getIndicadorDisponible() {
		return indicadorDisponible;
	}

	public Integer getIndicadorStock() {
		return indicadorStock;
	}

	public void setIndicadorStock(Integer indicadorStock) {
		this.indicadorStock = indicadorStock;
	}
	
}
