/*
 * Tests PlantillaSubcomponenteContenedorFacade, whose templates are keyed by an optional equipment
 * model and a component code. guardar returns the new template id. buscarPorId needs a match on
 * both model and code and yields id 0 when none exists. obtenerPorId falls back to the template
 * saved without a model for the same code. eliminar works from the id alone, after which lookups
 * for that model fall back to the general template.
 */
package com.evletec.tracking.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.evletec.BaseDatosPrueba;
import com.evletec.tracking.entity.PlantillaSubcomponenteContenedor;
import com.matco.ejes.entity.Modelo;
import com.matco.ejes.entity.ModeloKey;
import com.matco.servicio.entity.CodigoComponente;

import org.junit.Test;

public class PlantillaSubcomponenteContenedorFacadeTest {

	private final PlantillaSubcomponenteContenedorFacade facade = new PlantillaSubcomponenteContenedorFacade(BaseDatosPrueba.CONFIGURACION);

	@Test
	public void savesFindsAndDeletesTemplates() throws Exception {
		Integer delModelo = facade.guardar(plantilla("T2-M1", 3201));
		Integer general = facade.guardar(plantilla(null, 3201));
		Integer otroCodigo = facade.guardar(plantilla("T2-M1", 3202));
		// The template without a model is a separate row from the one for T2-M1 with the same
		// code.
		assertNotEquals(delModelo, general);

		assertEquals(delModelo, facade.buscarPorId(plantilla("T2-M1", 3201)).getIdPlantilla());
		assertEquals(otroCodigo, facade.buscarPorId(plantilla("T2-M1", 3202)).getIdPlantilla());
		// No template exists for T2-M2 with code 3201, so buscarPorId gives id 0 even though a
		// general template exists.
		assertEquals(Integer.valueOf(0), facade.buscarPorId(plantilla("T2-M2", 3201)).getIdPlantilla());
		assertEquals(delModelo, facade.obtenerPorId(plantilla("T2-M1", 3201)).getIdPlantilla());
		// For T2-M2 with code 3201, obtenerPorId returns the template saved without a model.
		assertEquals(general, facade.obtenerPorId(plantilla("T2-M2", 3201)).getIdPlantilla());

		// Only the id is set here; model and code stay null.
		facade.eliminar(plantilla(null, null, delModelo));
		assertEquals(Integer.valueOf(0), facade.buscarPorId(plantilla("T2-M1", 3201)).getIdPlantilla());
		assertEquals(general, facade.obtenerPorId(plantilla("T2-M1", 3201)).getIdPlantilla());
		assertEquals(otroCodigo, facade.buscarPorId(plantilla("T2-M1", 3202)).getIdPlantilla());
	}

	/**
	 * Package-visible overload that builds a template without an id.
	 * DetalleSubcomponenteContenedorFacadeTest uses it.
	 */
	static PlantillaSubcomponenteContenedor plantilla(String modelo, Integer codigo) {
		return plantilla(modelo, codigo, null);
	}

	/**
	 * A null model or code leaves that reference null instead of setting an empty object. The
	 * model name goes in through a ModeloKey inside a Modelo.
	 */
	private static PlantillaSubcomponenteContenedor plantilla(String modelo, Integer codigo, Integer id) {
		PlantillaSubcomponenteContenedor plantilla = new PlantillaSubcomponenteContenedor();
		if (modelo != null) {
			ModeloKey clave = new ModeloKey();
			clave.setModelo(modelo);
			plantilla.setIdModeloEquipo(new Modelo());
			plantilla.getIdModeloEquipo().setModeloKey(clave);
		}
		if (codigo != null) {
			plantilla.setCodigoComponente(new CodigoComponente());
			plantilla.getCodigoComponente().setCodigoComponente(codigo);
		}
		plantilla.setIdPlantilla(id);
		return plantilla;
	}
}
