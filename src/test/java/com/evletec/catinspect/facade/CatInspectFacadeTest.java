/*
 * Tests the CatInspect facade against the test database. It covers three read paths, for all
 * inspections, the questions of one folio and the media of one question, plus the write that links
 * a question to a backlog. Each test inserts its own rows with raw SQL under folios that no other
 * test uses, then calls the facade built on the shared test configuration. The question and media
 * reads are driven by entities the test fills in, whose folio and question id select the rows.
 */
package com.evletec.catinspect.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evletec.BaseDatosPrueba;
import com.evletec.catinspect.entity.CatInspeccionQuestEntity;
import com.evletec.catinspect.entity.CatInspectAttachmentsEntity;
import com.evletec.catinspect.entity.CatInspectEntity;
import com.evletec.catinspect.entity.CatInspectQuestionsEntity;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CatInspectFacadeTest {

	/**
	 * Nine placeholders in column order: folio, alert time, default branch, client, hour meter,
	 * business name, serial, client economic number and PDF location.
	 */
	private static final String INSPECCION = "INSERT INTO pck_catinspect.inspecciones (folio, fechaalerta,"
			+ " sucursalpredeterminada, cliente, smu, razonsocial, serie, numeroeconomicocliente, inspectionpdflocation)"
			+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
	private static final String PREGUNTA = "INSERT INTO pck_catinspect.preguntas (folio, idpreguntacatinsp,"
			+ " preguntacatinsp, idcategoria, comentarios, prioridad, componentcode) VALUES (?, ?, ?, ?, ?, ?, ?)";
	private static final String IMAGEN = "INSERT INTO pck_catinspect.imagenes (folio, idpreguntacatinsp, identifier,"
			+ " typeofmedia) VALUES (?, ?, ?, ?)";

	private final CatInspectFacade facade = new CatInspectFacade(BaseDatosPrueba.CONFIGURACION);

	@Test
	public void listsTheCatInspections() throws Exception {
		// The first row fills every column. The second leaves alert time, client, business name
		// and PDF location null, to test how missing values come back.
		BaseDatosPrueba.ejecutar(INSPECCION, 1021, Timestamp.valueOf("2024-03-05 10:00:00"), 7, 42, 1500,
				"CI-Acme", "CI-SERIE-1", "CI-ECO-1", "CI-/pdf/1021.pdf");
		BaseDatosPrueba.ejecutar(INSPECCION, 1022, null, 8, null, 2500, null, "CI-SERIE-2", "CI-ECO-2", null);

		// Only this test's two folios are kept, since the table may already hold other
		// inspections.
		List<CatInspectEntity> propias = new ArrayList<CatInspectEntity>();
		for (CatInspectEntity inspeccion : facade.obtenerTodasInspecciones()) {
			if (inspeccion.getFolio() == 1021 || inspeccion.getFolio() == 1022) {
				propias.add(inspeccion);
			}
		}
		assertEquals(2, propias.size());
		CatInspectEntity primera = propias.get(0);
		assertEquals(1021, primera.getFolio());
		// The stored alert carries a time of day, but the expected value is a plain date, so the
		// time is dropped on the way out.
		assertEquals(java.sql.Date.valueOf("2024-03-05"), primera.getFechaAlerta());
		assertEquals(7, primera.getSucursal());
		assertEquals(1500, primera.getHorometro());
		assertEquals("CI-SERIE-1", primera.getSerie());
		assertEquals("CI-ECO-1", primera.getNumeroEconomico());
		assertEquals("CI-/pdf/1021.pdf", primera.getPdfLocation());
		// The formatted client joins the client number and the business name with " - " and
		// upper-cases the name. With both null, as for folio 1022, it is an empty string.
		assertEquals("42 - CI-ACME", primera.getClienteFormateado());
		assertEquals("CI-SERIE-2", propias.get(1).getSerie());
		assertEquals("", propias.get(1).getClienteFormateado());
	}

	@Test
	public void listsTheQuestionsOfOneInspection() throws Exception {
		// Folio 1001 gets Q2 before Q1, and folio 1002 is a distractor. The expected order below
		// puts Q1 first, so the result is sorted rather than left in insertion order; question id
		// and priority agree on that order here.
		BaseDatosPrueba.ejecutar(PREGUNTA, 1001, "CI-Q2", "CI-Frenos", "CI-CAT-B", "CI-Desgaste", 2, "CI-4350");
		BaseDatosPrueba.ejecutar(PREGUNTA, 1002, "CI-Q1", "CI-Otra inspeccion", "CI-CAT-A", null, 1, null);
		BaseDatosPrueba.ejecutar(PREGUNTA, 1001, "CI-Q1", "CI-Motor", "CI-CAT-A", "CI-Fuga", 1, "CI-1000");
		// The entity's folio selects the questions. Serial and hour meter are not in the questions
		// table, so each question is expected to take them from this entity.
		CatInspectEntity inspeccion = new CatInspectEntity();
		inspeccion.setFolio(1001);
		inspeccion.setSerie("CI-SERIE-Q");
		inspeccion.setHorometro(900);

		List<CatInspectQuestionsEntity> preguntas = facade.obtenerTodasPreguntasByIdInsp(inspeccion);
		assertEquals(2, preguntas.size());
		CatInspectQuestionsEntity primera = preguntas.get(0);
		assertEquals("CI-Q1", primera.getIdPreguntaCat());
		assertEquals("CI-Motor", primera.getPreguntaCat());
		assertEquals("CI-CAT-A", primera.getIdCategoria());
		assertEquals("CI-Fuga", primera.getComments());
		assertEquals(1, primera.getPrioridad());
		assertEquals("CI-1000", primera.getComponentCode());
		assertEquals(1001, primera.getFolio());
		assertEquals("CI-SERIE-Q", primera.getSerie());
		assertEquals(900, primera.getHorometro());
		assertEquals("CI-Q2", preguntas.get(1).getIdPreguntaCat());
		assertEquals(2, preguntas.get(1).getPrioridad());

		// An unknown folio yields an empty list.
		inspeccion.setFolio(1999);
		assertTrue(facade.obtenerTodasPreguntasByIdInsp(inspeccion).isEmpty());
	}

	@Test
	public void listsTheImagesOfOneQuestionOfAnInspection() throws Exception {
		// Two media rows match folio 1011 and question CI-Q1; the others differ only in question
		// or only in folio. CI-IMG-A is inserted last but expected first, so the rows are sorted,
		// and identifier and media type both put it ahead.
		BaseDatosPrueba.ejecutar(IMAGEN, 1011, "CI-Q1", "CI-IMG-B", "video");
		BaseDatosPrueba.ejecutar(IMAGEN, 1011, "CI-Q2", "CI-IMG-OTRA-PREGUNTA", "image");
		BaseDatosPrueba.ejecutar(IMAGEN, 1012, "CI-Q1", "CI-IMG-OTRO-FOLIO", "image");
		BaseDatosPrueba.ejecutar(IMAGEN, 1011, "CI-Q1", "CI-IMG-A", "image");
		// Only the folio and question id are set on this entity, and together they select the
		// media.
		CatInspectQuestionsEntity pregunta = new CatInspectQuestionsEntity();
		pregunta.setFolio(1011);
		pregunta.setIdPreguntaCat("CI-Q1");

		List<CatInspectAttachmentsEntity> imagenes = facade.obtenerImagenesByFolio(pregunta);
		assertEquals(2, imagenes.size());
		assertEquals("CI-IMG-A", imagenes.get(0).getIdentifierKey());
		assertEquals("image", imagenes.get(0).getTypeOfMedia());
		assertEquals(1011, imagenes.get(0).getInspectionNumber());
		assertEquals("CI-IMG-B", imagenes.get(1).getIdentifierKey());
		assertEquals("video", imagenes.get(1).getTypeOfMedia());
	}

	@Test
	public void linksAQuestionOfAnInspectionToABacklog() throws Exception {
		// No procedure of the package reads the links back (the questions cursor carries no
		// backlog column), so the link is read from the table that PRO_ADD_INSPQUEST writes.
		facade.agregarInspeccionQuest(enlace(1501, 1031, "CI-Q1"));
		// Two links share folio 1031 and two share question CI-Q1, so each lookup below needs both
		// keys to reach its own backlog.
		facade.agregarInspeccionQuest(enlace(1502, 1031, "CI-Q2"));
		facade.agregarInspeccionQuest(enlace(1503, 1032, "CI-Q1"));

		String backlog = "SELECT idbacklog FROM pck_catinspect.inspecciones_backlog"
				+ " WHERE folio = ? AND idpreguntacatinsp = ?";
		// The value ejecutar returns for this select is compared with the backlog id saved for
		// that folio and question.
		assertEquals(Integer.valueOf(1501), BaseDatosPrueba.ejecutar(backlog, 1031, "CI-Q1"));
		assertEquals(Integer.valueOf(1502), BaseDatosPrueba.ejecutar(backlog, 1031, "CI-Q2"));
		assertEquals(Integer.valueOf(1503), BaseDatosPrueba.ejecutar(backlog, 1032, "CI-Q1"));
	}

	/**
	 * Builds a link from a backlog id, an inspection folio and a question id, the three values the
	 * table check reads back.
	 */
	private static CatInspeccionQuestEntity enlace(int idBacklog, int folio, String pregunta) {
		CatInspeccionQuestEntity enlace = new CatInspeccionQuestEntity();
		enlace.setIdBacklog(idBacklog);
		enlace.setInspeccionNumber(folio);
		enlace.setQuestionId(pregunta);
		return enlace;
	}
}
