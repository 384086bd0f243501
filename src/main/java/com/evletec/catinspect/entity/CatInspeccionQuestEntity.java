package com.evletec.catinspect.entity;

import java.io.Serializable;

/**
 * 
 * Entidad CatInspeccionQuestEntity.
 *
 */
public class CatInspeccionQuestEntity implements Serializable {
	/**
	 * Serial 
	 */
	private static final long serialVersionUID = -5061265806691821134L;
	/**
	 * idBacklog.
	 */
	private int idBacklog;
	/**
	 * inspeccionNumber.
	 */
	private int inspeccionNumber;
	/**
	 * questionId.
	 */
	private String questionId;
	
	/**
	 * Regresa el idBacklog.
	 * @return Entero con la informacion del idBacklog.
	 */
	public int getIdBacklog() {
		// The three fields are the inputs of PRO_ADD_INSPQUEST in order: backlog id, inspection
		// number, question id. Unset ints stay 0 and are sent as 0.
		return idBacklog;
	}
	/**
	 * Establece el idBacklog.
	 * @param idBacklog Entero con la informacion del idBacklog.
	 */
	public void setIdBacklog(int idBacklog) {
		this.idBacklog = idBacklog;
	}
	/**
	 * Regresa el inspeccionNumber.
	 * @return Entero con la informacion del numero de inspeccion.
	 */
	public int getInspeccionNumber() {
		return inspeccionNumber;
	}
	/**
	 * Establece el inspeccionNumber.
	 * @param inspeccionNumber Entero con la informacion del numero de inspeccion.
	 */
	public void setInspeccionNumber(int inspeccionNumber) {
		this.inspeccionNumber = inspeccionNumber;
	}
	/**
	 * Regresa la informacion del questionId.
	 * @return Cadena con la informacion del questionId.
	 */
	public String getQuestionId() {
		// Null if never set. It is passed to the procedure unchanged.
		return questionId;
	}
	/**
	 * Establece el questionId.
	 * @param questionId Cadena con la informacion del questionId.
	 */
	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

}
