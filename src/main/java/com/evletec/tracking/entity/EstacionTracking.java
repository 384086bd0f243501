/*
 * Serializable tracking-station entity holding an id, the owning Almacen, a description, an
 * Integer flag for inventoried placements, and creation and modification audit fields. equals and
 * hashCode both use the same eight data fields in the same order, so two stations are equal only
 * when every field matches, audit stamps included. Two overloads named
 * obtenerIndicadorColocacionInventariadaFormateado read and write the Integer flag as a boolean.
 * Two further methods turn the audit dates into day/month/year text.
 */
package com.evletec.tracking.entity;

import com.matco.ejes.entity.Almacen;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Entidad EstacionTracking.
 */
public class EstacionTracking implements Serializable {

	/**
	 * Date-only pattern, unlike the time-stamped pattern in the kardex and placement classes; the
	 * formatter takes no part in equals or hashCode.
	 */
	private final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MMM/yyyy");
	private static final long serialVersionUID = -3290309721712556168L;
	private Integer idEstacionTracking;
	private Almacen idAlmacen;
	private String descripcionEstacionTracking;
	private Integer indicadorColocacionInventariada;
	private Date fechaHoraCreacion;
	private String creadoPor;
	private Date fechaHoraModificacion;
	private String modificadoPor;

	/**
	 * Uses the usual fold that multiplies by 31 and counts a null field as 0, in int arithmetic
	 * that wraps. With every field null the result is 31^8 = 852891037441, which wraps to
	 * -1807454463. idAlmacen contributes Almacen's own hashCode. Every field used here is mutable,
	 * so changing one after the object is placed in a HashSet, or used as a HashMap key, leaves it
	 * filed under its old hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((creadoPor == null) ? 0 : creadoPor.hashCode());
		result = prime * result + ((descripcionEstacionTracking == null) ? 0 : descripcionEstacionTracking.hashCode());
		result = prime * result + ((fechaHoraCreacion == null) ? 0 : fechaHoraCreacion.hashCode());
		result = prime * result + ((fechaHoraModificacion == null) ? 0 : fechaHoraModificacion.hashCode());
		result = prime * result + ((idAlmacen == null) ? 0 : idAlmacen.hashCode());
		result = prime * result + ((idEstacionTracking == null) ? 0 : idEstacionTracking.hashCode());
		result = prime * result + ((indicadorColocacionInventariada == null) ? 0 : indicadorColocacionInventariada.hashCode());
		result = prime * result + ((modificadoPor == null) ? 0 : modificadoPor.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same class rather than an instanceof match, so an instance of a
		// subclass never equals a plain EstacionTracking.
		if (getClass() != obj.getClass())
			return false;
		EstacionTracking other = (EstacionTracking) obj;
		// Each block below treats two nulls as equal and a single null as unequal, and otherwise
		// uses the field's own equals. The field list matches hashCode's, which keeps the hashes
		// of equal objects equal.
		if (creadoPor == null) {
			if (other.creadoPor != null)
				return false;
		} else if (!creadoPor.equals(other.creadoPor))
			return false;
		if (descripcionEstacionTracking == null) {
			if (other.descripcionEstacionTracking != null)
				return false;
		} else if (!descripcionEstacionTracking.equals(other.descripcionEstacionTracking))
			return false;
		if (fechaHoraCreacion == null) {
			if (other.fechaHoraCreacion != null)
				return false;
		} else if (!fechaHoraCreacion.equals(other.fechaHoraCreacion))
			return false;
		if (fechaHoraModificacion == null) {
			if (other.fechaHoraModificacion != null)
				return false;
		} else if (!fechaHoraModificacion.equals(other.fechaHoraModificacion))
			return false;
		if (idAlmacen == null) {
			if (other.idAlmacen != null)
				return false;
		} else if (!idAlmacen.equals(other.idAlmacen))
			return false;
		if (idEstacionTracking == null) {
			if (other.idEstacionTracking != null)
				return false;
		} else if (!idEstacionTracking.equals(other.idEstacionTracking))
			return false;
		if (indicadorColocacionInventariada == null) {
			if (other.indicadorColocacionInventariada != null)
				return false;
		} else if (!indicadorColocacionInventariada.equals(other.indicadorColocacionInventariada))
			return false;
		if (modificadoPor == null) {
			if (other.modificadoPor != null)
				return false;
		} else if (!modificadoPor.equals(other.modificadoPor))
			return false;
		return true;
	}

	/**
	 * Only a stored value of exactly 1 reads as true; null, 0 or any other number reads as false.
	 */
	public boolean obtenerIndicadorColocacionInventariadaFormateado(){
		if(indicadorColocacionInventariada == null)
			return false;
		
		return indicadorColocacionInventariada == 1;
	}
	
