/*
 * Holds one row of twenty data fields in a serializable bean with no behavior beyond getters and
 * setters. It carries origin and destination station ids and descriptions, entry and exit times
 * and a duration, a wider set than GetByEst or LastMove. Every field is a boxed number or a
 * String, so unset values stay null and nothing is validated on assignment. The getter and setter
 * names define the property names that binders and serializers see.
 */
package com.evletec.tracking.dto;

import java.io.Serializable;

public class GetByOrd implements Serializable {

	/**
	 * Changing this value breaks deserialization of instances written with the old one.
	 */
	private static final long serialVersionUID = 2677074267408028767L;
	
	private Integer codigoComponente;
	
	private String contenido;
	
	private String descripcionCodigoComponente;
	
	private String descripcionEstacionTracking;
	
	private String descripcionEstacionTrackingDestino;
	
	private String descripcionMarca;
	
	/**
	 * This class neither computes this value nor checks it against the two timestamps.
	 */
	private Integer duracion;
	
	/**
	 * Entry and exit times are plain strings, so String.compareTo orders them by their text, not
	 * chronologically, unless a caller parses them first.
	 */
	private String fechaHoraEntrada;
	
	private String fechaHoraSalida;
	
	/**
	 * This id is a Short, unlike the other ids, matching the Short warehouse id that
	 * SubcomponenteTrackingDaoJdbc reads with getShort.
	 */
	private Short idAlmacen;
	
	private Integer idCliente;
	
	private Integer idEstacionTracking;
	
	private Integer idEstacionTrackingDestino;
	
	private String razonSocial;
	
	private String descripcionSubcomponente;
	
	private Integer idOrdenReparacion;
	
	private String idColocacion;
	
	/**
	 * Same name and Integer type as the value SubcomponenteTrackingDaoJdbc reads from
	 * INDICADORCONTENIDO into SubcomponenteContenedor.
	 */
	private Integer indicadorContenido;
	
	private String marca;
	
	/**
	 * Spelled modificadoPor here but modificadorPor in GetByEst, so the two classes expose
	 * different property names.
	 */
	private String modificadoPor;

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

	public String getDescripcionCodigoComponente() {
		return descripcionCodigoComponente;
	}

	public void setDescripcionCodigoComponente(String descripcionCodigoComponente) {
		this.descripcionCodigoComponente = descripcionCodigoComponente;
	}

	public String getDescripcionEstacionTracking() {
		return descripcionEstacionTracking;
	}

	public void setDescripcionEstacionTracking(String descripcionEstacionTracking) {
		this.descripcionEstacionTracking = descripcionEstacionTracking;
	}

	public String getDescripcionEstacionTrackingDestino() {
		return descripcionEstacionTrackingDestino;
	}

	public void setDescripcionEstacionTrackingDestino(String descripcionEstacionTrackingDestino) {
		this.descripcionEstacionTrackingDestino = descripcionEstacionTrackingDestino;
	}

	public String getDescripcionMarca() {
		return descripcionMarca;
	}

	public void setDescripcionMarca(String descripcionMarca) {
		this.descripcionMarca = descripcionMarca;
	}

	public Integer getDuracion() {
		return duracion;
	}

	public void setDuracion(Integer duracion) {
		this.duracion = duracion;
	}

	public String getFechaHoraEntrada() {
		return fechaHoraEntrada;
	}

	public void setFechaHoraEntrada(String fechaHoraEntrada) {
		this.fechaHoraEntrada = fechaHoraEntrada;
	}

	public String getFechaHoraSalida() {
		return fechaHoraSalida;
	}

	public void setFechaHoraSalida(String fechaHoraSalida) {
		this.fechaHoraSalida = fechaHoraSalida;
	}

	public Short getIdAlmacen() {
		return idAlmacen;
	}

	public void setIdAlmacen(Short idAlmacen) {
		this.idAlmacen = idAlmacen;
	}

	public Integer getIdCliente() {
		return idCliente;
	}

	public void setIdCliente(Integer idCliente) {
		this.idCliente = idCliente;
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

	public String getRazonSocial() {
		return razonSocial;
	}

	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}

	public String getDescripcionSubcomponente() {
		return descripcionSubcomponente;
	}

	public void setDescripcionSubcomponente(String descripcionSubcomponente) {
		this.descripcionSubcomponente = descripcionSubcomponente;
	}

	public Integer getIdOrdenReparacion() {
		return idOrdenReparacion;
	}

	public void setIdOrdenReparacion(Integer idOrdenReparacion) {
		this.idOrdenReparacion = idOrdenReparacion;
	}

	public String getIdColocacion() {
		return idColocacion;
	}

	public void setIdColocacion(String idColocacion) {
		this.idColocacion = idColocacion;
	}

	public Integer getIndicadorContenido() {
		return indicadorContenido;
	}

	public void setIndicadorContenido(Integer indicadorContenido) {
		this.indicadorContenido = indicadorContenido;
	}

	public String getMarca() {
		return marca;
	}

	public void setMarca(String marca) {
		this.marca = marca;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}
	

}
