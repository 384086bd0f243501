/*
 * Serializable grouping of an index id, the tracking-station id it belongs to, and the list of
 * RackDto entries under it. The accessors store and return the list reference as given, and it
 * stays null until set.
 */
package com.evletec.tracking.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Clase de Indices.
 *
 */
public class  Indice implements Serializable {

	private static final long serialVersionUID = 786456013971230595L;
	private String idIndice;
	private Integer idEstacionTracking;
	private List<RackDto> racks;
	
	public String getIdIndice() {
		return idIndice;
	}
	public Integer getIdEstacionTracking() {
		return idEstacionTracking;
	}
	public void setIdEstacionTracking(Integer idEstacionTracking) {
		this.idEstacionTracking = idEstacionTracking;
	}
	public void setIdIndice(String idIndice) {
		this.idIndice = idIndice;
	}
	public List<RackDto> getRacks() {
		return racks;
	}
	public void setRacks(List<RackDto> racks) {
		this.racks = racks;
	}
	
}
