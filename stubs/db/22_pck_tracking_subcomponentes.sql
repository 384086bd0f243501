-- Stand-in for the subcomponent half of the Oracle package PCK_TRACKING: the subcomponents of a
-- repair order with their content, their kardex of moves through the stations, the container
-- templates with their details, the order and client data that the queries read, and the
-- procedures of the facades KardexSubcomponentes, PlantillaSubcomponenteContenedor,
-- DetalleSubcomponenteContenedor, SubComponentesContenedores and SubcomponenteTracking.

-- A repair order of a warehouse, with its client, component and brand.
CREATE TABLE pck_tracking.ordenes_reparacion (
    idalmacen                   numeric,
    idordenreparacion           numeric,
    idcliente                   numeric,
    razonsocial                 varchar(200),
    codigocomponente            numeric,
    descripcioncodigocomponente varchar(200),
    marca                       varchar(10),
    descripcionmarca            varchar(100),
    PRIMARY KEY (idalmacen, idordenreparacion)
);

-- A subcomponent of the catalogue taken apart in a repair order, and what it contains.
CREATE TABLE pck_tracking.subcomponentes_tracking (
    idalmacen         numeric,
    idordenreparacion numeric,
    idsubcomponente   numeric,
    contenido         varchar(4000),
    PRIMARY KEY (idalmacen, idordenreparacion, idsubcomponente)
);

-- Kardex: one row per move of a subcomponent of an order. An entry row records its arrival at a
-- station (or a placement) and has no exit; an exit row records its leaving that station for a
-- destination, with the entry time of the stay that it closes.
CREATE TABLE pck_tracking.kardex_subcomponentes (
    idalmacen                 numeric,
    idordenreparacion         numeric,
    idsubcomponente           numeric,
    idestaciontracking        numeric,
    idestaciontrackingdestino numeric,
    idcolocacion              varchar(50),
    fechahoraentrada          timestamp,
    fechahorasalida           timestamp,
    comentario                varchar(4000),
    creadopor                 varchar(50),
    fechahoracreacion         timestamp,
    modificadopor             varchar(50),
    fechahoramodificacion     timestamp
);

-- A template of the subcomponents of a component code, for one equipment model or (with no
-- model) for every model.
CREATE TABLE pck_tracking.plantillas_subcomponentes (
    idplantilla      serial PRIMARY KEY,
    idmodelo         varchar(50),
    codigocomponente numeric
);

CREATE TABLE pck_tracking.detalles_plantillas (
    idplantilla     numeric,
    idsubcomponente numeric,
    PRIMARY KEY (idplantilla, idsubcomponente)
);

-- Every kardex column that the DAO reads, with the descriptions of the subcomponent and of both
-- stations and the content that the order gives the subcomponent.
CREATE VIEW pck_tracking.v_kardex_subcomponentes AS
SELECT k.*,
       s.descripcionsubcomponente,
       s.indicadorcontenido,
       e.descripcionestaciontracking,
       d.descripcionestaciontracking AS descripcionestadestino,
       t.contenido
  FROM pck_tracking.kardex_subcomponentes k
  LEFT JOIN pck_tracking.subcomponentes_contenedores s ON s.idsubcomponente = k.idsubcomponente
  LEFT JOIN pck_tracking.estaciones_tracking e ON e.idestaciontracking = k.idestaciontracking
  LEFT JOIN pck_tracking.estaciones_tracking d ON d.idestaciontracking = k.idestaciontrackingdestino
  LEFT JOIN pck_tracking.subcomponentes_tracking t
         ON t.idalmacen = k.idalmacen AND t.idordenreparacion = k.idordenreparacion
        AND t.idsubcomponente = k.idsubcomponente;

-- ---------------------------------------------------------------- Kardex
-- The DAO sends dates as java.sql.Date (a day) and reads them back the same way, so a stay is
-- found by its warehouse, order, subcomponent, station and the day of its entry.

