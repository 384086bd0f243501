package com.evletec.tracking.entity;

import com.matco.ejes.entity.Modelo;
import com.matco.servicio.entity.CodigoComponente;

import java.io.Serializable;

/**
 * Entidad PlantillaSubcomponenteContenedor.
 */
public class PlantillaSubcomponenteContenedor implements Serializable{

	/**
	 * Keep this value fixed so that already serialized instances still deserialize.
	 */
	private static final long serialVersionUID = 2923101472040914458L;

	/**
	 * Same idPlantilla, model and component code as DetalleSubcomponenteContenedor, without the
	 * SubcomponenteContenedor link. With no declared constructor, Java supplies the implicit
	 * no-arg one.
	 */
	private Modelo idModeloEquipo;
	private CodigoComponente codigoComponente;
	private Integer idPlantilla;
	
	
	
	/**
	 * @return the idPlantilla
	 */
	public Integer getIdPlantilla() {
		return idPlantilla;
	}
	/**
	 * @param idPlantilla the idPlantilla to set
	 */
	public void setIdPlantilla(Integer idPlantilla) {
		this.idPlantilla = idPlantilla;
	}
	/**
	 * @return the idModeloEquipo
	 */
	public Modelo getIdModeloEquipo() {
		return idModeloEquipo;
	}
	/**
	 * @param idModeloEquipo the idModeloEquipo to set
	 */
	public void setIdModeloEquipo(Modelo idModeloEquipo) {
		this.idModeloEquipo = idModeloEquipo;
	}
	/**
	 * @return the codigoComponente
	 */
	public CodigoComponente getCodigoComponente() {
		return codigoComponente;
	}
	/**
	 * @param codigoComponente the codigoComponente to set
	 */
	public void setCodigoComponente(CodigoComponente codigoComponente) {
		this.codigoComponente = codigoComponente;
	}
	
	
	
}
