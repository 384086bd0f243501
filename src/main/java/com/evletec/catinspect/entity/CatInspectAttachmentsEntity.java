package com.evletec.catinspect.entity;

import java.io.Serializable;

/**
 * 
 * Entidad CatInspectAttachmentsEntity.
 *
 */
public class CatInspectAttachmentsEntity implements Serializable {
	/**
	 * Serial
	 */
	private static final long serialVersionUID = 8456897856837825375L;
	/**
	 * inspectionNumber.
	 */
	private int inspectionNumber;
	/**
	 * categoryId.
	 */
	private String categoryId;
	/**
	 * identifierKey.
	 */
	private String identifierKey;
	/**
	 * imgBase64.
	 */
	private String imgBase64;
	/**
	 * imgBase64Scaled.
	 */
	private String imgBase64Scaled;
	/**
	 * typeOfMedia.
	 */
	private String typeOfMedia;

	/**
	 * Regresa el inspectionNumber.
	 * @return Entero con la informacion del numero de inspeccion.
	 */
	public int getInspectionNumber() {
		// obtenerImagenesByFolio fills this from the requesting question's folio, not from the
		// cursor row.
		return inspectionNumber;
	}
	/**
	 *  Establece el inspectionNumber.
	 * @param inspectionNumber Entero con la informacion del inspectionNumber.
	 */
	public void setInspectionNumber(int inspectionNumber) {
		this.inspectionNumber = inspectionNumber;
	}
	/**
	 * Regresa la informacion del categoryId.
	 * @return Cadena con la informacion del categoryId.
	 */
	public String getCategoryId() {
		// obtenerImagenesByFolio does not set this, so it is null on attachments loaded there.
		return categoryId;
	}
	/**
	 * Establece el categoryId.
	 * @param categoryId Cadena con la informacion del categoryId.
	 */
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}
	/**
	 * Regresa el identifierKey.
	 * @return Cadena con la informacion del identifierKey.
	 */
	public String getIdentifierKey() {
		// Holds the IDENTIFIER column. Together with typeOfMedia it is the only data read from the
		// attachment cursor.
		return identifierKey;
	}
	/**
	 * Establece el identifierKey.
	 * @param identifierKey Cadena con la informacion del identifierKey.
	 */
	public void setIdentifierKey(String identifierKey) {
		this.identifierKey = identifierKey;
	}
	/**
	 * Regresa la informacion del imgBase64.
	 * @return Cadena con la informacion de la imagen.
	 */
	public String getImgBase64() {
		// Neither image field is filled by the DAO. Both are null until a caller sets them.
		return imgBase64;
	}
	/**
	 * Establece el imgBase64.
	 * @param imgBase64 Cadena con la informacion de la imagen.
	 */
	public void setImgBase64(String imgBase64) {
		this.imgBase64 = imgBase64;
	}
	/**
	 * Regresa la informacion del typeOfMedia.
	 * @return Cadena con la informacion del typeOfMedia.
	 */
	public String getTypeOfMedia() {
		// Copied unchanged from TYPEOFMEDIA. It may be null.
		return typeOfMedia;
	}
	/**
	 * Establece el typeOfMedia.
	 * @param typeOfMedia Cadena con la informacion del typeOfMedia.
	 */
	public void setTypeOfMedia(String typeOfMedia) {
		this.typeOfMedia = typeOfMedia;
	}
	/**
	 * Regresa la informacion del imgBase64Scaled.
	 * @return Cadena con la informacion del imgBase64Scaled.
	 */
	public String getImgBase64Scaled() {
		return imgBase64Scaled;
	}
	/**
	 * Establece el imgBase64Scaled.
	 * @param imgBase64Scaled Cadena con la informacion del imgBase64Scaled.
	 */
	public void setImgBase64Scaled(String imgBase64Scaled) {
		this.imgBase64Scaled = imgBase64Scaled;
	}

		
}
