package com.evletec.tracking.entity;

import com.matco.ejes.entity.Modelo;
import com.matco.servicio.entity.CodigoComponente;

import java.io.Serializable;

/**
 * Entidad DetalleSubcomponenteContenedor.
 */
public class DetalleSubcomponenteContenedor implements Serializable{

	private static final long serialVersionUID = -4907652387228225111L;
	
	private Integer idPlantilla;
	private Modelo idModeloEquipo;
	private CodigoComponente codigoComponente;
	/**
	 * The field name matches its type name. In expression context the name resolves to this field,
	 * which is why the unqualified assignment in the setter writes the field.
	 */
	private SubcomponenteContenedor SubcomponenteContenedor;
	
	/**
	 * The explicit no-arg constructor must stay if other constructors are added, since the
	 * implicit one would disappear.
	 */
	public DetalleSubcomponenteContenedor() {
	}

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

	/**
	 * @return the subcomponenteContenedor
	 */
	public SubcomponenteContenedor getSubcomponenteContenedor() {
		return SubcomponenteContenedor;
	}

	/**
	 * @param subcomponenteContenedor the subcomponenteContenedor to set
	 */
	public void setSubcomponenteContenedor(
			SubcomponenteContenedor subcomponenteContenedor) {
		SubcomponenteContenedor = subcomponenteContenedor;
	}
}
