package com.evletec.tracking.entity;

import java.io.Serializable;

/**
 * Entidad BahiaTracking.
 */
public class BahiaTracking implements Serializable{

	private static final long serialVersionUID = -6728881991594205851L;
	private Integer idBahiaTracking;
	private String descripcionBahiaTracking;
	
	/**
	 * Label built as "id - descripcion". A null field prints as the text "null", so id 3 with no
	 * description gives "3 - null".
	 */
	public String obtenerSegmentoGrid() {
		return idBahiaTracking + " - " + descripcionBahiaTracking;
	}
	
	/**
	 * @return the idBahiaTracking
	 */
	public Integer getIdBahiaTracking() {
		return idBahiaTracking;
	}
	/**
	 * @param idBahiaTracking the idBahiaTracking to set
	 */
	public void setIdBahiaTracking(Integer idBahiaTracking) {
		this.idBahiaTracking = idBahiaTracking;
	}
	/**
	 * @return the descripcionBahiaTracking
	 */
	public String getDescripcionBahiaTracking() {
		return descripcionBahiaTracking;
	}
	/**
	 * @param descripcionBahiaTracking the descripcionBahiaTracking to set
	 */
	public void setDescripcionBahiaTracking(String descripcionBahiaTracking) {
		this.descripcionBahiaTracking = descripcionBahiaTracking;
	}

}
