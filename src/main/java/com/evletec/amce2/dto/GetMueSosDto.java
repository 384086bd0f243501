/*
 * Carries one row of sample data as a mutable bean with plain getters and setters and no logic
 * between them. Only fechaProcesado is routed through CustomDateSerializer when Jackson writes
 * JSON; every other property is written by the mapper as is. All fields are wrapper or String
 * types, so any of them can be null until a setter runs.
 */
package com.evletec.amce2.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.evletec.amce2.serializacion.CustomDateSerializer;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable, so each field type must be serializable as well; Date, Integer and
 * String all are.
 */
public class GetMueSosDto implements Serializable {

    /**
     * Version stamp for Java serialization; altering it breaks reading instances serialized under
     * the old value.
     */
    private static final long serialVersionUID = 6697761533914921994L;

    private Date fechaProcesado;

    /**
     * numeroMuestra is an Integer while numeroMuestraMatco is a String; they are separate
     * properties and neither is derived from the other.
     */
    private Integer numeroMuestra;
    
    private String numeroMuestraMatco;
    
    private Integer cliente;
    
    private String razonSocial;
    
    private String numeroEconomico;
    
    private String numeroSerie;
    
    private String idModelo;
    
    private String compartimento;
    
    private String tipoInterpretacion;

    /**
     * Stored as given; the bean computes no day count itself, so it holds whatever the producer
     * set, or null if nothing was set.
     */
    private Integer diasSinAtencion;
    
    /**
     * Status id as an Integer; the class checks no range.
     */
    private Integer idStatusInspeccion;

    /**
     * The simple and full compartment descriptions are independent strings set alongside
     * compartimento; none is built from another.
     */
    private String descripcionCompartimentoSimple;

    private String descripcionCompartimento;

    /**
     * Integer id as supplied by the caller; it stays null until set.
     */
    private Integer idMuestraAnterior;

    private String descripcionMuestra;

    private String anormalidad;

    /**
     * The custom serializer applies only when writing JSON; deserialization still fills the setter
     * through Jackson's ordinary Date handling.
     */
    @JsonSerialize(using = CustomDateSerializer.class)
    public Date getFechaProcesado() {
        return fechaProcesado;
    }

    public void setFechaProcesado(Date fechaProcesado) {
        this.fechaProcesado = fechaProcesado;
    }

    public Integer getNumeroMuestra() {
        return numeroMuestra;
    }

    public void setNumeroMuestra(Integer numeroMuestra) {
        this.numeroMuestra = numeroMuestra;
    }

	public Integer getCliente() {
		return cliente;
	}

	public void setCliente(Integer cliente) {
		this.cliente = cliente;
	}

	public String getNumeroEconomico() {
		return numeroEconomico;
	}

	public void setNumeroEconomico(String numeroEconomico) {
		this.numeroEconomico = numeroEconomico;
	}

	public String getNumeroSerie() {
		return numeroSerie;
	}

	public void setNumeroSerie(String numeroSerie) {
		this.numeroSerie = numeroSerie;
	}

	public String getIdModelo() {
		return idModelo;
	}

	public void setIdModelo(String idModelo) {
		this.idModelo = idModelo;
	}

	public String getCompartimento() {
		return compartimento;
	}

	public void setCompartimento(String compartimento) {
		this.compartimento = compartimento;
	}

    public Integer getDiasSinAtencion() {
        return diasSinAtencion;
    }

    public void setDiasSinAtencion(Integer diasSinAtencion) {
        this.diasSinAtencion = diasSinAtencion;
    }

    public Integer getIdStatusInspeccion() {
        return idStatusInspeccion;
    }

    public void setIdStatusInspeccion(Integer idStatusInspeccion) {
        this.idStatusInspeccion = idStatusInspeccion;
    }

    public String getRazonSocial() {
        return razonSocial;
    }

    public void setRazonSocial(String razonSocial) {
        this.razonSocial = razonSocial;
    }

    public String getNumeroMuestraMatco() {
        return numeroMuestraMatco;
    }

    public void setNumeroMuestraMatco(String numeroMuestraMatco) {
        this.numeroMuestraMatco = numeroMuestraMatco;
    }

    public String getDescripcionCompartimentoSimple() {
        return descripcionCompartimentoSimple;
    }

    public void setDescripcionCompartimentoSimple(String descripcionCompartimentoSimple) {
        this.descripcionCompartimentoSimple = descripcionCompartimentoSimple;
    }

    public Integer getIdMuestraAnterior() {
        return idMuestraAnterior;
    }

    public void setIdMuestraAnterior(Integer idMuestraAnterior) {
        this.idMuestraAnterior = idMuestraAnterior;
    }

    public String getDescripcionCompartimento() {
        return descripcionCompartimento;
    }

    public void setDescripcionCompartimento(String descripcionCompartimento) {
        this.descripcionCompartimento = descripcionCompartimento;
    }

    public String getTipoInterpretacion() {
        return tipoInterpretacion;
    }

    public void setTipoInterpretacion(String tipoInterpretacion) {
        this.tipoInterpretacion = tipoInterpretacion;
    }

    public String getDescripcionMuestra() {
        return descripcionMuestra;
    }

    public void setDescripcionMuestra(String descripcionMuestra) {
        this.descripcionMuestra = descripcionMuestra;
    }

    public String getAnormalidad() {
        return anormalidad;
    }

    public void setAnormalidad(String anormalidad) {
        this.anormalidad = anormalidad;
    }
}
