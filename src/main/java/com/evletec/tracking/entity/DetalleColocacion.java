/*
 * Serializable record of one placement of a subcomponent for a repair order in a warehouse. It
 * holds the subcomponent as a SubcomponenteContenedor object, a String placement id and an entry
 * timestamp, which can be read raw through a Jackson-annotated getter or as display text.
 */
package com.evletec.tracking.entity;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.evletec.amce2.serializacion.CustomDateSerializer;

import java.io.Serializable;
import java.sql.Date;
import java.text.SimpleDateFormat;

public class DetalleColocacion implements Serializable {

	private static final long serialVersionUID = 2372502513784313012L;
	/**
	 * One formatter per instance, giving two-digit day, abbreviated month name, four-digit year
	 * and 24-hour time; no locale is passed, so month names follow the JVM default locale.
	 */
	private final SimpleDateFormat  formatoFecha = new SimpleDateFormat("dd/MMM/yyyy HH:mm:ss");

	private Short idAlmacen;
	private Integer idOrdenReparacion;
	private SubcomponenteContenedor idSubcomponente;
	private String idColocacion;
	private Date fechaHoraEntrada;
	
	public String obtenerFechaHoraEntradaFormateada(){
		// A null entry time gives an empty string rather than an exception, so a view can show a
		// blank cell.
		String fecha = (fechaHoraEntrada == null) ? "" : formatoFecha.format(fechaHoraEntrada);
		return fecha;
	}
	
	/**
	 * The annotation is on the getter, so Jackson applies CustomDateSerializer when it writes this
	 * property to JSON.
	 */
	@JsonSerialize(using=CustomDateSerializer.class)
	public Date getFechaHoraEntrada() {
		return fechaHoraEntrada;
	}
	public void setFechaHoraEntrada(Date fechaHoraEntrada) {
		this.fechaHoraEntrada = fechaHoraEntrada;
	}
	public DetalleColocacion() {
		super();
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
	public String getIdColocacion() {
		return idColocacion;
	}
	public void setIdColocacion(String idColocacion) {
		this.idColocacion = idColocacion;
	}

	
}
