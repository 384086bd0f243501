/*
 * Carries one inspection's data as a mutable bean, read and written through plain getters and
 * setters with no logic or checks between them. Three date getters go through CustomDateSerializer
 * when Jackson writes JSON, while the other two dates use the mapper's default Date handling. The
 * preguntasRespuestas list nests RespuestasInspeccionDto entries, each pairing a
 * PlantillasInspeccionAccionDto action with its RespuestasInspecciones rows, so the whole tree
 * travels as one object. Every field starts null and stays null until set, so callers must expect
 * null in any property.
 */
package com.evletec.amce2.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.evletec.amce2.serializacion.CustomDateSerializer;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A Serializable bean with an implicit no-argument constructor, which lets Jackson create it and
 * then call the setters.
 */
public class GetInpByIdStatusInspDto implements Serializable {

    /**
     * Fixed version stamp for Java serialization; changing it makes instances serialized under the
     * old value fail to deserialize.
     */
    private static final long serialVersionUID = 5342120426283943832L;

    private String numeroSerie;

    private Integer idTipoInspeccion;
    
    private Integer idInspeccion;

    private Integer idPlantillaInspeccion;

    private String idModelo;

    private String descripcionTipoInspeccion;
    
    private String nombrePlantillaInspeccion;

    private Date fechaInicio;

    private Integer idEstatusActual;

    private Integer tecnico;

    private String nombreTecnico;

    private Integer idLugarTrabajo;

    private String nombreLugarTrabajo;

    /**
     * Kept apart from numeroMuestraMatco below: the two have different names and accessors, so
     * each is its own JSON property and neither is filled from the other.
     */
    private String numerosMuestraMatco;

    private Date fechaProcesado;

    private Date fechaCambio;
    
    /**
     * Held as Integer rather than int, so an unset reading stays null instead of becoming 0.
     */
    private Integer horometroRegistro;

    private Integer horometroInspeccion;
    
    private Integer cliente;
    
    private String idMarca;
    
    private String descripcionMarca;
    
    private String numeroMuestraMatco;
    
    private String nombreCliente;
    
    private String nombreJefeTaller;
    
    private String nombreAdminSos;
    
    /**
     * The ind fields here and below are Integer, not Boolean, so the class imposes no range on
     * them, and a missing value is null rather than 0.
     */
    private Integer indMuestreado;
    
    private Integer indCorregido;
    
    private String comentarioGeneral;
    
    private String avisoA;
    
    private String telefonoAviso;
    
    private String puestoAviso;

    private Integer indCambioAceite;

    private Integer indCotizado;

    private Integer idSucursalCambio;

    private Date fechaCambioSucursal;

    private Date fechaInspeccion;

    /**
     * Holds whatever list the setter receives, by reference; Java serialization of this object
     * succeeds only if that list and each RespuestasInspecciones element are serializable.
     */
    private List<RespuestasInspeccionDto> preguntasRespuestas;

    public String getNumeroSerie() {
        return numeroSerie;
    }

    public void setNumeroSerie(String numeroSerie) {
        this.numeroSerie = numeroSerie;
    }

    public Integer getIdTipoInspeccion() {
        return idTipoInspeccion;
    }

    public void setIdTipoInspeccion(Integer idTipoInspeccion) {
        this.idTipoInspeccion = idTipoInspeccion;
    }

    public Integer getIdInspeccion() {
        return idInspeccion;
    }

    public void setIdInspeccion(Integer idInspeccion) {
        this.idInspeccion = idInspeccion;
    }

    public Integer getIdPlantillaInspeccion() {
        return idPlantillaInspeccion;
    }

    public void setIdPlantillaInspeccion(Integer idPlantillaInspeccion) {
        this.idPlantillaInspeccion = idPlantillaInspeccion;
    }

    public String getIdModelo() {
        return idModelo;
    }

    public void setIdModelo(String idModelo) {
        this.idModelo = idModelo;
    }

    public String getDescripcionTipoInspeccion() {
        return descripcionTipoInspeccion;
    }

    public void setDescripcionTipoInspeccion(String descripcionTipoInspeccion) {
        this.descripcionTipoInspeccion = descripcionTipoInspeccion;
    }

    public String getNombrePlantillaInspeccion() {
        return nombrePlantillaInspeccion;
    }

    public void setNombrePlantillaInspeccion(String nombrePlantillaInspeccion) {
        this.nombrePlantillaInspeccion = nombrePlantillaInspeccion;
    }

    /**
     * CustomDateSerializer on the getter changes only how Jackson writes this date; reading JSON
     * into the setter still uses Jackson's ordinary Date handling.
     */
    @JsonSerialize(using = CustomDateSerializer.class)
    public Date getFechaInicio() {
        return fechaInicio;
    }

    public void setFechaInicio(Date fechaInicio) {
        this.fechaInicio = fechaInicio;
    }

    /**
     * Status id as set by the caller; nothing here checks it against any set of allowed values.
     */
    public Integer getIdEstatusActual() {
        return idEstatusActual;
    }

    public void setIdEstatusActual(Integer idEstatusActual) {
        this.idEstatusActual = idEstatusActual;
    }

    /**
     * tecnico is an Integer and nombreTecnico a String; the bean sets each independently and keeps
     * no link between them.
     */
    public Integer getTecnico() {
        return tecnico;
    }

    public void setTecnico(Integer tecnico) {
        this.tecnico = tecnico;
    }

    public String getNombreTecnico() {
        return nombreTecnico;
    }

    public void setNombreTecnico(String nombreTecnico) {
        this.nombreTecnico = nombreTecnico;
    }

    public Integer getIdLugarTrabajo() {
        return idLugarTrabajo;
    }

