/*
 * Holds the details gathered about one sample in a flat serializable bean. These cover its
 * horometroMuestra reading and sample numbers, the equipment brand, model and serial number, the
 * client, the technician, compartment and abnormality texts, the workshop chief, the
 * administradorSos, and the work site. Every field has a plain getter and setter, and no value is
 * checked, converted or derived, so each field stays null until it is set. Person and client
 * identifiers are Integer, while brand and model identifiers are String, and each person
 * identifier sits next to a separate name field.
 */
package com.evletec.amce2.dto;

import java.io.Serializable;

public class GetIeafhdrByNumMueMatcoDto implements Serializable{

	/**
	 * Declared explicitly so Java serialization does not compute a value from the class structure,
	 * which would change whenever members are added or removed.
	 */
	private static final long serialVersionUID = 3651683039516218269L;
	
	/**
	 * This is an Integer rather than an int, so an absent reading stays null instead of becoming
	 * 0.
	 */
	private Integer horometroMuestra;
	private Integer numeroMuestra;
	/**
	 * Unlike the Integer numeroMuestra, this is a String, so it can hold values that are not plain
	 * integers; neither field is derived from the other.
	 */
	private String numeroMuestraMatco;
	
	/**
	 * Brand and model identifiers are Strings, unlike the Integer identifiers used for people and
	 * the client.
	 */
	private String idMarca;
	private String descripcionMarca;
	private String idModelo;
	private String numeroSerie;
	
	/**
	 * This is the client's Integer identifier; razonSocial is a separate String, and nothing here
	 * keeps the two consistent.
	 */
	private Integer cliente;
	private String razonSocial;
	
	/**
	 * tecnico and nombreTecnico are set independently, and setting one leaves the other unchanged.
	 */
	private Integer tecnico;
	private String nombreTecnico;
	
	/**
	 * This field, the two after it and descripcionCompartimento below are four independent
	 * Strings, and setting one never updates another.
	 */
	private String compartimento;
	private String anormalidad;
	private String descripcionCompartimentoSimple;
	
	/**
	 * The workshop chief's Integer identifier is null until set and is stored apart from
	 * nombreJefeTaller.
	 */
	private Integer jefeTaller;
	private String nombreJefeTaller;
	
	/**
	 * The same id-and-name pairing as for the workshop chief, with nombreAdministradorSos stored
	 * separately.
	 */
	private Integer administradorSos;
	private String nombreAdministradorSos;
	
	private String nombreLugarTrabajo;
	/**
	 * Unlike the other pairs, the identifier is declared after its name field; the two are still
	 * independent values.
	 */
	private Integer idLugarTrabajo;
	
	private String descripcionCompartimento;

	/**
	 * The accessors do not follow the order of the field declarations; each one only reads or
	 * writes its own field.
	 */
	public String getDescripcionCompartimento() {
		return descripcionCompartimento;
	}
	public void setDescripcionCompartimento(String descripcionCompartimento) {
		this.descripcionCompartimento = descripcionCompartimento;
	}
	public Integer getIdLugarTrabajo() {
		return idLugarTrabajo;
	}
	public void setIdLugarTrabajo(Integer idLugarTrabajo) {
		this.idLugarTrabajo = idLugarTrabajo;
	}
	public String getNombreLugarTrabajo() {
		return nombreLugarTrabajo;
	}
	public void setNombreLugarTrabajo(String nombreLugarTrabajo) {
		this.nombreLugarTrabajo = nombreLugarTrabajo;
	}
	public Integer getHorometroMuestra() {
		return horometroMuestra;
	}
	public void setHorometroMuestra(Integer horometroMuestra) {
		this.horometroMuestra = horometroMuestra;
	}
	public String getIdMarca() {
		return idMarca;
	}
	public void setIdMarca(String idMarca) {
		this.idMarca = idMarca;
	}
	public String getDescripcionMarca() {
		return descripcionMarca;
	}
	public void setDescripcionMarca(String descripcionMarca) {
		this.descripcionMarca = descripcionMarca;
	}
	public String getIdModelo() {
		return idModelo;
	}
	public void setIdModelo(String idModelo) {
		this.idModelo = idModelo;
	}
	public String getNumeroSerie() {
		return numeroSerie;
	}
	public void setNumeroSerie(String numeroSerie) {
		this.numeroSerie = numeroSerie;
	}
	public Integer getCliente() {
		return cliente;
	}
	public void setCliente(Integer cliente) {
		this.cliente = cliente;
	}
	public String getRazonSocial() {
		return razonSocial;
	}
	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}
	public Integer getTecnico() {
		return tecnico;
	}
	public void setTecnico(Integer tecnico) {
		this.tecnico = tecnico;
	}
	public String getNombreTecnico() {
		return nombreTecnico;
	}
	public void setNombreTecnico(String nombreTecnico) {
		this.nombreTecnico = nombreTecnico;
	}
	public String getCompartimento() {
		return compartimento;
	}
	public void setCompartimento(String compartimento) {
		this.compartimento = compartimento;
	}
	public String getAnormalidad() {
		return anormalidad;
	}
	public void setAnormalidad(String anormalidad) {
		this.anormalidad = anormalidad;
	}
	public String getDescripcionCompartimentoSimple() {
		return descripcionCompartimentoSimple;
	}
	/**
	 * Like every other setter, this stores the value as given, so null or empty text is accepted
	 * unchanged.
	 */
	public void setDescripcionCompartimentoSimple(
			String descripcionCompartimentoSimple) {
		this.descripcionCompartimentoSimple = descripcionCompartimentoSimple;
	}
	public Integer getJefeTaller() {
		return jefeTaller;
	}
	public void setJefeTaller(Integer jefeTaller) {
		this.jefeTaller = jefeTaller;
	}
	public String getNombreJefeTaller() {
		return nombreJefeTaller;
	}
	public void setNombreJefeTaller(String nombreJefeTaller) {
		this.nombreJefeTaller = nombreJefeTaller;
	}
	public Integer getAdministradorSos() {
		return administradorSos;
	}
	public void setAdministradorSos(Integer administradorSos) {
		this.administradorSos = administradorSos;
	}
	public String getNombreAdministradorSos() {
		return nombreAdministradorSos;
	}
	public void setNombreAdministradorSos(String nombreAdministradorSos) {
		this.nombreAdministradorSos = nombreAdministradorSos;
	}
	public String getNumeroMuestraMatco() {
		return numeroMuestraMatco;
	}
	public void setNumeroMuestraMatco(String numeroMuestraMatco) {
		this.numeroMuestraMatco = numeroMuestraMatco;
	}
	public Integer getNumeroMuestra() {
		return numeroMuestra;
	}
	public void setNumeroMuestra(Integer numeroMuestra) {
		this.numeroMuestra = numeroMuestra;
	}
}