-- The subcomponent arrives now at a station and/or placement.
CREATE FUNCTION pck_tracking.pro_add_kst_entrada(
    p_id_almacen numeric, p_id_orden numeric, p_id_subcomponente numeric, p_id_estacion numeric,
    p_id_colocacion varchar, p_comentario varchar, p_creado_por varchar, p_modificado_por varchar)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO pck_tracking.kardex_subcomponentes
           (idalmacen, idordenreparacion, idsubcomponente, idestaciontracking, idcolocacion,
            fechahoraentrada, comentario, creadopor, fechahoracreacion, modificadopor,
            fechahoramodificacion)
    VALUES (p_id_almacen, p_id_orden, p_id_subcomponente, p_id_estacion, p_id_colocacion,
            now(), p_comentario, p_creado_por, now(), p_modificado_por, now());
END;
$$;

-- Changes the placement and comment of an entry row.
CREATE FUNCTION pck_tracking.pro_edit_kst_entrada(
    p_id_almacen numeric, p_id_orden numeric, p_id_subcomponente numeric, p_id_estacion numeric,
    p_id_colocacion varchar, p_comentario varchar, p_modificado_por varchar,
    p_fecha_entrada timestamp, p_fecha_modificacion timestamp)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    UPDATE pck_tracking.kardex_subcomponentes
       SET idcolocacion = p_id_colocacion, comentario = p_comentario,
           modificadopor = p_modificado_por, fechahoramodificacion = p_fecha_modificacion
     WHERE idalmacen = p_id_almacen AND idordenreparacion = p_id_orden
       AND idsubcomponente = p_id_subcomponente
       AND idestaciontracking IS NOT DISTINCT FROM p_id_estacion
       AND fechahoraentrada::date = p_fecha_entrada::date AND fechahorasalida IS NULL;
END;
$$;

-- The subcomponent leaves now the station where it entered on p_fecha_entrada, for a destination.
CREATE FUNCTION pck_tracking.pro_add_kst_salida(
    p_id_almacen numeric, p_id_orden numeric, p_id_subcomponente numeric, p_id_estacion numeric,
    p_id_destino numeric, p_id_colocacion varchar, p_comentario varchar, p_modificado_por varchar,
    p_fecha_entrada timestamp, p_fecha_modificacion timestamp)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO pck_tracking.kardex_subcomponentes
           (idalmacen, idordenreparacion, idsubcomponente, idestaciontracking,
            idestaciontrackingdestino, idcolocacion, fechahoraentrada, fechahorasalida, comentario,
            creadopor, fechahoracreacion, modificadopor, fechahoramodificacion)
    VALUES (p_id_almacen, p_id_orden, p_id_subcomponente, p_id_estacion, p_id_destino,
            p_id_colocacion, p_fecha_entrada, now(), p_comentario, p_modificado_por, now(),
            p_modificado_por, p_fecha_modificacion);
END;
$$;

-- Changes the destination, placement and comment of an exit row.
CREATE FUNCTION pck_tracking.pro_edit_kst_salida(
    p_id_almacen numeric, p_id_orden numeric, p_id_subcomponente numeric, p_id_estacion numeric,
    p_id_destino numeric, p_id_colocacion varchar, p_comentario varchar, p_modificado_por varchar,
    p_fecha_entrada timestamp, p_fecha_modificacion timestamp)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    UPDATE pck_tracking.kardex_subcomponentes
       SET idestaciontrackingdestino = p_id_destino, idcolocacion = p_id_colocacion,
           comentario = p_comentario, modificadopor = p_modificado_por,
           fechahoramodificacion = p_fecha_modificacion
     WHERE idalmacen = p_id_almacen AND idordenreparacion = p_id_orden
       AND idsubcomponente = p_id_subcomponente
       AND idestaciontracking IS NOT DISTINCT FROM p_id_estacion
       AND fechahoraentrada::date = p_fecha_entrada::date AND fechahorasalida IS NOT NULL;
END;
$$;

