/*
 * Describes one action of an inspection template, together with the answer type it expects and two
 * Boolean flags, as a plain bean with getters and setters. RespuestasInspeccionDto holds one of
 * these per entry, pairing it with the answers recorded for that action.
 */
package com.evletec.amce2.dto;

import java.io.Serializable;

public class PlantillasInspeccionAccionDto implements Serializable {

    /**
     * A negative serialVersionUID is as valid as a positive one; changing it breaks reading
     * instances serialized under the old value.
     */
    private static final long serialVersionUID = -4852797000548985225L;

    private Integer idPlantillaInspeccion;

    private Integer idAccionInspeccion;

    private String descripcionAccionInspeccion;

    /**
     * The answer type is carried as both an id and a description; the bean sets them separately
     * and keeps no check that they match.
     */
    private Integer idTipoRespuesta;

    private String descripcionTipoRespuesta;
    
    /**
     * Boolean wrappers, not primitives, so each flag has three states: true, false, or null when
     * never set.
     */
    private Boolean mostrarComentarios;
    
    private Boolean mostrarArchivos;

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

    public String getDescripcionAccionInspeccion() {
        return descripcionAccionInspeccion;
    }

    public void setDescripcionAccionInspeccion(String descripcionAccionInspeccion) {
        this.descripcionAccionInspeccion = descripcionAccionInspeccion;
    }

    public Integer getIdTipoRespuesta() {
        return idTipoRespuesta;
    }

    public void setIdTipoRespuesta(Integer idTipoRespuesta) {
        this.idTipoRespuesta = idTipoRespuesta;
    }

    public String getDescripcionTipoRespuesta() {
        return descripcionTipoRespuesta;
    }

    public void setDescripcionTipoRespuesta(String descripcionTipoRespuesta) {
        this.descripcionTipoRespuesta = descripcionTipoRespuesta;
    }

    public Boolean getMostrarComentarios() {
        return mostrarComentarios;
    }

    public void setMostrarComentarios(Boolean mostrarComentarios) {
        this.mostrarComentarios = mostrarComentarios;
    }

    public Boolean getMostrarArchivos() {
        return mostrarArchivos;
    }

    public void setMostrarArchivos(Boolean mostrarArchivos) {
        this.mostrarArchivos = mostrarArchivos;
    }

}
