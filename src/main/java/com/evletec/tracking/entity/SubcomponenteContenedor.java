/*
 * Describes a subcomponent with its audit data (creator, modifier, creation and modification
 * timestamps) and a contents flag stored as an Integer. Helper methods render each timestamp
 * through this object's own date pattern, giving an empty string when it is unset. Other helpers
 * convert the flag between Integer and boolean in both directions.
 */
package com.evletec.tracking.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SubcomponenteContenedor implements Serializable{

	/**
	 * Pattern gives a two-digit day, the month abbreviation in the default locale and a four-digit
	 * year, separated by slashes. Each object has its own instance.
	 */
	private final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
	
	private static final long serialVersionUID = -4808763164678288791L;

	private Integer idSubcomponente;
	private String descripcionSubcomponente;
	private Integer indicadorContenido;	
	private String creadorPor;
	private Date fechaHoraCreacion;
	private Date fechaHoraModificacion;
	private String modificadoPor;
	
	/**
	 * A null creation timestamp yields an empty string instead of being formatted. Otherwise the
	 * result follows the dd/MMM/yyyy pattern, with the month text taken from the default locale.
	 */
	public String obtenerFechaHoraCreacionFormateada(){
		String fecha = this.fechaHoraCreacion == null ? "" : formatoFecha.format(this.fechaHoraCreacion);
		return fecha;
	}
	
	/**
	 * Uses the same null handling as the creation timestamp, so an unset value gives an empty
	 * string.
	 */
	public String obtenerFechaHoraModificacionFormateada(){
		String fecha = this.fechaHoraModificacion == null ? "" : formatoFecha.format(this.fechaHoraModificacion);
		return fecha;
	}
	
	/**
	 * Unboxes the stored flag, so only 1 gives true. A null flag throws NullPointerException.
	 */
	public boolean obtenerIndicadorContenidoFormateado(){
		return this.indicadorContenido == 1;
	}
	
	/**
	 * Despite sharing the reader's name, this overload writes the flag. True stores 1 and false
	 * stores 0, which are the two values the boolean reader tells apart.
	 */
	public void obtenerIndicadorContenidoFormateado(boolean indicadorContenidoEntrante){
		this.indicadorContenido = indicadorContenidoEntrante ? 1 : 0;
	}
	
	public Integer getIdSubcomponente() {
		return idSubcomponente;
	}

	public void setIdSubcomponente(Integer idSubcomponente) {
		this.idSubcomponente = idSubcomponente;
	}

	public String getDescripcionSubcomponente() {
		return descripcionSubcomponente;
	}

	public void setDescripcionSubcomponente(String descripcionSubcomponente) {
		this.descripcionSubcomponente = descripcionSubcomponente;
	}

	public Integer getIndicadorContenido() {
		return indicadorContenido;
	}

	public void setIndicadorContenido(Integer indicadorContenido) {
		this.indicadorContenido = indicadorContenido;
	}

	public String getCreadorPor() {
		return creadorPor;
	}

	public void setCreadorPor(String creadorPor) {
		this.creadorPor = creadorPor;
	}

	public Date getFechaHoraCreacion() {
		return fechaHoraCreacion;
	}

	public void setFechaHoraCreacion(Date fechaHoraCreacion) {
		this.fechaHoraCreacion = fechaHoraCreacion;
	}

	public Date getFechaHoraModificacion() {
		return fechaHoraModificacion;
	}

	public void setFechaHoraModificacion(Date fechaHoraModificacion) {
		this.fechaHoraModificacion = fechaHoraModificacion;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}
	
	
}
