/*
 * Links a warehouse id and a repair order id to a subcomponent, together with a free-text contents
 * value, as a serializable bean.
 */
package com.evletec.tracking.entity;

import java.io.Serializable;

public class SubcomponenteTracking implements Serializable{
	
	private static final long serialVersionUID = -6535105184440151259L;
	
	private Short idAlmacen;
	private Integer idOrdenReparacion;
	/**
	 * Despite the id-style name, this field holds a whole SubcomponenteContenedor object rather
	 * than a number. Callers reach the numeric id through that object.
	 */
	private SubcomponenteContenedor idSubcomponente;
	private String contenido;
	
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
	public String getContenido() {
		return contenido;
	}
	public void setContenido(String contenido) {
		this.contenido = contenido;
	}
	
	
}
