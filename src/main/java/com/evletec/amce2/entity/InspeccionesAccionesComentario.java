/*
 * Serializable type carrying nothing but its fixed serialVersionUID.
 */
package com.evletec.amce2.entity;

import java.io.Serializable;

public class InspeccionesAccionesComentario implements Serializable {

	private static final long serialVersionUID = 1L;
}
