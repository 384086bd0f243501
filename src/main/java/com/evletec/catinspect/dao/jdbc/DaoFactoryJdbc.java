package com.evletec.catinspect.dao.jdbc;

import com.matco.administradortransacciones.dao.Transaccion;
import com.matco.administradortransacciones.dao.jdbc.TransaccionJdbc;
import com.evletec.catinspect.dao.CatInspectDao;
import com.evletec.catinspect.dao.DaoFactory;

/**
 * Abstraccion de fabrica para obtener acceso a DAO.
 *
 */
public class DaoFactoryJdbc extends DaoFactory {

	/**
	 * Variable sobre la que se establecera y se obtendra una conexion para los DAO
	 */
	private TransaccionJdbc transaccion;
	
	/**
	 * Regresa la transaccion para el uso en los DAO.
	 */
	@Override
	public Transaccion getTransaccion() {
		// Null until setTransaccion succeeds.
		return transaccion;
	}
	
	/**
	 * Establece una transaccion para el uso en los DAO.
	 */
	@Override
	public void setTransaccion(Transaccion conexion) {
		// Only JDBC transactions are accepted. Any other type, or null, throws and keeps the
		// previous transaction.
		if(conexion instanceof TransaccionJdbc){
			this.transaccion = (TransaccionJdbc) conexion;
		} else{
			throw new RuntimeException("Se esperaba un transaccion JDBC");
		}
	}
	
	/**
	 * Crea un objeto DAO para el acceso a CATINSPECT.
	 * @return Objeto CatInspectDao
	 */
	@Override
	public CatInspectDao getCatInspectDao() {
		// Each call builds a new DAO that shares this factory's transaction. If setTransaccion was
		// never called, the DAO receives null.
		CatInspectDaoJdbc dao = new CatInspectDaoJdbc();
		dao.setTransaccion(transaccion);
		return dao;
	}
	

}
