package com.evletec.tracking.dao;

import com.evletec.persistencia.GenericDao;
import com.evletec.tracking.entity.PlantillaSubcomponenteContenedor;

/**
 * guardarPlantilla returns the new template id, which the generic guardar does not.
 * eliminar(Integer) overloads the generic delete and works from a bare id.
 */
public interface PlantillaSubcomponenteContenedorDao extends
        GenericDao<PlantillaSubcomponenteContenedor, String> {

    /**
     * Guarda la plantilla y retorna el identificador de la plantilla registrada
     *
     * @param plantillaSubcomponenteContenedor
     * @return
     * @throws Exception
     */
    Integer guardarPlantilla(
            PlantillaSubcomponenteContenedor plantillaSubcomponenteContenedor) throws Exception;

    /**
     * Elimina la plantilla de subcomponente contenedor utilizando el identificador
     *
     * @param idPlantillaSubcomponenteContenedor
     * @throws Exception
     */
    void eliminar(Integer idPlantillaSubcomponenteContenedor) throws Exception;

    /**
     * Obtiene la plantilla de subcomponente utilizando el objeto componente
     * 
     * @param plantillaSubcomponenteContenedor
     * @return
     * @throws Exception 
     */
    PlantillaSubcomponenteContenedor obtenerPorId(PlantillaSubcomponenteContenedor plantillaSubcomponenteContenedor) throws Exception;
    
    /**
     * Takes a template object as the lookup key, like obtenerPorId. They are separate methods, so
     * a change to one does not carry over to the other.
     */
    PlantillaSubcomponenteContenedor buscarPorId(PlantillaSubcomponenteContenedor consultaPlantilla) throws Exception;

}
