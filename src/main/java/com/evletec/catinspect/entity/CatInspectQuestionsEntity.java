package com.evletec.catinspect.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Entidad CatInspectQuestionsEntity
 *
 */
public class CatInspectQuestionsEntity extends CatInspectEntity implements Serializable {
	/**
	 * Serial
	 */
	private static final long serialVersionUID = -2337792240665321293L;
	
	/**
	 *  Lista de imagenes y videos.
	 */
	private List<CatInspectAttachmentsEntity> imagenes = new ArrayList<CatInspectAttachmentsEntity>();
	/**
	 * prioridad 
	 */
	private int prioridad;
	/**
	 * comments
	 */
	private String comments;
	/**
	 * idCategoria
	 */
	private String idCategoria;
	/**
	 * idPreguntaCat
	 */
	private String idPreguntaCat;
	/**
	 * preguntaCat
	 */
	private String preguntaCat;
	/**
	 * componentCode
	 */
	private String componentCode;
	
	/**
	 * Regresa la lista de la entidad CatInspectAttachmentsEntity.
	 * @return informacion de CatInspectAttachmentsEntity.
	 */
	public List<CatInspectAttachmentsEntity> getImagenes() {
		// Starts empty, not null. obtenerPreguntasByNumeroInsp does not fill it; attachments are
		// loaded separately through obtenerImagenesByFolio. Each question carries its own copy of
		// the parent inspection's data.
		return imagenes;
	}
	/**
	 * Establece la lista CatInspectAttachmentsEntity.
	 * @param imagenes CatInspectAttachmentsEntity.
	 */
	public void setImagenes(List<CatInspectAttachmentsEntity> imagenes) {
		this.imagenes = imagenes;
	}
	/**
	 * Regresa el prioridad.
	 * @return Entero con la informacion del prioridad
	 */
	public int getPrioridad() {
		// 0 when PRIORIDAD is NULL.
		return prioridad;
	}
	/**
	 * Establece el prioridad.
	 * @param prioridad
	 */
	public void setPrioridad(int prioridad) {
		this.prioridad = prioridad;
	}
	/**
	 * Regresa el comments.
	 * @return comments
	 */
	public String getComments() {
		return comments;
	}
	/**
	 * Establece el comments.
	 * @param comments 
	 */
	public void setComments(String comments) {
		this.comments = comments;
	}
	/**
	 * Regresa idCategoria
	 * @return idCategoria
	 */
	public String getIdCategoria() {
		return idCategoria;
	}
	/**
	 * Establece el idCategoria.
	 * @param idCategoria 
	 */
	public void setIdCategoria(String idCategoria) {
		this.idCategoria = idCategoria;
	}
	/**
	 * Regresa el idPreguntaCat.
	 * @return idPreguntaCat
	 */
	public String getIdPreguntaCat() {
		// Together with the folio, this identifies the question when its attachments are
		// requested. It is the second filter sent to PRO_GET_ALL_IMGS.
		return idPreguntaCat;
	}
	/**
	 * Establece el idPreguntaCat.
	 * @param idPreguntaCat 
	 */
	public void setIdPreguntaCat(String idPreguntaCat) {
		this.idPreguntaCat = idPreguntaCat;
	}
	/**
	 * Regresa el preguntaCat
	 * @return preguntaCat
	 */
	public String getPreguntaCat() {
		return preguntaCat;
	}
	/**
	 * Establece el preguntaCat
	 * @param preguntaCat
	 */
	public void setPreguntaCat(String preguntaCat) {
		this.preguntaCat = preguntaCat;
	}
	/**
	 * Regresa el componentCode
	 * @return componentCode
	 */
	public String getComponentCode() {
		return componentCode;
	}
	/**
	 * Establece el componentCode.
	 * @param componentCode 
	 */
	public void setComponentCode(String componentCode) {
		this.componentCode = componentCode;
	}
	
}
