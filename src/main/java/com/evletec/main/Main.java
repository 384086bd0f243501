/*
 * Configures log4j from a properties file resolved against the working directory, then builds an
 * InspeccionesFacade with a transaction config file. It queries with idLugarTrabajo 1,
 * idStatusInsp 2 and the arguments 0 and 10, and prints the first result's serial number. An empty
 * result makes get(0) throw IndexOutOfBoundsException, which the catch below also prints.
 */
package com.evletec.main;

import com.evletec.amce2.dto.GetInpByIdStatusInspDto;
import com.evletec.amce2.dto.ParametrosObtenerPorIdStatusInspeccionDto;
import com.evletec.amce2.facade.InspeccionesFacade;

import java.util.List;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class Main {

	
	private static final String log4j = "log4j_amce2.properties";
	private static final Logger log = Logger.getLogger(Main.class);
	
	public static void main(String[] args)
	{
		PropertyConfigurator.configure(log4j);
		
		InspeccionesFacade inspeccionesFacade = new InspeccionesFacade("admintx_amce2.properties");
		
		
		ParametrosObtenerPorIdStatusInspeccionDto parametros = new ParametrosObtenerPorIdStatusInspeccionDto();
		parametros.setIdLugarTrabajo(1);
		parametros.setIdStatusInsp(2);
		try {
			List<GetInpByIdStatusInspDto> inspecciones = inspeccionesFacade.obtenerPorIdStatusLugarTrabajo(parametros, 0, 10);
			
			System.out.print(inspecciones.get(0).getNumeroSerie());

			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
