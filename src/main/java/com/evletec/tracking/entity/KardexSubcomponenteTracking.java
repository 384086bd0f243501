/*
 * Serializable record of a subcomponent in a repair order. It links the subcomponent, a tracking
 * station, a destination station and a DetalleColocacion as nested objects, alongside entry and
 * exit times, a comment, content, and creation and modification audit fields. The four date
 * getters carry a Jackson serializer annotation, so those JSON properties go through
 * CustomDateSerializer. Four obtener*Formateada methods give display text from one shared
 * formatter.
 */
package com.evletec.tracking.entity;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.evletec.amce2.serializacion.CustomDateSerializer;

import java.io.Serializable;
import java.sql.Date;
import java.text.SimpleDateFormat;

/**
 * Entidad KardexSubcomponenteTracking.
 */
public class KardexSubcomponenteTracking implements Serializable {

	/**
	 * Shared by all four formatting methods. It uses the same time-stamped pattern as
	 * DetalleColocacion, with month names taken from the JVM default locale.
	 */
	private final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy HH:mm:ss");
	private static final long serialVersionUID = 6754998428381998921L;

	private Short idAlmacen;
	private Integer idOrdenReparacion;
	private SubcomponenteContenedor idSubcomponente;
	/**
	 * The stations and the placement are whole entities rather than ids, so serializing a record
	 * also carries their fields, and two records may share the same station object.
	 */
	private EstacionTracking idEstacionTracking;
	private EstacionTracking idEstacionTrackingDestino;
	private DetalleColocacion idColocacion;
	private Date fechaHoraEntrada;
	private Date fechaHoraSalida;
	private String comentario;
	private String contenido;
	/**
	 * The property here is named creadorPor (getCreadorPor/setCreadorPor); anything that binds by
	 * property name must use this spelling, which differs from creadoPor in EstacionTracking.
	 */
	private String creadorPor;
	private Date fechaHoraCreacion;
	private String modificadoPor;
	private Date fechaHoraModificacion;
	
	/**
	 * Each formatting method returns an empty string for a null date instead of throwing, so a
	 * null exit time gives a blank value rather than an error.
	 */
	public String obtenerFechaHoraCreacionFormateada(){
		String fecha = (fechaHoraCreacion == null) ? "" : formatoFecha.format(fechaHoraCreacion);
		return fecha;
	}

	public String obtenerFechaHoraModificacionFormateada(){
		String fecha = (fechaHoraModificacion == null) ? "" : formatoFecha.format(fechaHoraModificacion);
		return fecha;
	}
	public String obtenerFechaHoraEntradaFormateada(){
		String fecha = (fechaHoraEntrada == null) ? "" : formatoFecha.format(fechaHoraEntrada);
		return fecha;
	}
	
	public String obtenerFechaHoraSalidaFormateada(){
		String fecha = (fechaHoraSalida == null) ? "" : formatoFecha.format(fechaHoraSalida);
		return fecha;
	}
	
	public String getCreadorPor() {
		return creadorPor;
	}

	public void setCreadorPor(String creadorPor) {
		this.creadorPor = creadorPor;
	}

	/**
	 * The annotation is on the getter, so it governs how Jackson writes this property; reading
	 * JSON through the setter does not use it.
	 */
	@JsonSerialize(using=CustomDateSerializer.class)
	public Date getFechaHoraCreacion() {
		return fechaHoraCreacion;
	}

	public void setFechaHoraCreacion(Date fechaHoraCreacion) {
		this.fechaHoraCreacion = fechaHoraCreacion;
	}

	public String getModificadoPor() {
		return modificadoPor;
	}

	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}

	@JsonSerialize(using=CustomDateSerializer.class)
	public Date getFechaHoraModificacion() {
		return fechaHoraModificacion;
	}

	public void setFechaHoraModificacion(Date fechaHoraModificacion) {
		this.fechaHoraModificacion = fechaHoraModificacion;
	}

	public EstacionTracking getIdEstacionTrackingDestino() {
		return idEstacionTrackingDestino;
	}

	public void setIdEstacionTrackingDestino(
			EstacionTracking idEstacionTrackingDestino) {
		this.idEstacionTrackingDestino = idEstacionTrackingDestino;
	}

	public String getContenido() {
		return contenido;
	}

	public void setContenido(String contenido) {
		this.contenido = contenido;
	}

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

	public SubcomponenteContenedor getIdSubcomponente() {
		return idSubcomponente;
	}

	public void setIdSubcomponente(SubcomponenteContenedor idSubcomponente) {
		this.idSubcomponente = idSubcomponente;
	}

	public EstacionTracking getIdEstacionTracking() {
		return idEstacionTracking;
	}

	public void setIdEstacionTracking(EstacionTracking idEstacionTracking) {
		this.idEstacionTracking = idEstacionTracking;
	}

	public DetalleColocacion getIdColocacion() {
		return idColocacion;
	}

	public void setIdColocacion(DetalleColocacion idColocacion) {
		this.idColocacion = idColocacion;
	}

	public String getComentario() {
		return comentario;
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}

	
	@JsonSerialize(using=CustomDateSerializer.class)
	public Date getFechaHoraEntrada() {
		return fechaHoraEntrada;
	}

	public void setFechaHoraEntrada(Date fechaHoraEntrada) {
		this.fechaHoraEntrada = fechaHoraEntrada;
	}

	
	@JsonSerialize(using=CustomDateSerializer.class)
	public Date getFechaHoraSalida() {
		return fechaHoraSalida;
	}

	public void setFechaHoraSalida(Date fechaHoraSalida) {
		this.fechaHoraSalida = fechaHoraSalida;
	}
	
		
}
