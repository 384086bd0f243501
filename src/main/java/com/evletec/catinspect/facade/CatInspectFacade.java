/*
 * Groups inspection queries and the inspection-question insert behind one method each, and runs
 * every call in its own transaction. The constructor takes both factories from FactorySingleton,
 * so all instances in the process share one DaoFactory and one TransaccionFactory. Each method
 * follows the same steps: get a transaction, start it, hand it to the shared DaoFactory, ask that
 * factory for a CatInspectDao, make one DAO call, then finish the transaction. On any exception
 * the method logs it, tries a rollback and throws a new Exception that carries only a message.
 */
package com.evletec.catinspect.facade;

import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.TransaccionFactory;
import com.evletec.catinspect.dao.CatInspectDao;
import com.evletec.catinspect.dao.DaoFactory;
import com.evletec.catinspect.entity.CatInspeccionQuestEntity;
import com.evletec.catinspect.entity.CatInspectAttachmentsEntity;
import com.evletec.catinspect.entity.CatInspectEntity;
import com.evletec.catinspect.entity.CatInspectQuestionsEntity;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class CatInspectFacade {

	/**
	 * Receives the full stack traces. The exceptions thrown to callers hold only the message text
	 * and not the cause.
	 */
	private static final Logger log = Logger.getLogger(CatInspectFacade.class);

    /**
     * Shared, process-wide instance. setTransaccion changes its state on every call, so the
     * transaction bound to it is the one from the most recent facade call.
     */
    private DaoFactory fabricaDao; 
    private TransaccionFactory fabricaTransacciones;
       			 
	/**
	 * The configuration file only takes effect if no TransaccionFactory exists yet. After the
	 * first creation, FactorySingleton ignores this argument.
	 */
	public CatInspectFacade( String archivoConfiguracion )
	{
		fabricaDao = FactorySingleton.getDaoFactory(); 
        fabricaTransacciones = FactorySingleton.getTransaccionFactory(archivoConfiguracion);
	}
                                                             
    /**
     * Returns whatever obtenerPreguntasByNumeroInsp produces for the given inspection. The empty
     * list created below is replaced by the DAO result and is never returned itself.
     */
    public List<CatInspectQuestionsEntity> obtenerTodasPreguntasByIdInsp(CatInspectEntity inspeccionQuest) throws Exception  
    {				    					       	 			
    	List<CatInspectQuestionsEntity> resultado = new ArrayList<CatInspectQuestionsEntity>();

    	Transaccion tx = fabricaTransacciones.getTransaccion();

    	// Used only to build log and error messages. It does not select anything in the query.
    	String tabla = "QUESTION";
    	try
    	{
    		tx.iniciar();

    		// The transaction is bound to the factory before the DAO is requested. The same order
    		// is used in every method of this class.
    		fabricaDao.setTransaccion(tx);
    		CatInspectDao dao = fabricaDao.getCatInspectDao();
    		resultado = dao.obtenerPreguntasByNumeroInsp(inspeccionQuest);

    		// Reached only if the DAO call did not throw. Any exception before this point skips it
    		// and goes to the rollback path.
    		tx.finalizar();
    		return resultado;
    	}
    	catch(Exception e){
    		String mensajeError = "No se pudieron obtener los registros " + tabla;
    		log.error(mensajeError,e);

    		// The rollback has its own try so that a rollback failure is only logged. The original
    		// failure is still reported by the throw below.
    		try
    		{
    			log.warn("Intentando hacer rollback al registro " + tabla);
    			tx.rollback();
    		}
    		catch(Exception exRollback)
    		{
    			log.error("Fallo al hacer rollback al registro " + tabla,exRollback);
    		}  	    		

    		// The new Exception has no cause attached. The original exception survives only in the
    		// log entry written above.
    		throw new Exception(mensajeError);
    	}
    }
            
    public List<CatInspectEntity> obtenerTodasInspecciones() throws Exception  
    {				    					       	 			
    	List<CatInspectEntity> resultado = new ArrayList<CatInspectEntity>();

    	Transaccion tx = fabricaTransacciones.getTransaccion();

    	String tabla = "NUEVO CAT INSPECT";
    	try
    	{
    		tx.iniciar();

    		fabricaDao.setTransaccion(tx);
    		CatInspectDao dao = fabricaDao.getCatInspectDao();
    		resultado = dao.obtenerTodos();

    		tx.finalizar();
    		return resultado;
    	}
    	catch(Exception e){
    		String mensajeError = "No se pudieron obtener los registros " + tabla;
    		log.error(mensajeError,e);

    		try
    		{
    			log.warn("Intentando hacer rollback al registro " + tabla);
    			tx.rollback();
    		}
    		catch(Exception exRollback)
    		{
    			log.error("Fallo al hacer rollback al registro " + tabla,exRollback);
    		}  	    		

    		throw new Exception(mensajeError);
    	}
    } 
    
    /**
     * Gets the attachment entities for one question through obtenerImagenesByFolio, inside the
     * same start, bind and finish transaction steps.
     */
    public List<CatInspectAttachmentsEntity> obtenerImagenesByFolio(CatInspectQuestionsEntity questionEntity) throws Exception  
    {				    					       	 			
    	List<CatInspectAttachmentsEntity> resultado = new ArrayList<CatInspectAttachmentsEntity>();

    	Transaccion tx = fabricaTransacciones.getTransaccion();

    	String tabla = "NUEVO CAT INSPECT";
    	try
    	{
    		tx.iniciar();

    		fabricaDao.setTransaccion(tx);
    		CatInspectDao dao = fabricaDao.getCatInspectDao();
    		resultado = dao.obtenerImagenesByFolio(questionEntity);

    		tx.finalizar();
    		return resultado;
    	}
    	catch(Exception e){
    		String mensajeError = "No se pudieron obtener los registros " + tabla;
    		log.error(mensajeError,e);

    		try
    		{
    			log.warn("Intentando hacer rollback al registro " + tabla);
    			tx.rollback();
    		}
    		catch(Exception exRollback)
    		{
    			log.error("Fallo al hacer rollback al registro " + tabla,exRollback);
    		}  	    		

    		throw new Exception(mensajeError);
    	}
    }
    
    /**
     * Writes one inspection-question record. It returns nothing, and on success the write is left
     * to tx.finalizar.
     */
    public void agregarInspeccionQuest(CatInspeccionQuestEntity inspeccionQuest) throws Exception
    {						    		

    	Transaccion tx = fabricaTransacciones.getTransaccion();

    	String tabla = "NUEVO CAT INSPECT";
    	try
    	{
    		tx.iniciar();

    		fabricaDao.setTransaccion(tx);
    		CatInspectDao dao = fabricaDao.getCatInspectDao();
    		dao.agregarInspeccionQuest(inspeccionQuest);

    		tx.finalizar();
    		return;
    	}
    	catch(Exception e){
    		String mensajeError = "No se pudieron obtener los registros " + tabla;
    		log.error(mensajeError,e);

    		try
    		{
    			log.warn("Intentando hacer rollback al registro " + tabla);
    			tx.rollback();
    		}
    		catch(Exception exRollback)
    		{
    			log.error("Fallo al hacer rollback al registro " + tabla,exRollback);
    		}    		

    		// Callers receive this message whether the DAO call or tx.finalizar failed.
    		throw new Exception(mensajeError);
    	}

    }
}
