/*
 * Supplies JDBC-backed DAOs for the tracking and amce2 modules. Each getter either builds a new
 * DAO object on every call or returns null for the five marked ones. No getter sets a transaction,
 * so callers must set one on each returned DAO, as InspeccionesFacade does with its
 * InspeccionesDao. Instances are never shared, so two getter calls always hand out different
 * objects and state set on one is not seen through another.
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
import com.evletec.amce2.dao.jdbc.AccionesInspeccionesDaoJdbc;
import com.evletec.amce2.dao.jdbc.BitacoraInspeccionesDaoJdbc;
import com.evletec.amce2.dao.jdbc.CompartimentosDaoJdbc;
import com.evletec.amce2.dao.jdbc.CompartimentosSimplesDaoJdbc;
import com.evletec.amce2.dao.jdbc.InspeccionesDaoJdbc;
import com.evletec.amce2.dao.jdbc.PlantillasInspeccionAccionDaoJdbc;
import com.evletec.amce2.dao.jdbc.PlantillasInspeccionAccionRespDaoJdbc;
import com.evletec.amce2.dao.jdbc.PlantillasInspeccionDaoJdbc;
import com.evletec.amce2.dao.jdbc.RespuestasInspeccionesDaoJdbc;
import com.evletec.amce2.dao.jdbc.ResultadosInspeccionesDaoJdbc;
import com.evletec.amce2.dao.jdbc.SosAnormalidadesDaoJdbc;
import com.evletec.amce2.dao.jdbc.StatusInspeccionesDaoJdbc;
import com.evletec.amce2.dao.jdbc.TecnicosDaoJdbc;
import com.evletec.amce2.dao.jdbc.TiposInspeccionesDaoJdbc;
import com.evletec.amce2.dao.jdbc.TiposRespuestasDaoJdbc;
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
import com.evletec.tracking.dao.jdbc.BahiaTrackingDaoJdbc;
import com.evletec.tracking.dao.jdbc.ConsultaSubcomponenteDaoJdbc;
import com.evletec.tracking.dao.jdbc.DetalleColocacionesDaoJdbc;
import com.evletec.tracking.dao.jdbc.DetalleSubcomponenteContenedorDaoJdbc;
import com.evletec.tracking.dao.jdbc.EstacionesTrackingDaoJdbc;
import com.evletec.tracking.dao.jdbc.EstanteDaoJdbc;
import com.evletec.tracking.dao.jdbc.KardexSubcomponentesDaoJdbc;
import com.evletec.tracking.dao.jdbc.PlantillaSubcomponenteContenedorDaoJdbc;
import com.evletec.tracking.dao.jdbc.RackDaoJdbc;
import com.evletec.tracking.dao.jdbc.SegmentoTrackingDaoJdbc;
import com.evletec.tracking.dao.jdbc.SubComponentesContenedoresDaoJdbc;
import com.evletec.tracking.dao.jdbc.SubcomponenteTrackingDaoJdbc;

/**
 * Chosen by DaoFactory.crearFabrica for TipoFabrica.JDBC. Every getter returns a new DAO of its
 * JDBC class, without a transaction: the caller sets it with setTransaccion.
 */
public class DaoFactoryJdbc extends DaoFactory {

	/**
	 * A new EstacionesTrackingDaoJdbc per call; this factory caches nothing.
	 */
	@Override
	public EstacionesTrackingDao getEstacionesTrackingDao() {
		return new EstacionesTrackingDaoJdbc();
	}

	/**
	 * A fresh DetalleColocacionesDaoJdbc each time; it has no transaction until the caller sets
	 * one.
	 */
	@Override
	public DetalleColocacionesDao getDetalleColocacionesDao() {
		return new DetalleColocacionesDaoJdbc();
	}

	/**
	 * The method name getKardexSubcomponentesDao differs from the returned type
	 * KardexSubcomponenteTrackingDao; an override must keep the exact name of the superclass
	 * method.
	 */
	@Override
	public KardexSubcomponenteTrackingDao getKardexSubcomponentesDao() {
		return new KardexSubcomponentesDaoJdbc();
	}

	/**
	 * A new SubComponentesContenedoresDaoJdbc per call, never shared between callers.
	 */
	@Override
	public SubComponentesContenedoresDao getSubComponentesContenedoresDao() {
		return new SubComponentesContenedoresDaoJdbc();
	}

	/**
	 * Note the lower-case c: SubcomponenteTrackingDao here is a different type from
	 * SubComponentesContenedoresDao above.
	 */
	@Override
	public SubcomponenteTrackingDao getSubcomponenteTrackingDao() {
		return new SubcomponenteTrackingDaoJdbc();
	}

	/**
	 * A fresh PlantillaSubcomponenteContenedorDaoJdbc per call, with no transaction attached.
	 */
	@Override
	public PlantillaSubcomponenteContenedorDao getPlantillaSubcomponenteContenedorDao() {
		return new PlantillaSubcomponenteContenedorDaoJdbc();
	}

	/**
	 * A fresh DetalleSubcomponenteContenedorDaoJdbc per call; set its transaction before use.
	 */
	@Override
	public DetalleSubcomponenteContenedorDao getDetalleSubcomponenteContenedorDao() {
		return new DetalleSubcomponenteContenedorDaoJdbc();
	}

	/**
	 * Each call yields its own BahiaTrackingDaoJdbc, so callers do not share its state.
	 */
	@Override
	public BahiaTrackingDao getBahiaTrackingDao() {
		return new BahiaTrackingDaoJdbc();
	}

