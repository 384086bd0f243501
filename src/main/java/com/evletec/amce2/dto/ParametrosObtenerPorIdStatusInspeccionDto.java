/*
 * Groups three lookup inputs, an idStatusInsp value, an idLugarTrabajo value and a busqueda
 * string, into one serializable bean with plain accessors; any of them may be null, and the bean
 * applies no defaults or checks.
 */
package com.evletec.amce2.dto;

import java.io.Serializable;

public class ParametrosObtenerPorIdStatusInspeccionDto implements Serializable{

    private static final long serialVersionUID = 7803594673893162049L;

    private Integer idStatusInsp;
    
    private Integer idLugarTrabajo;

    private String busqueda;

    public Integer getIdStatusInsp() {
        return idStatusInsp;
    }

    public void setIdStatusInsp(Integer idStatusInsp) {
        this.idStatusInsp = idStatusInsp;
    }

    public Integer getIdLugarTrabajo() {
        return idLugarTrabajo;
    }

    public void setIdLugarTrabajo(Integer idLugarTrabajo) {
        this.idLugarTrabajo = idLugarTrabajo;
    }

    public String getBusqueda() {
        return busqueda;
    }

    public void setBusqueda(String busqueda) {
        this.busqueda = busqueda;
    }
    
}
