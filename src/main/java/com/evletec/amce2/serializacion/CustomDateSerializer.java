/*
 * Jackson serializer that turns each Date into a single JSON string, formatted in the JVM default
 * time zone.
 */
package com.evletec.amce2.serializacion;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Escribe las fechas como texto dd/MM/yyyy HH:mm:ss.
 */
public class CustomDateSerializer extends JsonSerializer<Date> {

	/**
	 * A new SimpleDateFormat per call, since that class is not thread-safe and serializers can run
	 * concurrently.
	 */
	@Override
	public void serialize(Date fecha, JsonGenerator generador, SerializerProvider proveedor) throws IOException {
		generador.writeString(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(fecha));
	}
}
