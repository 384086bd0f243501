/*
 * Holds one row of warehouse, repair order, subcomponent, client and station data in a
 * serializable bean, with no logic beyond getters and setters. Every field is a boxed number or a
 * String, so any of them may be null, and nothing is checked on assignment. Timestamps are kept as
 * String, so no format is enforced.
 */
package com.evletec.tracking.dto;

import java.io.Serializable;

public class GetByEst implements Serializable {

	/**
	 * This fixed version id keeps serialized instances readable after recompiling. Changing it
	 * makes earlier serialized data fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -8906352263896649697L;

	private Short idAlmacen;
	
	private Integer idOrdenReparacion;
	
	private Integer idSubcomponente;
	
	private Integer idCliente;
	
	private String descripcionSubcomponente;
	
	private String contenido;
	
	private String razonSocial;
	
	private Integer codigoComponente;
	
	private String idColocacion;
	
	/**
	 * Held as text; any parsing or formatting happens outside this class.
	 */
	private String fechaHoraEntrada;
	
	private String descripcionEstacionTracking;
	
	private Integer duracion;
	
	/**
	 * The bean property is named modificadorPor, which differs from modificadoPor in GetByOrd.
	 * Mappers that match by property name need this exact spelling here.
	 */
	private String modificadorPor;

	public Short getIdAlmacen() {
		return idAlmacen;
	}

	public void setIdAlmacen(Short idAlmacen) {
		this.idAlmacen = idAlmacen;
	}

	public Integer getIdOrdenReparacion() {
		return idOrdenReparacion;
	}

	public void setIdOrdenReparacion(Integer idOrdenReparacion) {
		this.idOrdenReparacion = idOrdenReparacion;
	}

	public Integer getIdSubcomponente() {
		return idSubcomponente;
	}

	public void setIdSubcomponente(Integer idSubcomponente) {
		this.idSubcomponente = idSubcomponente;
	}

	public Integer getIdCliente() {
		return idCliente;
	}

	public void setIdCliente(Integer idCliente) {
		this.idCliente = idCliente;
	}

	public String getDescripcionSubcomponente() {
		return descripcionSubcomponente;
	}

	public void setDescripcionSubcomponente(String descripcionSubcomponente) {
		this.descripcionSubcomponente = descripcionSubcomponente;
	}

	public String getContenido() {
		return contenido;
	}

	public void setContenido(String contenido) {
		this.contenido = contenido;
	}

	public String getRazonSocial() {
		return razonSocial;
	}

	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}

	public Integer getCodigoComponente() {
		return codigoComponente;
	}

	public void setCodigoComponente(Integer codigoComponente) {
		this.codigoComponente = codigoComponente;
	}

	public String getIdColocacion() {
		return idColocacion;
	}

	public void setIdColocacion(String idColocacion) {
		this.idColocacion = idColocacion;
	}

	public String getFechaHoraEntrada() {
		return fechaHoraEntrada;
	}

	public void setFechaHoraEntrada(String fechaHoraEntrada) {
		this.fechaHoraEntrada = fechaHoraEntrada;
	}

	public String getDescripcionEstacionTracking() {
		return descripcionEstacionTracking;
	}

	public void setDescripcionEstacionTracking(String descripcionEstacionTracking) {
		this.descripcionEstacionTracking = descripcionEstacionTracking;
	}

	public Integer getDuracion() {
		return duracion;
	}

	public void setDuracion(Integer duracion) {
		this.duracion = duracion;
	}

	public String getModificadorPor() {
		return modificadorPor;
	}

	public void setModificadorPor(String modificadorPor) {
		this.modificadorPor = modificadorPor;
	}


}
