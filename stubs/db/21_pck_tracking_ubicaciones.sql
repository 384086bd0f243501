-- Stand-in for the part of the Oracle package PCK_TRACKING that places things in the workshop:
-- bays, segments, stations, racks and their estantes, and the colocation details.

CREATE TABLE pck_tracking.bahias_tracking (
    idbahiatracking          serial PRIMARY KEY,
    descripcionbahiatracking varchar(200)
);

CREATE TABLE pck_tracking.segmentos_tracking (
    idsegmentotracking          serial PRIMARY KEY,
    descripcionsegmentotracking varchar(200)
);

-- A rack of an index (idindice), on one side of it (pertenece), at a station.
CREATE TABLE pck_tracking.racks (
    idindice            varchar(50),
    pertenece           varchar(50),
    posicionrack        numeric,
    idestaciontracking  numeric,
    indicadordisponible numeric DEFAULT 1,
    descripcion         varchar(200),
    capacidad           numeric,
    descripcioncap      varchar(200),
    indicadorstock      numeric DEFAULT 0,
    PRIMARY KEY (idindice, pertenece, posicionrack)
);

-- An estante (shelf) of a rack.
CREATE TABLE pck_tracking.estantes (
    idindice            varchar(50),
    pertenece           varchar(50),
    posicionrack        numeric,
    posicionestante     numeric,
    descripcion         varchar(200),
    indicadordisponible numeric DEFAULT 1,
    indicadorstock      numeric DEFAULT 0,
    PRIMARY KEY (idindice, pertenece, posicionrack, posicionestante)
);

-- Which subcomponent of which repair order sits in which colocation.
CREATE TABLE pck_tracking.detalle_colocaciones (
    idcolocacion      varchar(50),
    idordenreparacion numeric,
    idsubcomponente   numeric,
    idalmacen         numeric,
    fechahoraentrada  timestamp
);

-- Bays and segments.
CREATE FUNCTION pck_tracking.pro_get_all_bahia(OUT p_cursor refcursor)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT idbahiatracking, descripcionbahiatracking
          FROM pck_tracking.bahias_tracking ORDER BY idbahiatracking;
END;
$$;

