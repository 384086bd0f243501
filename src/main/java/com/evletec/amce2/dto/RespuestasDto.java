/*
 * Collects the RespuestasInspecciones rows recorded against one action id, together with two flags
 * and an answer type, and lets callers append rows one at a time through agregarRespuesta. Fields
 * are public and also have accessors, so code may read or change them either way.
 */
package com.evletec.amce2.dto;

import com.evletec.amce2.entity.RespuestasInspecciones;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RespuestasDto implements Serializable{

    private static final long serialVersionUID = 6440628100163009027L;

    public List<RespuestasInspecciones> respuestas;
    public Integer idAccionInspeccion;
    public boolean comentarios;
    public boolean archivos;
    public Integer tipoRespuesta;

    /**
     * Keeps the caller's list itself rather than a copy, so later additions through
     * agregarRespuesta also appear in that list; passing null makes agregarRespuesta throw
     * NullPointerException.
     */
    public RespuestasDto(List<RespuestasInspecciones> respuestas, Integer idAccionInspeccion){
        this.respuestas = respuestas;
        this.idAccionInspeccion = idAccionInspeccion;
        this.comentarios = false;
        this.archivos = false;
        this.tipoRespuesta = null;
    }

    /**
     * Starts with an empty list so agregarRespuesta works at once; the flags keep Java's default
     * false and tipoRespuesta stays null.
     */
    public RespuestasDto(Integer idAccionInspeccion){
        this.idAccionInspeccion = idAccionInspeccion;
        this.respuestas = new ArrayList<>();
    }

    public RespuestasDto(Integer idAccionInspeccion, boolean comentarios, boolean archivos, Integer tipoRespuesta){
        this.idAccionInspeccion = idAccionInspeccion;
        this.comentarios = comentarios;
        this.archivos = archivos;
        this.tipoRespuesta = tipoRespuesta;
        this.respuestas = new ArrayList<>();
    }

    public boolean isComentarios() {
        return comentarios;
    }

    public void setComentarios(boolean comentarios) {
        this.comentarios = comentarios;
    }

    public boolean isArchivos() {
        return archivos;
    }

    public void setArchivos(boolean archivos) {
        this.archivos = archivos;
    }

    public Integer getTipoRespuesta() {
        return tipoRespuesta;
    }

    public void setTipoRespuesta(Integer tipoRespuesta) {
        this.tipoRespuesta = tipoRespuesta;
    }

    public List<RespuestasInspecciones> getRespuestas() {
        return respuestas;
    }

    /**
     * Appends to whatever list is currently held; it fails if that list is null or does not accept
     * additions.
     */
    public void agregarRespuesta(RespuestasInspecciones respuesta){
        this.respuestas.add(respuesta);
    }

    public void setRespuestas(List<RespuestasInspecciones> respuestas) {
        this.respuestas = respuestas;
    }

    public Integer getIdAccionInspeccion() {
        return idAccionInspeccion;
    }

    public void setIdAccionInspeccion(Integer idAccionInspeccion) {
        this.idAccionInspeccion = idAccionInspeccion;
    }
}
