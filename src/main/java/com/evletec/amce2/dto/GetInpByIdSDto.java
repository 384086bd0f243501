/*
 * Extends the Inspecciones entity with display data for one inspection. That data is the client
 * id, brand and model, the inspection-type description, the template name, the sample number, the
 * names of the technician, client, workshop chief and nombreAdminSos, and a processing date. A
 * single object can therefore carry both the inspection and its related descriptive fields. Every
 * added member is a plain field with a getter and setter, and only the date getter changes output,
 * since Jackson writes fechaProcesado through CustomDateSerializer.
 */
package com.evletec.amce2.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.evletec.amce2.entity.Inspecciones;
import com.evletec.amce2.serializacion.CustomDateSerializer;

import java.io.Serializable;
import java.util.Date;

/**
 * Inherits every Inspecciones property, so an instance exposes those properties together with the
 * ones declared below.
 */
public class GetInpByIdSDto extends Inspecciones implements Serializable {

	/**
	 * Declared explicitly so Java serialization does not derive a value from the class structure,
	 * which changes whenever members are added or removed.
	 */
	private static final long serialVersionUID = 5764274151605836251L;
	/**
	 * The Integer client identifier is kept apart from nombreCliente, and neither is derived from
	 * the other.
	 */
	private Integer cliente;
	private String idMarca;
	private String descripcionMarca;
	private String idModelo;
	private String descripcionTipoInspeccion;
	private String nombrePlantillaInspeccion;
	private String numeroMuestraMatco;
	private String nombreTecnico;
	private String nombreCliente;
	private String nombreJefeTaller;
	private String nombreAdminSos;
	/**
	 * The setter stores the Date object as passed, so a caller that later mutates its own Date
	 * also changes this field.
	 */
	private Date fechaProcesado;
	
	
	public Integer getCliente() {
		return cliente;
	}
	public void setCliente(Integer cliente) {
		this.cliente = cliente;
	}
	public String getIdMarca() {
		return idMarca;
	}
	public void setIdMarca(String idMarca) {
		this.idMarca = idMarca;
	}
	public String getIdModelo() {
		return idModelo;
	}
	public void setIdModelo(String idModelo) {
		this.idModelo = idModelo;
	}
	public String getDescripcionMarca() {
		return descripcionMarca;
	}
	public void setDescripcionMarca(String descripcionMarca) {
		this.descripcionMarca = descripcionMarca;
	}
	public String getDescripcionTipoInspeccion() {
		return descripcionTipoInspeccion;
	}
	public void setDescripcionTipoInspeccion(String descripcionTipoInspeccion) {
		this.descripcionTipoInspeccion = descripcionTipoInspeccion;
	}
	public String getNombrePlantillaInspeccion() {
		return nombrePlantillaInspeccion;
	}
	public void setNombrePlantillaInspeccion(String nombrePlantillaInspeccion) {
		this.nombrePlantillaInspeccion = nombrePlantillaInspeccion;
	}
	public String getNumeroMuestraMatco() {
		return numeroMuestraMatco;
	}
	public void setNumeroMuestraMatco(String numeroMuestraMatco) {
		this.numeroMuestraMatco = numeroMuestraMatco;
	}
	public String getNombreTecnico() {
		return nombreTecnico;
	}
	public void setNombreTecnico(String nombreTecnico) {
		this.nombreTecnico = nombreTecnico;
	}
	public String getNombreCliente() {
		return nombreCliente;
	}
	public void setNombreCliente(String nombreCliente) {
		this.nombreCliente = nombreCliente;
	}
	public String getNombreJefeTaller() {
		return nombreJefeTaller;
	}
	public void setNombreJefeTaller(String nombreJefeTaller) {
		this.nombreJefeTaller = nombreJefeTaller;
	}
	public String getNombreAdminSos() {
		return nombreAdminSos;
	}
	public void setNombreAdminSos(String nombreAdminSos) {
		this.nombreAdminSos = nombreAdminSos;
	}
	/**
	 * Placed on the getter so Jackson formats this property with CustomDateSerializer when writing
	 * JSON; the setter carries no matching deserializer annotation.
	 */
	@JsonSerialize(using = CustomDateSerializer.class)
	public Date getFechaProcesado() {
		return fechaProcesado;
	}
	public void setFechaProcesado(Date fechaProcesado) {
		this.fechaProcesado = fechaProcesado;
	}
	
}
