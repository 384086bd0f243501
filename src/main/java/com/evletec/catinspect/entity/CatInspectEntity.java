package com.evletec.catinspect.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 
 * Entidad CatInspectEntity
 *
 */
public class CatInspectEntity implements Serializable {
	/**
	 * Serial
	 */
	private static final long serialVersionUID = 6007837492309472529L;
	/**
	 * fechaAlerta
	 */
	private Date fechaAlerta;
	/**
	 * folio
	 */
	private int folio;
	/**
	 * sucursal
	 */
	private int sucursal;
	/**
	 * idCliente
	 */
	private int idCliente;
	/**
	 * cantidad
	 */
	private int cantidad;
	/**
	 * horometro
	 */
	private int horometro;
	/**
	 * razonSocialCliente
	 */
	private String razonSocialCliente;
	/**
	 * serie
	 */
	private String serie;
	/**
	 * numeroEconomico
	 */
	private String numeroEconomico;
	/**
	 * pdfLocation
	 */
	private String pdfLocation;	
	/**
	 * Lista con las preguntas de la inspeccion.
	 */
	private List<CatInspectQuestionsEntity> questInspeccionesList = new ArrayList<CatInspectQuestionsEntity>();
	/**
	 * Regresa la fechaAlerta.
	 * @return fechaAlerta.
	 */
	public Date getFechaAlerta() {
		// Null when FECHAALERTA is NULL.
		return fechaAlerta;
	}
	/**
	 * Establece la fechaAlerta.
	 * @param fechaAlerta La fechaAlerta.
	 */
	public void setFechaAlerta(Date fechaAlerta) {
		this.fechaAlerta = fechaAlerta;
	}
	/**
	 * Regresa el folio.
	 * @return folio.
	 */
	public int getFolio() {
		// The folio is the key for loading the inspection's questions and each question's
		// attachments.
		return folio;
	}
	/**
	 * Establece el folio.
	 * @param folio 
	 */
	public void setFolio(int folio) {
		this.folio = folio;
	}
	/**
	 * Regresa el sucursal.
	 * @return Entero con la informacion del sucursal
	 */
	public int getSucursal() {
		return sucursal;
	}
	/**
	 * Establece el sucursal.
	 * @param sucursal
	 */
	public void setSucursal(int sucursal) {
		this.sucursal = sucursal;
	}
	/**
	 * Regresa el serie.
	 * @return serie.
	 */
	public String getSerie() {
		return serie;
	}
	/**
	 * Establece el serie.
	 * @param serie.
	 */
	public void setSerie(String serie) {
		this.serie = serie;
	}
	
	public String getPdfLocation() {
		// Null when INSPECTIONPDFLOCATION is NULL.
		return pdfLocation;
	}
	/**
	 * Establece el pdfLocation.
	 * @param pdfLocation.
	 */
	public void setPdfLocation(String pdfLocation) {
		this.pdfLocation = pdfLocation;
	}
	/**
	 * Regresa el idCliente.
	 * @return Entero con la informacion del idCliente.
	 */
	public int getIdCliente() {
		return idCliente;
	}
	/**
	 * Establece el idCliente.
	 * @param idCliente
	 */
	public void setIdCliente(int idCliente) {
		this.idCliente = idCliente;
	}
	/**
	 * Regresa el razonSocialCliente.
	 * @return razonSocialCliente
	 */
	public String getRazonSocialCliente() {
		return razonSocialCliente;
	}
	/**
	 * Establece el razonSocialCliente.
	 * @param razonSocialCliente
	 */
	public void setRazonSocialCliente(String razonSocialCliente) {
		this.razonSocialCliente = razonSocialCliente;
	}
	/**
	 * Regresa la lista de la entidad CatInspectQuestionsEntity.
	 * @return Lista con las preguntas de la inspeccion.
	 */
	public List<CatInspectQuestionsEntity> getQuestInspeccionesList() {
		// Starts as an empty list, not null. The same list is returned, so additions through it
		// change the entity. The setter may replace it with null.
		return questInspeccionesList;
	}
	/**
	 * Establece la lista de preguntas de la inspeccion.
	 * @param questInspeccionesList
	 */
	public void setQuestInspeccionesList(List<CatInspectQuestionsEntity> questInspeccionesList) {
		this.questInspeccionesList = questInspeccionesList;
	}
	/**
	 * Regresa el getClienteFormateado.
	 * @return Cadena con la informacion de cliente formateado.
	 */
	public String getClienteFormateado() {
		String clienteFormateado = "";
		// Client 0, including a NULL CLIENTE read as 0, gives an empty string.
		if (this.idCliente == 0) {
			return "";
		}
		// For example, 42 and "Acme" give "42 - ACME". With a non-zero client, razonSocialCliente
		// must not be null or toUpperCase throws. The default locale is used for the upper case.
		clienteFormateado = this.idCliente + " - " + this.razonSocialCliente.toUpperCase();
		return clienteFormateado;
	}

	/**
	 * Regresa el numeroEconomico.
	 * @return Cadena con la informacion de numero economico.
	 */
	public String getNumeroEconomico() {
		return numeroEconomico;
	}
	/**
	 * Establece el numeroEconomico.
	 * @param numeroEconomico
	 */
	public void setNumeroEconomico(String numeroEconomico) {
		this.numeroEconomico = numeroEconomico;
	}
	/**
	 * Regresa el cantidad.
	 * @return Entero con la informacion de cantidad.
	 */
	public int   getCantidad() {
		// obtenerTodos does not fill this, so it stays 0 on loaded inspections.
		return cantidad;
	}
	/**
	 * Establece el cantidad.
	 * @param cantidad
	 */
	public void setCantidad(int cantidad) {
		this.cantidad = cantidad;
	}
	/**
	 * Regresa el horometro.
	 * @return Entero con la informacion del horometro.
	 */
	public int getHorometro() {
		// Read from the SMU column. It is 0 when that column is NULL.
		return horometro;
	}
	/**
	 * Establece el horometro.
	 * @param horometro entero con la informacion del horometro
	 */
	public void setHorometro(int horometro) {
		this.horometro = horometro;
	}
	
	
	
}