	/**
	 * Despite its getter-like name, this overload writes: true stores 1 and false stores 0. A
	 * value set here therefore reads back the same through the no-argument overload.
	 */
	public void obtenerIndicadorColocacionInventariadaFormateado(boolean indicadorColocacionInventariada){
		this.indicadorColocacionInventariada = indicadorColocacionInventariada ? 1 : 0;
	}
	
	/**
	 * Returns an empty string for a null creation date; otherwise the pattern shows only the date,
	 * so any time of day is dropped.
	 */
	public String obtenerFechaHoraCreacionFormateada(){
		String fecha = (fechaHoraCreacion == null) ? "" : formatoFecha.format(fechaHoraCreacion);
		return fecha;
	}
	
	public String obtenerFechaHoraModificacionFormateada(){
		String fecha = (fechaHoraModificacion == null) ? "" : formatoFecha.format(fechaHoraModificacion);
		return fecha;
	}
	
	public Almacen getIdAlmacen() {
		return idAlmacen;
	}

	public void setIdAlmacen(Almacen idAlmacen) {
		this.idAlmacen = idAlmacen;
	}

	/**
	 * @return the idEstacionTracking
	 */
	public Integer getIdEstacionTracking() {
		return idEstacionTracking;
	}

	/**
	 * @param idEstacionTracking
	 *            the idEstacionTracking to set
	 */
	public void setIdEstacionTracking(Integer idEstacionTracking) {
		this.idEstacionTracking = idEstacionTracking;
	}

	/**
	 * @return the descripcionEstacionTracking
	 */
	public String getDescripcionEstacionTracking() {
		return descripcionEstacionTracking;
	}

	/**
	 * @param descripcionEstacionTracking
	 *            the descripcionEstacionTracking to set
	 */
	public void setDescripcionEstacionTracking(String descripcionEstacionTracking) {
		this.descripcionEstacionTracking = descripcionEstacionTracking;
	}

	public Integer getIndicadorColocacionInventariada() {
		return indicadorColocacionInventariada;
	}

	public void setIndicadorColocacionInventariada(Integer indicadorColocacionInventariada) {
		this.indicadorColocacionInventariada = indicadorColocacionInventariada;
	}

	/**
	 * @return the fechaHoraCreacion
	 */
	public Date getFechaHoraCreacion() {
		return fechaHoraCreacion;
	}

	/**
	 * @param fechaHoraCreacion
	 *            the fechaHoraCreacion to set
	 */
	public void setFechaHoraCreacion(Date fechaHoraCreacion) {
		this.fechaHoraCreacion = fechaHoraCreacion;
	}

	/**
	 * @return the creadoPor
	 */
	public String getCreadoPor() {
		return creadoPor;
	}

	/**
	 * @param creadoPor
	 *            the creadoPor to set
	 */
	public void setCreadoPor(String creadoPor) {
		this.creadoPor = creadoPor;
	}

	/**
	 * @return the fechaHoraModificacion
	 */
	public Date getFechaHoraModificacion() {
		return fechaHoraModificacion;
	}

	/**
	 * @param fechaHoraModificacion
	 *            the fechaHoraModificacion to set
	 */
	public void setFechaHoraModificacion(Date fechaHoraModificacion) {
		this.fechaHoraModificacion = fechaHoraModificacion;
	}

	/**
	 * @return the modificadoPor
	 */
	public String getModificadoPor() {
		return modificadoPor;
	}

	/**
	 * @param modificadoPor
	 *            the modificadoPor to set
	 */
	public void setModificadoPor(String modificadoPor) {
		this.modificadoPor = modificadoPor;
	}

}
