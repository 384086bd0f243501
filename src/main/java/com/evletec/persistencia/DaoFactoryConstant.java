/*
 * Implements every DaoFactory getter by returning null, whatever the call and whatever state
 * exists. crearFabrica returns an instance of this class for TipoFabrica.CONSTANT. Code given this
 * factory can obtain one without error, but it receives null for every DAO. Its first method call
 * on such a DAO throws NullPointerException at that call site, not inside the getter. The class
 * has no fields, so all its instances behave the same.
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

/**
 * Holds no state and opens no connections. Creating it has no side effects beyond the object
 * itself.
 */
public class DaoFactoryConstant extends DaoFactory {

	/**
	 * Returns null. It does not create an EstacionesTrackingDao and does not throw.
	 */
	@Override
	public EstacionesTrackingDao getEstacionesTrackingDao() {
		
		return null;
	}

	@Override
	public DetalleColocacionesDao getDetalleColocacionesDao() {
		
		return null;
	}

	@Override
	public KardexSubcomponenteTrackingDao getKardexSubcomponentesDao() {
		
		return null;
	}

	@Override
	public SubComponentesContenedoresDao getSubComponentesContenedoresDao() {
		
		return null;
	}

	@Override
	public SubcomponenteTrackingDao getSubcomponenteTrackingDao() {
		
		return null;
	}

	@Override
	public PlantillaSubcomponenteContenedorDao getPlantillaSubcomponenteContenedorDao() {
		
		return null;
	}

	@Override
	public DetalleSubcomponenteContenedorDao getDetalleSubcomponenteContenedorDao() {
		
		return null;
	}

	/**
	 * Tracking getters such as this one return null just like the amce2 getters further down.
	 */
	@Override
	public BahiaTrackingDao getBahiaTrackingDao() {

		return null;
	}
	
	@Override
	public EstanteDao getEstanteDao() {

		return null;
	}
	
	@Override
	public RackDao getRackDao() {

		return null;
	}

	@Override
	public SegmentoTrackingDao getSegmentoTrackingDao() {

		return null;
	}

	/**
	 * Returns null. A caller that checks for null can tell that no ConsultaSubcomponenteDao is
	 * available from this factory.
	 */
	@Override
	public ConsultaSubcomponenteDao getConsultaSubcomponenteDao() {
		return null;
	}

	/**
	 * The first amce2 getter. From here on, each getter returns null as well.
	 */
	@Override
	public TecnicosDao getTecnicosDao() {
		return null;
	}

	@Override
	public LugaresTrabajoDao getLugaresTrabajoDao() {
		return null;
	}

	@Override
	public MuestrasDao getMuestrasDao() {
		return null;
	}

	@Override
	public PlantillasInspeccionDao getPlantillasInspeccionDao() {
		return null;
	}

	@Override
	public PlantillasInspeccionAccionDao getPlantillasInspeccionAccionDao() {
		return null;
	}

	@Override
	public BitacoraInspeccionesDao getBitacoraInspeccionesDao() {
		return null;
	}

	@Override
	public PlantillasInspeccionAccionRespDao getPlantillasInspeccionAccionRespDao() {
		return null;
	}

	@Override
	public TiposRespuestasDao getTiposRespuestasDao() {
		return null;
	}

	@Override
	public GruposCompartimentosDao getGruposCompartimentosDao() {
		return null;
	}

	@Override
	public ResultadosInspeccionesDao getResultadosInspeccionesDao() {
		return null;
	}

	@Override
	public InspeccionesAccionesComentarioDao getInspeccionesAccionesComentarioDao() {
		return null;
	}

	@Override
	public InspeccionesAccionesArchivosDao getInspeccionesAccionesArchivosDao() {
		return null;
	}

	/**
	 * Returns null, so code that reads inspections through this factory gets no DAO to read from.
	 */
	@Override
	public InspeccionesDao getInspeccionesDao() {
		return null;
	}

	@Override
	public TiposInspeccionesDao getTiposInspeccionesDao() {
		return null;
	}

	@Override
	public StatusInspeccionesDao getStatusInspeccionesDao() {
		return null;
	}

	@Override
	public AccionesInspeccionesDao getAccionesInspeccionesDao() {
		return null;
	}

	@Override
	public RespuestasInspeccionesDao getRespuestasInspeccionesDao() {
		return null;
	}

	@Override
	public CompartimentosSimplesDao getCompartimentosSimplesDao() {
		return null;
	}

	@Override
	public CompartimentosDao getCompartimentosDao() {
		return null;
	}

	/**
	 * The last override. Any getter added to DaoFactory must also be overridden here, or this
	 * class no longer compiles.
	 */
	@Override
	public SosAnormalidadesDao getSosAnormalidadesDao() {
		return null;
	}
}
