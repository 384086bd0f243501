/*
 * Declares an abstract factory with one getter for each DAO in the tracking and amce2 packages.
 * Callers obtain a concrete factory through crearFabrica, which picks an implementation from a
 * TipoFabrica value. They then ask it for whichever DAO they need. Each call to crearFabrica
 * builds a new instance, and nothing here caches it or shares it between calls. Adding a getter
 * here forces every subclass, including DaoFactoryConstant, to implement it before the code
 * compiles.
 */
package com.evletec.persistencia;

import com.evletec.amce2.dao.AccionesInspeccionesDao;
import com.evletec.amce2.dao.BitacoraInspeccionesDao;
import com.evletec.amce2.dao.CompartimentosDao;
import com.evletec.amce2.dao.CompartimentosSimplesDao;
import com.evletec.amce2.dao.GruposCompartimentosDao;
import com.evletec.amce2.dao.InspeccionesAccionesArchivosDao;
import com.evletec.amce2.dao.InspeccionesAccionesComentarioDao;
import com.evletec.amce2.dao.InspeccionesDao;
import com.evletec.amce2.dao.LugaresTrabajoDao;
import com.evletec.amce2.dao.MuestrasDao;
import com.evletec.amce2.dao.PlantillasInspeccionAccionDao;
import com.evletec.amce2.dao.PlantillasInspeccionAccionRespDao;
import com.evletec.amce2.dao.PlantillasInspeccionDao;
import com.evletec.amce2.dao.RespuestasInspeccionesDao;
import com.evletec.amce2.dao.ResultadosInspeccionesDao;
import com.evletec.amce2.dao.SosAnormalidadesDao;
import com.evletec.amce2.dao.StatusInspeccionesDao;
import com.evletec.amce2.dao.TecnicosDao;
import com.evletec.amce2.dao.TiposInspeccionesDao;
import com.evletec.amce2.dao.TiposRespuestasDao;
import com.evletec.tracking.dao.BahiaTrackingDao;
import com.evletec.tracking.dao.ConsultaSubcomponenteDao;
import com.evletec.tracking.dao.DetalleColocacionesDao;
import com.evletec.tracking.dao.DetalleSubcomponenteContenedorDao;
import com.evletec.tracking.dao.EstacionesTrackingDao;
import com.evletec.tracking.dao.EstanteDao;
import com.evletec.tracking.dao.KardexSubcomponenteTrackingDao;
import com.evletec.tracking.dao.PlantillaSubcomponenteContenedorDao;
import com.evletec.tracking.dao.RackDao;
import com.evletec.tracking.dao.SegmentoTrackingDao;
import com.evletec.tracking.dao.SubComponentesContenedoresDao;
import com.evletec.tracking.dao.SubcomponenteTrackingDao;

public abstract class DaoFactory {

	/**
	 * JDBC yields a DaoFactoryJdbc and CONSTANT yields a DaoFactoryConstant. Any other constant
	 * reaches default and throws a RuntimeException whose message names the type. A null tipo
	 * throws NullPointerException at the switch, before default is reached.
	 */
	public static DaoFactory crearFabrica(TipoFabrica tipo)
	{
		switch(tipo)
		{
			case JDBC:
				return new DaoFactoryJdbc();
				
			case CONSTANT:
				return new DaoFactoryConstant();
				
			// Only reachable if TipoFabrica has constants beyond the two handled cases. The
			// exception is unchecked, so callers are not forced to catch it.
			default:
			{
				throw new RuntimeException("No se encontro la implementacion de la fabrica: " + tipo);
			}
		}
	}
	
	/**
	 * The getters from here through getConsultaSubcomponenteDao return DAOs from the tracking
	 * package.
	 */
	public abstract EstacionesTrackingDao getEstacionesTrackingDao();
	
	public abstract DetalleColocacionesDao getDetalleColocacionesDao();
	
	/**
	 * The getter name says Kardex Subcomponentes, while the returned type is
	 * KardexSubcomponenteTrackingDao. Search by the type when looking for callers.
	 */
	public abstract KardexSubcomponenteTrackingDao getKardexSubcomponentesDao();
	
	public abstract SubComponentesContenedoresDao getSubComponentesContenedoresDao();
	
	public abstract SubcomponenteTrackingDao getSubcomponenteTrackingDao();
	
	public abstract PlantillaSubcomponenteContenedorDao getPlantillaSubcomponenteContenedorDao();
	
	public abstract DetalleSubcomponenteContenedorDao getDetalleSubcomponenteContenedorDao();
	
	public abstract BahiaTrackingDao getBahiaTrackingDao();
	
	public abstract EstanteDao getEstanteDao();
	
	public abstract RackDao getRackDao();
	
	public abstract SegmentoTrackingDao getSegmentoTrackingDao();
	
	public abstract ConsultaSubcomponenteDao getConsultaSubcomponenteDao();
	
	/**
	 * The getters from here to the end return DAOs from the amce2 package.
	 */
	public abstract TecnicosDao getTecnicosDao();
	
	public abstract LugaresTrabajoDao getLugaresTrabajoDao();
	
	public abstract MuestrasDao getMuestrasDao();
	
	public abstract PlantillasInspeccionDao getPlantillasInspeccionDao();

	public abstract PlantillasInspeccionAccionDao getPlantillasInspeccionAccionDao();
	
	public abstract BitacoraInspeccionesDao getBitacoraInspeccionesDao();

	public abstract PlantillasInspeccionAccionRespDao getPlantillasInspeccionAccionRespDao();

	public abstract TiposRespuestasDao getTiposRespuestasDao();

	public abstract GruposCompartimentosDao getGruposCompartimentosDao();

	public abstract ResultadosInspeccionesDao getResultadosInspeccionesDao();

	public abstract InspeccionesAccionesComentarioDao getInspeccionesAccionesComentarioDao();

	public abstract InspeccionesAccionesArchivosDao getInspeccionesAccionesArchivosDao();

	/**
	 * InspeccionesDao is one of the amce2 DAOs.
	 */
	public abstract InspeccionesDao getInspeccionesDao();

	public abstract TiposInspeccionesDao getTiposInspeccionesDao();

	public abstract StatusInspeccionesDao getStatusInspeccionesDao();

	public abstract AccionesInspeccionesDao getAccionesInspeccionesDao();

	public abstract RespuestasInspeccionesDao getRespuestasInspeccionesDao();

	public abstract CompartimentosSimplesDao getCompartimentosSimplesDao();

	public abstract CompartimentosDao getCompartimentosDao();

	/**
	 * The last abstract getter. Each concrete factory must override every getter in this class.
	 */
	public abstract SosAnormalidadesDao getSosAnormalidadesDao();
}
