/*
 * Pairs one PlantillasInspeccionAccionDto action with the RespuestasInspecciones rows given for
 * it, and GetInpByIdStatusInspDto carries a list of these pairs. The respuestas field is public
 * and its accessors add nothing, so both routes reach the same list.
 */
package com.evletec.amce2.dto;

import com.evletec.amce2.entity.RespuestasInspecciones;

import java.io.Serializable;
import java.util.List;

public class RespuestasInspeccionDto implements Serializable{

    private static final long serialVersionUID = -4805243481598841824L;

    private PlantillasInspeccionAccionDto accion;

    public List<RespuestasInspecciones> respuestas;

    public PlantillasInspeccionAccionDto getAccion() {
        return accion;
    }

    public void setAccion(PlantillasInspeccionAccionDto accion) {
        this.accion = accion;
    }

    public List<RespuestasInspecciones> getRespuestas() {
        return respuestas;
    }

    public void setRespuestas(List<RespuestasInspecciones> respuestas) {
        this.respuestas = respuestas;
    }
    
}