-- Deletes a stay: its entry row and its exit row. The modification date names no row.
CREATE FUNCTION pck_tracking.pro_del_kst(
    p_id_almacen numeric, p_id_orden numeric, p_id_subcomponente numeric, p_id_estacion numeric,
    p_fecha_entrada timestamp, p_fecha_modificacion timestamp)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    DELETE FROM pck_tracking.kardex_subcomponentes
     WHERE idalmacen = p_id_almacen AND idordenreparacion = p_id_orden
       AND idsubcomponente = p_id_subcomponente
       AND idestaciontracking IS NOT DISTINCT FROM p_id_estacion
       AND fechahoraentrada::date = p_fecha_entrada::date;
END;
$$;

-- The moves of a subcomponent of an order at one station, the last one first.
CREATE FUNCTION pck_tracking.pro_get_kst_by_id(
    OUT p_cursor refcursor, p_id_almacen numeric, p_id_orden numeric, p_id_subcomponente numeric,
    p_id_estacion numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT * FROM pck_tracking.v_kardex_subcomponentes
         WHERE idalmacen = p_id_almacen AND idordenreparacion = p_id_orden
           AND idsubcomponente = p_id_subcomponente AND idestaciontracking = p_id_estacion
         ORDER BY coalesce(fechahorasalida, fechahoraentrada) DESC;
END;
$$;

-- The moves of one subcomponent of an order, in the order they happened.
CREATE FUNCTION pck_tracking.pro_get_all_kst_by_id(
    OUT p_cursor refcursor, p_id_almacen numeric, p_id_orden numeric, p_id_subcomponente numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT * FROM pck_tracking.v_kardex_subcomponentes
         WHERE idalmacen = p_id_almacen AND idordenreparacion = p_id_orden
           AND idsubcomponente = p_id_subcomponente
         ORDER BY coalesce(fechahorasalida, fechahoraentrada);
END;
$$;

-- The moves of every subcomponent of an order, in the order they happened.
CREATE FUNCTION pck_tracking.pro_get_all_kst_by_id(
    OUT p_cursor refcursor, p_id_almacen numeric, p_id_orden numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT * FROM pck_tracking.v_kardex_subcomponentes
         WHERE idalmacen = p_id_almacen AND idordenreparacion = p_id_orden
         ORDER BY coalesce(fechahorasalida, fechahoraentrada), idsubcomponente;
END;
$$;

-- The ids of the subcomponents of an order that have moves, each once.
CREATE FUNCTION pck_tracking.pro_get_all_scc_kst_by_id(
    OUT p_cursor refcursor, p_id_almacen numeric, p_id_orden numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT DISTINCT idsubcomponente FROM pck_tracking.kardex_subcomponentes
         WHERE idalmacen = p_id_almacen AND idordenreparacion = p_id_orden
         ORDER BY idsubcomponente;
END;
$$;

-- ---------------------------------------------------------------- Templates
-- Saves a template and returns its new id.
CREATE FUNCTION pck_tracking.fun_add_plantilla(p_id_modelo varchar, p_codigo_componente numeric)
RETURNS numeric LANGUAGE plpgsql AS $$
DECLARE
    v_id numeric;
BEGIN
    INSERT INTO pck_tracking.plantillas_subcomponentes (idmodelo, codigocomponente)
    VALUES (p_id_modelo, p_codigo_componente)
    RETURNING idplantilla INTO v_id;
    RETURN v_id;
END;
$$;

-- The id of the template of exactly this model and component code (NULL when there is none).
CREATE FUNCTION pck_tracking.fun_buscar_plantilla(p_id_modelo varchar, p_codigo_componente numeric)
RETURNS numeric LANGUAGE plpgsql AS $$
BEGIN
    RETURN (SELECT min(idplantilla) FROM pck_tracking.plantillas_subcomponentes
             WHERE idmodelo IS NOT DISTINCT FROM p_id_modelo
               AND codigocomponente IS NOT DISTINCT FROM p_codigo_componente);
END;
$$;

-- The id of the template that the catalogue gives a model and component code: the model's own
-- template of the code, else the code's template for every model (NULL when there is none).
CREATE FUNCTION pck_tracking.fun_buscar_cat_plantilla(p_id_modelo varchar, p_codigo_componente numeric)
RETURNS numeric LANGUAGE plpgsql AS $$
BEGIN
    RETURN (SELECT idplantilla FROM pck_tracking.plantillas_subcomponentes
             WHERE codigocomponente = p_codigo_componente
               AND (idmodelo = p_id_modelo OR idmodelo IS NULL)
             ORDER BY idmodelo IS NULL, idplantilla
             LIMIT 1);
END;
$$;

-- Deletes a template with its details.
CREATE FUNCTION pck_tracking.pro_del_plantilla(p_id_plantilla numeric)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    DELETE FROM pck_tracking.detalles_plantillas WHERE idplantilla = p_id_plantilla;
    DELETE FROM pck_tracking.plantillas_subcomponentes WHERE idplantilla = p_id_plantilla;
END;
$$;

-- ---------------------------------------------------------------- Template details
CREATE FUNCTION pck_tracking.pro_add_dps(p_id_plantilla numeric, p_id_subcomponente numeric)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO pck_tracking.detalles_plantillas (idplantilla, idsubcomponente)
    VALUES (p_id_plantilla, p_id_subcomponente);
END;
$$;

CREATE FUNCTION pck_tracking.pro_del_dps(p_id_plantilla numeric, p_id_subcomponente numeric)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    DELETE FROM pck_tracking.detalles_plantillas
     WHERE idplantilla = p_id_plantilla AND idsubcomponente = p_id_subcomponente;
END;
$$;

-- The subcomponents of a template, with their catalogue data.
CREATE FUNCTION pck_tracking.pro_get_all_dps_by_id(OUT p_cursor refcursor, p_id_plantilla numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT s.*, d.idplantilla
          FROM pck_tracking.detalles_plantillas d
          JOIN pck_tracking.subcomponentes_contenedores s ON s.idsubcomponente = d.idsubcomponente
         WHERE d.idplantilla = p_id_plantilla
         ORDER BY s.idsubcomponente;
END;
$$;

CREATE FUNCTION pck_tracking.pro_get_dps_by_id(
    OUT p_cursor refcursor, p_id_plantilla numeric, p_id_subcomponente numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT s.*, d.idplantilla
          FROM pck_tracking.detalles_plantillas d
          JOIN pck_tracking.subcomponentes_contenedores s ON s.idsubcomponente = d.idsubcomponente
         WHERE d.idplantilla = p_id_plantilla AND d.idsubcomponente = p_id_subcomponente;
END;
$$;

-- ---------------------------------------------------------------- Subcomponent catalogue
CREATE FUNCTION pck_tracking.pro_add_scc(
    p_descripcion varchar, p_indicador_contenido numeric, p_fecha_creacion timestamp,
    p_creado_por varchar, p_fecha_modificacion timestamp, p_modificado_por varchar)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO pck_tracking.subcomponentes_contenedores
           (descripcionsubcomponente, indicadorcontenido, fechahoracreacion, creadopor,
            fechahoramodificacion, modificadopor)
    VALUES (p_descripcion, p_indicador_contenido, p_fecha_creacion, p_creado_por,
            p_fecha_modificacion, p_modificado_por);
END;
$$;

CREATE FUNCTION pck_tracking.pro_edit_scc(
    p_id_subcomponente numeric, p_descripcion varchar, p_indicador_contenido numeric,
    p_fecha_creacion timestamp, p_creado_por varchar, p_fecha_modificacion timestamp,
    p_modificado_por varchar)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    UPDATE pck_tracking.subcomponentes_contenedores
       SET descripcionsubcomponente = p_descripcion, indicadorcontenido = p_indicador_contenido,
           fechahoracreacion = p_fecha_creacion, creadopor = p_creado_por,
           fechahoramodificacion = p_fecha_modificacion, modificadopor = p_modificado_por
     WHERE idsubcomponente = p_id_subcomponente;
END;
$$;

CREATE FUNCTION pck_tracking.pro_del_scc(p_id_subcomponente numeric)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    DELETE FROM pck_tracking.subcomponentes_contenedores WHERE idsubcomponente = p_id_subcomponente;
END;
$$;

CREATE FUNCTION pck_tracking.pro_get_all_scc(OUT p_cursor refcursor)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT * FROM pck_tracking.subcomponentes_contenedores ORDER BY idsubcomponente;
END;
$$;

CREATE FUNCTION pck_tracking.pro_get_scc_by_id(OUT p_cursor refcursor, p_id_subcomponente numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT * FROM pck_tracking.subcomponentes_contenedores
         WHERE idsubcomponente = p_id_subcomponente;
END;
$$;

-- ---------------------------------------------------------------- Subcomponents of an order
CREATE FUNCTION pck_tracking.pro_add_scet(
    p_id_almacen numeric, p_id_orden numeric, p_id_subcomponente numeric, p_contenido varchar)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO pck_tracking.subcomponentes_tracking
           (idalmacen, idordenreparacion, idsubcomponente, contenido)
    VALUES (p_id_almacen, p_id_orden, p_id_subcomponente, p_contenido);
END;
$$;

CREATE FUNCTION pck_tracking.pro_edit_scet(
    p_id_almacen numeric, p_id_orden numeric, p_id_subcomponente numeric, p_contenido varchar)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    UPDATE pck_tracking.subcomponentes_tracking SET contenido = p_contenido
     WHERE idalmacen = p_id_almacen AND idordenreparacion = p_id_orden
       AND idsubcomponente = p_id_subcomponente;
END;
$$;

CREATE FUNCTION pck_tracking.pro_del_scet(
    p_id_almacen numeric, p_id_orden numeric, p_id_subcomponente numeric)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    DELETE FROM pck_tracking.subcomponentes_tracking
     WHERE idalmacen = p_id_almacen AND idordenreparacion = p_id_orden
       AND idsubcomponente = p_id_subcomponente;
END;
$$;

-- The subcomponents of an order with their catalogue description and indicator; the three-key
-- forms give the one subcomponent.
CREATE VIEW pck_tracking.v_subcomponentes_tracking AS
SELECT t.*, s.descripcionsubcomponente, s.indicadorcontenido
  FROM pck_tracking.subcomponentes_tracking t
  LEFT JOIN pck_tracking.subcomponentes_contenedores s ON s.idsubcomponente = t.idsubcomponente;

CREATE FUNCTION pck_tracking.pro_get_scet_by_id(
    OUT p_cursor refcursor, p_id_almacen numeric, p_id_orden numeric, p_id_subcomponente numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT * FROM pck_tracking.v_subcomponentes_tracking
         WHERE idalmacen = p_id_almacen AND idordenreparacion = p_id_orden
           AND idsubcomponente = p_id_subcomponente;
END;
$$;

CREATE FUNCTION pck_tracking.pro_get_all_scet_by_id(
    OUT p_cursor refcursor, p_id_almacen numeric, p_id_orden numeric, p_id_subcomponente numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT * FROM pck_tracking.v_subcomponentes_tracking
         WHERE idalmacen = p_id_almacen AND idordenreparacion = p_id_orden
           AND idsubcomponente = p_id_subcomponente;
END;
$$;

CREATE FUNCTION pck_tracking.pro_get_all_scet_by_id(
    OUT p_cursor refcursor, p_id_almacen numeric, p_id_orden numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT * FROM pck_tracking.v_subcomponentes_tracking
         WHERE idalmacen = p_id_almacen AND idordenreparacion = p_id_orden
         ORDER BY idsubcomponente;
END;
$$;
