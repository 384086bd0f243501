/*
 * Holds a single movement record in a serializable bean: client, warehouse, origin and destination
 * station, repair order and subcomponent fields, with their descriptions. It has only getters and
 * setters and no validation, and every field is a boxed type or a String that may be null. Unlike
 * GetByOrd, it holds only the exit time and has no entry time, duration or content indicator.
 */
package com.evletec.tracking.dto;

import java.io.Serializable;

public class LastMove implements Serializable {
	
	/**
	 * Keeps serialized instances compatible across recompiles; altering it rejects data written
	 * under the old value.
	 */
	private static final long serialVersionUID = 1293662695577911631L;

	private Integer idCliente;
	
	private Short idAlmacen;
	
	private Integer idEstacionTracking;
	
	private Integer idEstacionTrackingDestino;
	
	private Integer idOrdenReparacion;
	
	/**
	 * Stored as a flat Integer here, whereas SubcomponenteTrackingDaoJdbc keeps the subcomponent
	 * id inside a SubcomponenteContenedor object.
	 */
	private Integer idSubcomponente;
	
	private Integer codigoComponente;
	
	private String contenido;
	
	private String descripcionEstacionTrackingDestino;
	
	private String descripcionEstacionTracking;
	
	private String descripcionSubcomponente;
	
	/**
	 * Stored as text rather than a date type, so sorting by this value depends on its string
	 * format.
	 */
	private String fechaHoraSalida;
	
	private String razonSocial;

	public Integer getIdCliente() {
		return idCliente;
	}

	public void setIdCliente(Integer idCliente) {
		this.idCliente = idCliente;
	}

	public Short getIdAlmacen() {
		return idAlmacen;
	}

	public void setIdAlmacen(Short idAlmacen) {
		this.idAlmacen = idAlmacen;
	}

	public Integer getIdEstacionTracking() {
		return idEstacionTracking;
	}

	public void setIdEstacionTracking(Integer idEstacionTracking) {
		this.idEstacionTracking = idEstacionTracking;
	}

	public Integer getIdEstacionTrackingDestino() {
		return idEstacionTrackingDestino;
	}

	public void setIdEstacionTrackingDestino(Integer idEstacionTrackingDestino) {
		this.idEstacionTrackingDestino = idEstacionTrackingDestino;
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

	public Integer getCodigoComponente() {
		return codigoComponente;
	}

	public void setCodigoComponente(Integer codigoComponente) {
		this.codigoComponente = codigoComponente;
	}

	public String getContenido() {
		return contenido;
	}

	public void setContenido(String contenido) {
		this.contenido = contenido;
	}

	public String getDescripcionEstacionTrackingDestino() {
		return descripcionEstacionTrackingDestino;
	}

	public void setDescripcionEstacionTrackingDestino(String descripcionEstacionTrackingDestino) {
		this.descripcionEstacionTrackingDestino = descripcionEstacionTrackingDestino;
	}

	public String getDescripcionEstacionTracking() {
		return descripcionEstacionTracking;
	}

	public void setDescripcionEstacionTracking(String descripcionEstacionTracking) {
		this.descripcionEstacionTracking = descripcionEstacionTracking;
	}

	public String getDescripcionSubcomponente() {
		return descripcionSubcomponente;
	}

	public void setDescripcionSubcomponente(String descripcionSubcomponente) {
		this.descripcionSubcomponente = descripcionSubcomponente;
	}

	public String getFechaHoraSalida() {
		return fechaHoraSalida;
	}

	public void setFechaHoraSalida(String fechaHoraSalida) {
		this.fechaHoraSalida = fechaHoraSalida;
	}

	public String getRazonSocial() {
		return razonSocial;
	}

	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}
}