	/**
	 * Each call yields a separate EstanteDaoJdbc without a transaction.
	 */
	@Override
	public EstanteDao getEstanteDao() {
		return new EstanteDaoJdbc();
	}

	/**
	 * Each call yields a separate RackDaoJdbc without a transaction.
	 */
	@Override
	public RackDao getRackDao() {
		return new RackDaoJdbc();
	}

	/**
	 * A separate SegmentoTrackingDaoJdbc per call; concurrent callers each get their own.
	 */
	@Override
	public SegmentoTrackingDao getSegmentoTrackingDao() {
		return new SegmentoTrackingDaoJdbc();
	}

	/**
	 * A separate ConsultaSubcomponenteDaoJdbc per call.
	 */
	@Override
	public ConsultaSubcomponenteDao getConsultaSubcomponenteDao() {
		return new ConsultaSubcomponenteDaoJdbc();
	}

	/**
	 * The amce2 getters start here and follow the same rule: a fresh object per call, with no
	 * transaction.
	 */
	@Override
	public TecnicosDao getTecnicosDao() {
		return new TecnicosDaoJdbc();
	}

	/**
	 * No hay implementacion JDBC de LugaresTrabajoDao.
	 */
	@Override
	public LugaresTrabajoDao getLugaresTrabajoDao() {
		// Null rather than a DAO, so any method call on the result throws NullPointerException;
		// callers must check it first.
		return null;
	}

	/**
	 * No hay implementacion JDBC de MuestrasDao.
	 */
	@Override
	public MuestrasDao getMuestrasDao() {
		// Also null; a caller must test the result before calling setTransaccion on it.
		return null;
	}

	@Override
	public PlantillasInspeccionDao getPlantillasInspeccionDao() {
		// A fresh PlantillasInspeccionDaoJdbc per call, separate from the ones built for the
		// accion getters below.
		return new PlantillasInspeccionDaoJdbc();
	}

	@Override
	public PlantillasInspeccionAccionDao getPlantillasInspeccionAccionDao() {
		// A new PlantillasInspeccionAccionDaoJdbc per call.
		return new PlantillasInspeccionAccionDaoJdbc();
	}

	@Override
	public BitacoraInspeccionesDao getBitacoraInspeccionesDao() {
		// A new BitacoraInspeccionesDaoJdbc per call; pair it with the transaction of the work it
		// logs.
		return new BitacoraInspeccionesDaoJdbc();
	}

	@Override
	public PlantillasInspeccionAccionRespDao getPlantillasInspeccionAccionRespDao() {
		// A new PlantillasInspeccionAccionRespDaoJdbc per call.
		return new PlantillasInspeccionAccionRespDaoJdbc();
	}

	@Override
	public TiposRespuestasDao getTiposRespuestasDao() {
		// A new TiposRespuestasDaoJdbc per call.
		return new TiposRespuestasDaoJdbc();
	}

	/**
	 * No hay implementacion JDBC de GruposCompartimentosDao.
	 */
	@Override
	public GruposCompartimentosDao getGruposCompartimentosDao() {
		// Returns null, so the result must be checked before use.
		return null;
	}

	@Override
	public ResultadosInspeccionesDao getResultadosInspeccionesDao() {
		// A new ResultadosInspeccionesDaoJdbc per call, with no transaction attached.
		return new ResultadosInspeccionesDaoJdbc();
	}

	/**
	 * No hay implementacion JDBC de InspeccionesAccionesComentarioDao.
	 */
	@Override
	public InspeccionesAccionesComentarioDao getInspeccionesAccionesComentarioDao() {
		// Null result; guard against it before calling any method.
		return null;
	}

	/**
	 * No hay implementacion JDBC de InspeccionesAccionesArchivosDao.
	 */
	@Override
	public InspeccionesAccionesArchivosDao getInspeccionesAccionesArchivosDao() {
		// Null result as well; guard against it before calling any method.
		return null;
	}

	@Override
	public InspeccionesDao getInspeccionesDao() {
		// A fresh InspeccionesDaoJdbc per call; InspeccionesFacade binds a transaction to an
		// InspeccionesDao before querying it.
		return new InspeccionesDaoJdbc();
	}

	@Override
	public TiposInspeccionesDao getTiposInspeccionesDao() {
		// A new TiposInspeccionesDaoJdbc per call.
		return new TiposInspeccionesDaoJdbc();
	}

	@Override
	public StatusInspeccionesDao getStatusInspeccionesDao() {
		// A new StatusInspeccionesDaoJdbc per call.
		return new StatusInspeccionesDaoJdbc();
	}

	@Override
	public AccionesInspeccionesDao getAccionesInspeccionesDao() {
		// A new AccionesInspeccionesDaoJdbc per call.
		return new AccionesInspeccionesDaoJdbc();
	}

	@Override
	public RespuestasInspeccionesDao getRespuestasInspeccionesDao() {
		// A new RespuestasInspeccionesDaoJdbc per call.
		return new RespuestasInspeccionesDaoJdbc();
	}

	@Override
	public CompartimentosSimplesDao getCompartimentosSimplesDao() {
		// A new CompartimentosSimplesDaoJdbc per call.
		return new CompartimentosSimplesDaoJdbc();
	}

	@Override
	public CompartimentosDao getCompartimentosDao() {
		// A new CompartimentosDaoJdbc per call.
		return new CompartimentosDaoJdbc();
	}

	@Override
	public SosAnormalidadesDao getSosAnormalidadesDao() {
		// A new SosAnormalidadesDaoJdbc per call, with no transaction until the caller sets one.
		return new SosAnormalidadesDaoJdbc();
	}
}
