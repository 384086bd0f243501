/*
 * Holds a tracking segment's numeric id and description as a serializable bean and builds one
 * display string from both.
 */
package com.evletec.tracking.entity;

import java.io.Serializable;

public class SegmentoTracking implements Serializable {

	private static final long serialVersionUID = -4882982167888579860L;

	private Integer idSegmentoTracking;
	private String descripcionSegmentoTracking;

	/**
	 * Joins the id, a spaced hyphen and the description, so id 3 with description "Motor" gives "3
	 * - Motor". An unset field appears as the text null.
	 */
	public String obtenerSegmentoGrid() {
		return idSegmentoTracking + " - " + descripcionSegmentoTracking;
	}
	
	public Integer getIdSegmentoTracking() {
		return idSegmentoTracking;
	}

	public void setIdSegmentoTracking(Integer idSegmentoTracking) {
		this.idSegmentoTracking = idSegmentoTracking;
	}

	public String getDescripcionSegmentoTracking() {
		return descripcionSegmentoTracking;
	}

	public void setDescripcionSegmentoTracking(String descripcionSegmentoTracking) {
		this.descripcionSegmentoTracking = descripcionSegmentoTracking;
	}
}