    public void setIdLugarTrabajo(Integer idLugarTrabajo) {
        this.idLugarTrabajo = idLugarTrabajo;
    }

    public String getNombreLugarTrabajo() {
        return nombreLugarTrabajo;
    }

    public void setNombreLugarTrabajo(String nombreLugarTrabajo) {
        this.nombreLugarTrabajo = nombreLugarTrabajo;
    }

    public String getNumerosMuestraMatco() {
        return numerosMuestraMatco;
    }

    public void setNumerosMuestraMatco(String numerosMuestraMatco) {
        this.numerosMuestraMatco = numerosMuestraMatco;
    }

    /**
     * Uses the same serializer as fechaInicio, so both dates are written in one format.
     */
    @JsonSerialize(using = CustomDateSerializer.class)
    public Date getFechaProcesado() {
        return fechaProcesado;
    }

    public void setFechaProcesado(Date fechaProcesado) {
        this.fechaProcesado = fechaProcesado;
    }

    /**
     * Third and last of the dates routed through CustomDateSerializer; the two dates further down
     * are not.
     */
    @JsonSerialize(using = CustomDateSerializer.class)
    public Date getFechaCambio() {
        return fechaCambio;
    }

    public void setFechaCambio(Date fechaCambio) {
        this.fechaCambio = fechaCambio;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this DTO.
     */
    public List<RespuestasInspeccionDto> getPreguntasRespuestas() {
        return preguntasRespuestas;
    }

    /**
     * Stores the caller's list as is; null is accepted and is then what the getter returns.
     */
    public void setPreguntasRespuestas(List<RespuestasInspeccionDto> preguntasRespuestas) {
        this.preguntasRespuestas = preguntasRespuestas;
    }

	public Integer getHorometroRegistro() {
		return horometroRegistro;
	}

	public void setHorometroRegistro(Integer horometroRegistro) {
		this.horometroRegistro = horometroRegistro;
	}

	public Integer getHorometroInspeccion() {
		return horometroInspeccion;
	}

	public void setHorometroInspeccion(Integer horometroInspeccion) {
		this.horometroInspeccion = horometroInspeccion;
	}

	/**
	 * As with tecnico, cliente and nombreCliente are set separately and nothing ties one to the
	 * other.
	 */
	public Integer getCliente() {
		return cliente;
	}

	public void setCliente(Integer cliente) {
		this.cliente = cliente;
	}

	public String getIdMarca() {
		return idMarca;
	}

	public void setIdMarca(String idMarca) {
		this.idMarca = idMarca;
	}

	public String getDescripcionMarca() {
		return descripcionMarca;
	}

	public void setDescripcionMarca(String descripcionMarca) {
		this.descripcionMarca = descripcionMarca;
	}

	public String getNumeroMuestraMatco() {
		return numeroMuestraMatco;
	}

	public void setNumeroMuestraMatco(String numeroMuestraMatco) {
		this.numeroMuestraMatco = numeroMuestraMatco;
	}

	public String getNombreCliente() {
		return nombreCliente;
	}

	public void setNombreCliente(String nombreCliente) {
		this.nombreCliente = nombreCliente;
	}

	public String getNombreJefeTaller() {
		return nombreJefeTaller;
	}

	public void setNombreJefeTaller(String nombreJefeTaller) {
		this.nombreJefeTaller = nombreJefeTaller;
	}

	public String getNombreAdminSos() {
		return nombreAdminSos;
	}

	public void setNombreAdminSos(String nombreAdminSos) {
		this.nombreAdminSos = nombreAdminSos;
	}

	public Integer getIndMuestreado() {
		return indMuestreado;
	}

	public void setIndMuestreado(Integer indMuestreado) {
		this.indMuestreado = indMuestreado;
	}

	public Integer getIndCorregido() {
		return indCorregido;
	}

	public void setIndCorregido(Integer indCorregido) {
		this.indCorregido = indCorregido;
	}

	public String getComentarioGeneral() {
		return comentarioGeneral;
	}

	public void setComentarioGeneral(String comentarioGeneral) {
		this.comentarioGeneral = comentarioGeneral;
	}

	public String getAvisoA() {
		return avisoA;
	}

	public void setAvisoA(String avisoA) {
		this.avisoA = avisoA;
	}

	public String getTelefonoAviso() {
		return telefonoAviso;
	}

	public void setTelefonoAviso(String telefonoAviso) {
		this.telefonoAviso = telefonoAviso;
	}

	public String getPuestoAviso() {
		return puestoAviso;
	}

	public void setPuestoAviso(String puestoAviso) {
		this.puestoAviso = puestoAviso;
	}

	public Integer getIndCambioAceite() {
		return indCambioAceite;
	}

	public void setIndCambioAceite(Integer indCambioAceite) {
		this.indCambioAceite = indCambioAceite;
	}

	public Integer getIndCotizado() {
		return indCotizado;
	}

	public void setIndCotizado(Integer indCotizado) {
		this.indCotizado = indCotizado;
	}

	public Integer getIdSucursalCambio() {
		return idSucursalCambio;
	}

	public void setIdSucursalCambio(Integer idSucursalCambio) {
		this.idSucursalCambio = idSucursalCambio;
	}

	public Date getFechaCambioSucursal() {
		return fechaCambioSucursal;
	}

	public void setFechaCambioSucursal(Date fechaCambioSucursal) {
		this.fechaCambioSucursal = fechaCambioSucursal;
	}

	/**
	 * Also written without CustomDateSerializer, so fechaInspeccion and fechaInicio may appear in
	 * different JSON formats.
	 */
	public Date getFechaInspeccion() {
		return fechaInspeccion;
	}

	public void setFechaInspeccion(Date fechaInspeccion) {
		this.fechaInspeccion = fechaInspeccion;
	}

}
