/*
 * Runs the program entry point with no arguments and checks that its entire printed output,
 * trimmed, is one expected serial number.
 */
package com.evletec.main;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MainTest {

	@Test
	public void printsTheSerialNumberOfTheFirstInspectionOfStatusTwoAtWorkplaceOne() {
		PrintStream salida = System.out;
		ByteArrayOutputStream impreso = new ByteArrayOutputStream();
		// Standard output is swapped for an in-memory stream, and it is restored in finally so
		// that a failing main does not leave the capture in place for later tests.
		System.setOut(new PrintStream(impreso));
		try {
			Main.main(new String[0]);
		} finally {
			System.setOut(salida);
		}
		// The first of the sample rows that stubs/db/10_pck_amce.sql loads.
		assertEquals("CAT0320DKBT00101", impreso.toString().trim());
	}
}
