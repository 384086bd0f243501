/*
 * Serializable holder keyed by an Integer claveNomina, with a nombre, an idCategoria, a fechaBaja,
 * the creadoPor/fechaHoraCreacion and modificadoPor/fechaHoraModificacion pairs, and two more
 * Integer ids; every accessor passes values straight through.
 */
package com.evletec.amce2.entity;

import java.io.Serializable;
import java.util.Date;

public class Tecnicos implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer claveNomina;
	private String nombre;
	private Integer idCategoria;
	/**
	 * Stays null unless set; nothing in this class compares it with the other dates.
	 */
	private Date fechaBaja;
	/**
	 * Each user string and its Date are set separately; nothing here fills in the Date or keeps
	 * the pair consistent.
	 */
	private String creadoPor;
	private Date fechaHoraCreacion;
	private String modificadoPor;
	private Date fechaHoraModificacion;
	/**
	 * Spelled idAlmancen in the field, getter and setter alike, so property-name lookups such as
	 * JSON binding must use that exact spelling.
	 */
	private Integer idAlmancen;
	private Integer idAreaSupervision;

	public Integer getClaveNomina() {
		return claveNomina;
	}

	public void setClaveNomina(Integer claveNomina) {
		this.claveNomina = claveNomina;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public Integer getIdCategoria() {
		return idCategoria;
	}

	public void setIdCategoria(Integer idCategoria) {
		this.idCategoria = idCategoria;
	}

	public Date getFechaBaja() {
		return fechaBaja;
	}

	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}

	public String getCreadoPor() {
		return creadoPor;
	}

	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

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

	public Date getFechaHoraModificacion() {
		return fechaHoraModificacion;
	}

	public void setFechaHoraModificacion(Date fechaHoraModificacion) {
		this.fechaHoraModificacion = fechaHoraModificacion;
	}

	public Integer getIdAlmancen() {
		return idAlmancen;
	}

	public void setIdAlmancen(Integer idAlmancen) {
		this.idAlmancen = idAlmancen;
	}

	public Integer getIdAreaSupervision() {
		return idAreaSupervision;
	}

	public void setIdAreaSupervision(Integer idAreaSupervision) {
		this.idAreaSupervision = idAreaSupervision;
	}
}
