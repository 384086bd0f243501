/*
 * Serializable holder keyed by idPlantillaInspeccion, with a name, three Date fields, an
 * idCompartimentoSimple and an anormalidad string, each exposed through a plain getter and setter.
 */
package com.evletec.amce2.entity;

import java.io.Serializable;
import java.util.Date;

public class PlantillasInspeccion implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer idPlantillaInspeccion;
	private String nombrePlantillaInspeccion;
	/**
	 * Dates are stored and returned by reference, so a caller that mutates a Date it passed in or
	 * got back changes this object.
	 */
	private Date fechaCreacion;
	private Date fechaActualizacion;
	/**
	 * Matches CompartimentosSimples.idCompartimentoSimple in name and type.
	 */
	private Integer idCompartimentoSimple;
	/**
	 * A String, like SosAnormalidades.anormalidad, not a numeric id.
	 */
	private String anormalidad;
	/**
	 * Nothing here sets or checks fechaBaja; it stays null unless a caller sets it.
	 */
	private Date fechaBaja;

	public Integer getIdPlantillaInspeccion() {
		return idPlantillaInspeccion;
	}

	public void setIdPlantillaInspeccion(Integer idPlantillaInspeccion) {
		this.idPlantillaInspeccion = idPlantillaInspeccion;
	}

	public String getNombrePlantillaInspeccion() {
		return nombrePlantillaInspeccion;
	}

	public void setNombrePlantillaInspeccion(String nombrePlantillaInspeccion) {
		this.nombrePlantillaInspeccion = nombrePlantillaInspeccion;
	}

	public Date getFechaCreacion() {
		return fechaCreacion;
	}

	public void setFechaCreacion(Date fechaCreacion) {
		this.fechaCreacion = fechaCreacion;
	}

	public Date getFechaActualizacion() {
		return fechaActualizacion;
	}

	public void setFechaActualizacion(Date fechaActualizacion) {
		this.fechaActualizacion = fechaActualizacion;
	}

	public Integer getIdCompartimentoSimple() {
		return idCompartimentoSimple;
	}

	public void setIdCompartimentoSimple(Integer idCompartimentoSimple) {
		this.idCompartimentoSimple = idCompartimentoSimple;
	}

	public String getAnormalidad() {
		return anormalidad;
	}

	public void setAnormalidad(String anormalidad) {
		this.anormalidad = anormalidad;
	}

	public Date getFechaBaja() {
		return fechaBaja;
	}

	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}
}