CREATE FUNCTION pck_tracking.pro_get_bahia_by_id(OUT p_cursor refcursor, p_id numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT idbahiatracking, descripcionbahiatracking
          FROM pck_tracking.bahias_tracking WHERE idbahiatracking = p_id;
END;
$$;

CREATE FUNCTION pck_tracking.pro_get_all_segmento(OUT p_cursor refcursor)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT idsegmentotracking, descripcionsegmentotracking
          FROM pck_tracking.segmentos_tracking ORDER BY idsegmentotracking;
END;
$$;

CREATE FUNCTION pck_tracking.pro_get_segmento_by_id(OUT p_cursor refcursor, p_id numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT idsegmentotracking, descripcionsegmentotracking
          FROM pck_tracking.segmentos_tracking WHERE idsegmentotracking = p_id;
END;
$$;

-- Stations (the table is in 20_pck_tracking.sql).
CREATE FUNCTION pck_tracking.pro_add_et(
    p_id_almacen numeric, p_descripcion varchar, p_indicador numeric, p_fecha_creacion timestamp,
    p_creado_por varchar, p_fecha_modificacion timestamp, p_modificado_por varchar)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO pck_tracking.estaciones_tracking (idalmacen, descripcionestaciontracking,
           indicadorcolocacioninvt, fechahoracreacion, creadopor, fechahoramodificacion, modificadopor)
    VALUES (p_id_almacen, p_descripcion, p_indicador, p_fecha_creacion, p_creado_por,
            p_fecha_modificacion, p_modificado_por);
END;
$$;

CREATE FUNCTION pck_tracking.pro_edit_et(
    p_id numeric, p_id_almacen numeric, p_descripcion varchar, p_indicador numeric,
    p_fecha_creacion timestamp, p_creado_por varchar, p_fecha_modificacion timestamp,
    p_modificado_por varchar)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    UPDATE pck_tracking.estaciones_tracking
       SET idalmacen = p_id_almacen, descripcionestaciontracking = p_descripcion,
           indicadorcolocacioninvt = p_indicador, fechahoracreacion = p_fecha_creacion,
           creadopor = p_creado_por, fechahoramodificacion = p_fecha_modificacion,
           modificadopor = p_modificado_por
     WHERE idestaciontracking = p_id;
END;
$$;

CREATE FUNCTION pck_tracking.pro_del_et(p_id numeric)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    DELETE FROM pck_tracking.estaciones_tracking WHERE idestaciontracking = p_id;
END;
$$;

CREATE FUNCTION pck_tracking.pro_get_all_et(OUT p_cursor refcursor)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT * FROM pck_tracking.estaciones_tracking ORDER BY idestaciontracking;
END;
$$;

CREATE FUNCTION pck_tracking.pro_get_et_by_id(OUT p_cursor refcursor, p_id numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT * FROM pck_tracking.estaciones_tracking WHERE idestaciontracking = p_id;
END;
$$;

-- Racks and estantes.
CREATE FUNCTION pck_tracking.pro_get_all_rack(OUT p_cursor refcursor, p_pertenece varchar, p_id_estacion numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT idindice, pertenece, posicionrack, indicadordisponible, descripcion, capacidad,
               descripcioncap, indicadorstock
          FROM pck_tracking.racks
         WHERE pertenece = p_pertenece AND idestaciontracking = p_id_estacion
         ORDER BY posicionrack;
END;
$$;

-- Turns a rack's availability over (available to locked and back); gives the racks changed.
CREATE FUNCTION pck_tracking.pro_edit_rack(p_pertenece varchar, p_posicion_rack numeric, p_id_estacion numeric)
RETURNS numeric LANGUAGE plpgsql AS $$
DECLARE
    v_cambiados numeric;
BEGIN
    UPDATE pck_tracking.racks
       SET indicadordisponible = CASE WHEN indicadordisponible = 1 THEN 0 ELSE 1 END
     WHERE pertenece = p_pertenece AND posicionrack = p_posicion_rack
       AND idestaciontracking = p_id_estacion;
    GET DIAGNOSTICS v_cambiados = ROW_COUNT;
    RETURN v_cambiados;
END;
$$;

CREATE FUNCTION pck_tracking.fun_get_all_rack_locked()
RETURNS numeric LANGUAGE plpgsql AS $$
BEGIN
    RETURN (SELECT count(*) FROM pck_tracking.racks WHERE indicadordisponible = 0);
END;
$$;

CREATE FUNCTION pck_tracking.pro_edit_estante(
    p_id_indice varchar, p_pertenece varchar, p_posicion_rack numeric, p_posicion_estante numeric,
    p_descripcion varchar, p_disponible numeric)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    UPDATE pck_tracking.estantes
       SET descripcion = p_descripcion, indicadordisponible = p_disponible
     WHERE idindice = p_id_indice AND pertenece = p_pertenece
       AND posicionrack = p_posicion_rack AND posicionestante = p_posicion_estante;
END;
$$;

CREATE FUNCTION pck_tracking.pro_edit_estante(p_descripcion varchar, p_disponible numeric)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    UPDATE pck_tracking.estantes SET indicadordisponible = p_disponible
     WHERE descripcion = p_descripcion;
END;
$$;

CREATE FUNCTION pck_tracking.pro_get_all_estante_by_id(
    OUT p_cursor refcursor, p_id_indice varchar, p_pertenece varchar, p_posicion_rack numeric,
    p_posicion_estante numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT * FROM pck_tracking.estantes
         WHERE idindice = p_id_indice AND pertenece = p_pertenece
           AND posicionrack = p_posicion_rack AND posicionestante = p_posicion_estante;
END;
$$;

-- Without the rack: the estantes at one position in every rack of the index and side.
CREATE FUNCTION pck_tracking.pro_get_all_estante_by_id(
    OUT p_cursor refcursor, p_id_indice varchar, p_pertenece varchar, p_posicion_estante numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT * FROM pck_tracking.estantes
         WHERE idindice = p_id_indice AND pertenece = p_pertenece
           AND posicionestante = p_posicion_estante
         ORDER BY posicionrack;
END;
$$;

CREATE FUNCTION pck_tracking.pro_get_estante_by_descripcion(OUT p_cursor refcursor, p_descripcion varchar)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT * FROM pck_tracking.estantes WHERE descripcion = p_descripcion;
END;
$$;

CREATE FUNCTION pck_tracking.fun_get_total_esta_by_id(p_id_indice varchar, p_pertenece varchar)
RETURNS numeric LANGUAGE plpgsql AS $$
BEGIN
    RETURN (SELECT count(*) FROM pck_tracking.estantes
             WHERE idindice = p_id_indice AND pertenece = p_pertenece);
END;
$$;

-- Colocation details; the subcomponent's description comes from its catalogue (20_pck_tracking.sql).
CREATE FUNCTION pck_tracking.pro_add_dc(
    p_id_colocacion varchar, p_id_orden numeric, p_id_subcomponente numeric, p_id_almacen numeric,
    p_fecha_entrada timestamp)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO pck_tracking.detalle_colocaciones
    VALUES (p_id_colocacion, p_id_orden, p_id_subcomponente, p_id_almacen, p_fecha_entrada);
END;
$$;

-- Moves the subcomponent of an order and warehouse to the colocation given.
CREATE FUNCTION pck_tracking.pro_edit_dc(
    p_id_colocacion varchar, p_id_orden numeric, p_id_subcomponente numeric, p_id_almacen numeric)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    UPDATE pck_tracking.detalle_colocaciones SET idcolocacion = p_id_colocacion
     WHERE idordenreparacion = p_id_orden AND idsubcomponente = p_id_subcomponente
       AND idalmacen = p_id_almacen;
END;
$$;

CREATE FUNCTION pck_tracking.pro_del_dc(
    p_id_colocacion varchar, p_id_orden numeric, p_id_subcomponente numeric, p_id_almacen numeric)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    DELETE FROM pck_tracking.detalle_colocaciones
     WHERE idcolocacion = p_id_colocacion AND idordenreparacion = p_id_orden
       AND idsubcomponente = p_id_subcomponente AND idalmacen = p_id_almacen;
END;
$$;

CREATE FUNCTION pck_tracking.pro_get_all_dc_by_colo(OUT p_cursor refcursor, p_id_colocacion varchar)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT d.idalmacen, d.idordenreparacion, d.idsubcomponente, s.descripcionsubcomponente,
               d.idcolocacion, d.fechahoraentrada
          FROM pck_tracking.detalle_colocaciones d
          LEFT JOIN pck_tracking.subcomponentes_contenedores s ON s.idsubcomponente = d.idsubcomponente
         WHERE d.idcolocacion = p_id_colocacion
         ORDER BY d.idordenreparacion, d.idsubcomponente;
END;
$$;
