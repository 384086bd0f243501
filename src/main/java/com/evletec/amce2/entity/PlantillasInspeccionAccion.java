/*
 * Serializable holder pairing idPlantillaInspeccion with idAccionInspeccion, plus an
 * idTipoRespuesta and two ind values, all passed through plain getters and setters.
 */
package com.evletec.amce2.entity;

import java.io.Serializable;

public class PlantillasInspeccionAccion implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer idPlantillaInspeccion;
	private Integer idAccionInspeccion;
	/**
	 * Same name and type as TiposRespuestas.idTipoRespuesta.
	 */
	private Integer idTipoRespuesta;
	/**
	 * A String, while indAdjuntarArchivo below is an Integer, so code handling both must compare
	 * them differently: by equals on text for this one, by integer value for the other.
	 */
	private String indComentario;
	private Integer indAdjuntarArchivo;

	public Integer getIdPlantillaInspeccion() {
		return idPlantillaInspeccion;
	}

	public void setIdPlantillaInspeccion(Integer idPlantillaInspeccion) {
		this.idPlantillaInspeccion = idPlantillaInspeccion;
	}

	public Integer getIdAccionInspeccion() {
		return idAccionInspeccion;
	}

	public void setIdAccionInspeccion(Integer idAccionInspeccion) {
		this.idAccionInspeccion = idAccionInspeccion;
	}

	public Integer getIdTipoRespuesta() {
		return idTipoRespuesta;
	}

	public void setIdTipoRespuesta(Integer idTipoRespuesta) {
		this.idTipoRespuesta = idTipoRespuesta;
	}

	public String getIndComentario() {
		return indComentario;
	}

	public void setIndComentario(String indComentario) {
		this.indComentario = indComentario;
	}

	public Integer getIndAdjuntarArchivo() {
		return indAdjuntarArchivo;
	}

	public void setIndAdjuntarArchivo(Integer indAdjuntarArchivo) {
		this.indAdjuntarArchivo = indAdjuntarArchivo;
	}
}
