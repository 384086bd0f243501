/*
 * Serializable carrier that holds a subcomponent's record for a repair order in a warehouse as
 * flat values: ids and description strings for the subcomponent, its tracking station and a
 * destination station, plus a String placement id, entry and exit timestamps, a duration and a
 * modifier name. It mirrors what KardexSubcomponenteTracking keeps as nested objects, but in plain
 * ids and descriptions instead. There is no logic, only paired getters and setters, so each getter
 * returns whatever its setter last stored, or null.
 */
package com.evletec.tracking.dto;

import java.io.Serializable;
import java.sql.Date;

public class SubcompUbicaActualOrdenDto implements Serializable {

	/**
	 * Fixed serial version id; keep it unchanged so already serialized instances still
	 * deserialize, and change it only when a field change makes old streams incompatible.
	 */
	private static final long serialVersionUID = -7690410141385415356L;
	/**
	 * Every field is a boxed type, so each starts as null and callers must check before unboxing;
	 * the warehouse id is a Short while the other numeric ids are Integer.
	 */
	private Short idAlmacen;
	private Integer idOrdenReparacion;
	private Integer idSubcomponente;
	private String descripcionSubcomponente;
	private String contenido;
	private Integer idEstacionTracking;
	private String descripcionEstacionTracking;
	private String idColocacion;
	/**
	 * Both timestamps are java.sql.Date, the same type DetalleColocacion and
	 * KardexSubcomponenteTracking use for their entry times.
	 */
	private Date fechaHoraEntrada;
	private Date fechaHoraSalida;
	/**
	 * The destination station is a separate id and description pair beside the station fields
	 * above, so one row can carry two stations at once.
	 */
	private Integer idEstacionTrackingDestino;
	private String descripcionEstacionTrackingDestino;
	/**
	 * No unit is fixed here, and the value is stored as given; nothing derives it from the entry
	 * and exit timestamps.
	 */
	private Integer duracion;
	private String modificadoPor;
	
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
	public Integer getIdEstacionTracking() {
		return idEstacionTracking;
	}
	public void setIdEstacionTracking(Integer idEstacionTracking) {
		this.idEstacionTracking = idEstacionTracking;
	}
	public String getDescripcionEstacionTracking() {
		return descripcionEstacionTracking;
	}
	public void setDescripcionEstacionTracking(String descripcionEstacionTracking) {
		this.descripcionEstacionTracking = descripcionEstacionTracking;
	}
	public String getIdColocacion() {
		return idColocacion;
	}
	public void setIdColocacion(String idColocacion) {
		this.idColocacion = idColocacion;
	}
	public Date getFechaHoraEntrada() {
		return fechaHoraEntrada;
	}
	public void setFechaHoraEntrada(Date fechaHoraEntrada) {
		this.fechaHoraEntrada = fechaHoraEntrada;
	}
	public Date getFechaHoraSalida() {
		return fechaHoraSalida;
	}
	public void setFechaHoraSalida(Date fechaHoraSalida) {
		this.fechaHoraSalida = fechaHoraSalida;
	}
	public Integer getIdEstacionTrackingDestino() {
		return idEstacionTrackingDestino;
	}
	public void setIdEstacionTrackingDestino(Integer idEstacionTrackingDestino) {
		this.idEstacionTrackingDestino = idEstacionTrackingDestino;
	}	
	public String getDescripcionEstacionTrackingDestino() {
		return descripcionEstacionTrackingDestino;
	}
	public void setDescripcionEstacionTrackingDestino(
			String descripcionEstacionTrackingDestino) {
		this.descripcionEstacionTrackingDestino = descripcionEstacionTrackingDestino;
	}
	public Integer getDuracion() {
		return duracion;
	}
	public void setDuracion(Integer duracion) {
		this.duracion = duracion;
	}
	public String getModificadoPor() {
		return modificadoPor;
	}
	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}
	
}
