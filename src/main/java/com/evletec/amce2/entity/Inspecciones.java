/*
 * Serializable data holder with eighteen private fields, each exposed through a getter and setter
 * that pass the value straight through with no validation, defaulting or copying. Several Integer
 * ids share name and type with fields of other entities in this package, such as idTipoInspeccion
 * with TiposInspecciones, idPlantillaInspeccion with PlantillasInspeccion and claveNomina with
 * Tecnicos.
 */
package com.evletec.amce2.entity;

import java.io.Serializable;
import java.util.Date;

public class Inspecciones implements Serializable {

	/**
	 * The explicit value keeps the stream identity stable when fields are added or removed.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * All fields are boxed or reference types, so each starts as null and getters may return null;
	 * unboxing an Integer getter into an int then throws NullPointerException.
	 */
	private Integer idInspeccion;
	private String numeroSerie;
	private Integer horometroRegistro;
	private Integer idTipoInspeccion;
	private Integer idPlantillaInspeccion;
	private Integer horometroInspeccion;
	/**
	 * Same name and type as Tecnicos.claveNomina.
	 */
	private Integer claveNomina;
	/**
	 * The ind fields are Integer, not Boolean; this class imposes no range, so any integer or null
	 * can be stored.
	 */
	private Integer indMuestreado;
	private Integer indCorregido;
	private String comentarioGeneral;
	private String avisoA;
	private String telefonoAviso;
	private String puestoAviso;
	private Integer indCambioAceite;
	private Integer indCotizado;
	private Integer idSucursalCambio;
	/**
	 * Date is mutable and the setters store the caller's own object, so changing that Date
	 * afterwards also changes this entity.
	 */
	private Date fechaCambioSucursal;
	private Date fechaInspeccion;

	public Integer getIdInspeccion() {
		return idInspeccion;
	}

	public void setIdInspeccion(Integer idInspeccion) {
		this.idInspeccion = idInspeccion;
	}

	public String getNumeroSerie() {
		return numeroSerie;
	}

	public void setNumeroSerie(String numeroSerie) {
		this.numeroSerie = numeroSerie;
	}

	public Integer getHorometroRegistro() {
		return horometroRegistro;
	}

	public void setHorometroRegistro(Integer horometroRegistro) {
		this.horometroRegistro = horometroRegistro;
	}

	public Integer getIdTipoInspeccion() {
		return idTipoInspeccion;
	}

	public void setIdTipoInspeccion(Integer idTipoInspeccion) {
		this.idTipoInspeccion = idTipoInspeccion;
	}

	public Integer getIdPlantillaInspeccion() {
		return idPlantillaInspeccion;
	}

	public void setIdPlantillaInspeccion(Integer idPlantillaInspeccion) {
		this.idPlantillaInspeccion = idPlantillaInspeccion;
	}

	public Integer getHorometroInspeccion() {
		return horometroInspeccion;
	}

	public void setHorometroInspeccion(Integer horometroInspeccion) {
		this.horometroInspeccion = horometroInspeccion;
	}

	public Integer getClaveNomina() {
		return claveNomina;
	}

	public void setClaveNomina(Integer claveNomina) {
		this.claveNomina = claveNomina;
	}

	public Integer getIndMuestreado() {
		return indMuestreado;
	}

	public void setIndMuestreado(Integer indMuestreado) {
		this.indMuestreado = indMuestreado;
	}

	public Integer getIndCorregido() {
		return indCorregido;
	}

	public void setIndCorregido(Integer indCorregido) {
		this.indCorregido = indCorregido;
	}

	public String getComentarioGeneral() {
		return comentarioGeneral;
	}

	public void setComentarioGeneral(String comentarioGeneral) {
		this.comentarioGeneral = comentarioGeneral;
	}

	public String getAvisoA() {
		return avisoA;
	}

	public void setAvisoA(String avisoA) {
		this.avisoA = avisoA;
	}

	public String getTelefonoAviso() {
		return telefonoAviso;
	}

	public void setTelefonoAviso(String telefonoAviso) {
		this.telefonoAviso = telefonoAviso;
	}

	public String getPuestoAviso() {
		return puestoAviso;
	}

	public void setPuestoAviso(String puestoAviso) {
		this.puestoAviso = puestoAviso;
	}

	public Integer getIndCambioAceite() {
		return indCambioAceite;
	}

	public void setIndCambioAceite(Integer indCambioAceite) {
		this.indCambioAceite = indCambioAceite;
	}

	public Integer getIndCotizado() {
		return indCotizado;
	}

	public void setIndCotizado(Integer indCotizado) {
		this.indCotizado = indCotizado;
	}

	public Integer getIdSucursalCambio() {
		return idSucursalCambio;
	}

	public void setIdSucursalCambio(Integer idSucursalCambio) {
		this.idSucursalCambio = idSucursalCambio;
	}

	public Date getFechaCambioSucursal() {
		return fechaCambioSucursal;
	}

	public void setFechaCambioSucursal(Date fechaCambioSucursal) {
		this.fechaCambioSucursal = fechaCambioSucursal;
	}

	/**
	 * Returns the stored Date object, not a copy; mutating it alters the entity.
	 */
	public Date getFechaInspeccion() {
		return fechaInspeccion;
	}

	public void setFechaInspeccion(Date fechaInspeccion) {
		this.fechaInspeccion = fechaInspeccion;
	}
}
