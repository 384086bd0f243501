-- Stand-in for the inspection procedures of the Oracle package PCK_AMCE (inspections, their log
-- of statuses, inspection actions, compartments and simple compartments), with the compartment
-- tables. The other tables and the view v_inspecciones are in 10_pck_amce.sql.

CREATE TABLE pck_amce.compartimentos (
    compartimento            varchar(50) PRIMARY KEY,
    descripcioncompartimento varchar(200)
);

CREATE TABLE pck_amce.compartimentos_simples (
    idcompartimentosimple          serial PRIMARY KEY,
    descripcioncompartimentosimple varchar(200)
);

-- Inspections

CREATE FUNCTION pck_amce.pro_add_inp(
    p_numero_serie varchar, p_horometro_registro numeric, p_id_tipo_inspeccion numeric,
    p_id_plantilla_inspeccion numeric, p_clave_nomina numeric)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO pck_amce.inspecciones (numeroserie, horometroregistro, idtipoinspeccion,
                                       idplantillainspeccion, clavenomina)
    VALUES (p_numero_serie, p_horometro_registro, p_id_tipo_inspeccion, p_id_plantilla_inspeccion,
            p_clave_nomina);
END;
$$;

-- As pro_add_inp, with the inspection date; returns the new inspection's id.
CREATE FUNCTION pck_amce.fun_add_inp(
    p_numero_serie varchar, p_horometro_registro numeric, p_id_tipo_inspeccion numeric,
    p_id_plantilla_inspeccion numeric, p_clave_nomina numeric, p_fecha_inspeccion timestamp)
RETURNS numeric LANGUAGE plpgsql AS $$
DECLARE
    v_id numeric;
BEGIN
    INSERT INTO pck_amce.inspecciones (numeroserie, horometroregistro, idtipoinspeccion,
                                       idplantillainspeccion, clavenomina, fechainspeccion)
    VALUES (p_numero_serie, p_horometro_registro, p_id_tipo_inspeccion, p_id_plantilla_inspeccion,
            p_clave_nomina, p_fecha_inspeccion)
    RETURNING idinspeccion INTO v_id;
    RETURN v_id;
END;
$$;

CREATE FUNCTION pck_amce.pro_edit_inp(
    p_id_inspeccion numeric, p_numero_serie varchar, p_horometro_registro numeric,
    p_id_tipo_inspeccion numeric, p_id_plantilla_inspeccion numeric, p_horometro_inspeccion numeric,
    p_clave_nomina numeric, p_ind_muestreado numeric, p_ind_corregido numeric,
    p_comentario_general varchar, p_aviso_a varchar, p_telefono_aviso varchar,
    p_puesto_aviso varchar, p_ind_cambio_aceite numeric, p_ind_cotizacion numeric,
    p_id_sucursal_cambio numeric, p_fecha_cambio_sucursal timestamp, p_fecha_inspeccion timestamp)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    UPDATE pck_amce.inspecciones
       SET numeroserie = p_numero_serie,
           horometroregistro = p_horometro_registro,
           idtipoinspeccion = p_id_tipo_inspeccion,
           idplantillainspeccion = p_id_plantilla_inspeccion,
           horometroinspeccion = p_horometro_inspeccion,
           clavenomina = p_clave_nomina,
           indmuestreado = p_ind_muestreado,
           indcorregido = p_ind_corregido,
           comentariogeneral = p_comentario_general,
           avisoa = p_aviso_a,
           telefonoaviso = p_telefono_aviso,
           puestoaviso = p_puesto_aviso,
           indicadorcambioaceite = p_ind_cambio_aceite,
           indicadorcotizacion = p_ind_cotizacion,
           idsucursalcambio = p_id_sucursal_cambio,
           fechacambiosucursal = p_fecha_cambio_sucursal,
           fechainspeccion = p_fecha_inspeccion
     WHERE idinspeccion = p_id_inspeccion;
END;
$$;

-- The inspections of a status at a workplace (any workplace when it is null), in id order.
CREATE FUNCTION pck_amce.pro_get_inp_by_idstatusinsp(
    OUT p_cursor refcursor, p_id_status numeric, p_id_lugar_trabajo numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT v.*
          FROM pck_amce.v_inspecciones v
         WHERE v.idestatusactual = p_id_status
           AND (p_id_lugar_trabajo IS NULL OR v.idlugartrabajo = p_id_lugar_trabajo)
         ORDER BY v.idinspeccion;
END;
$$;

-- The inspections of a workplace (all of them when it is null), in id order.
CREATE FUNCTION pck_amce.pro_get_inp_by_idlugartrabajo(
    OUT p_cursor refcursor, p_id_lugar_trabajo numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT v.*
          FROM pck_amce.v_inspecciones v
         WHERE p_id_lugar_trabajo IS NULL OR v.idlugartrabajo = p_id_lugar_trabajo
         ORDER BY v.idinspeccion;
END;
$$;

CREATE FUNCTION pck_amce.pro_get_inp_by_id(OUT p_cursor refcursor, p_id_inspeccion numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT v.*
          FROM pck_amce.v_inspecciones v
         WHERE v.idinspeccion = p_id_inspeccion;
END;
$$;

-- As pro_get_inp_by_idilt_pag, among the inspections whose serial number contains the search
-- text, case aside (all of them when the text is null).
CREATE FUNCTION pck_amce.pro_get_inp_by_idilt_autocomp(
    OUT p_cursor refcursor, p_id_status numeric, p_id_lugar_trabajo numeric, p_busqueda varchar,
    p_rango_final numeric, p_rango_inicial numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT *
          FROM (SELECT v.*, row_number() OVER (ORDER BY v.idinspeccion) AS numero
                  FROM pck_amce.v_inspecciones v
                 WHERE v.idestatusactual = p_id_status
                   AND (p_id_lugar_trabajo IS NULL OR v.idlugartrabajo = p_id_lugar_trabajo)
                   AND (p_busqueda IS NULL OR strpos(upper(v.numeroserie), upper(p_busqueda)) > 0)) pagina
         WHERE numero BETWEEN p_rango_inicial AND p_rango_final
         ORDER BY numero;
END;
$$;

-- Log of statuses: records the entry, and the inspection takes that status as its current one.
CREATE FUNCTION pck_amce.pro_add_bin(
    p_id_inspeccion numeric, p_id_status_inspeccion numeric, p_usuario varchar)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO pck_amce.bitacora_inspecciones (idinspeccion, idstatusinspeccion, usuario)
    VALUES (p_id_inspeccion, p_id_status_inspeccion, p_usuario);
    UPDATE pck_amce.inspecciones
       SET idestatusactual = p_id_status_inspeccion,
           fechacambio = now()
     WHERE idinspeccion = p_id_inspeccion;
END;
$$;

-- Inspection actions. The reads return ACTIVO, so a delete only marks the action inactive (the
-- templates of inspections keep referring to it).

CREATE FUNCTION pck_amce.pro_get_all_acc(OUT p_cursor refcursor)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT idaccioninspeccion, descripcionaccion, activo
          FROM pck_amce.acciones_inspeccion
         ORDER BY idaccioninspeccion;
END;
$$;

CREATE FUNCTION pck_amce.pro_get_acc_by_id(OUT p_cursor refcursor, p_id_accion numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT idaccioninspeccion, descripcionaccion, activo
          FROM pck_amce.acciones_inspeccion
         WHERE idaccioninspeccion = p_id_accion;
END;
$$;

CREATE FUNCTION pck_amce.pro_add_acc(p_descripcion varchar)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO pck_amce.acciones_inspeccion (descripcionaccion) VALUES (p_descripcion);
END;
$$;

CREATE FUNCTION pck_amce.pro_edit_acc(p_id_accion numeric, p_descripcion varchar)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    UPDATE pck_amce.acciones_inspeccion
       SET descripcionaccion = p_descripcion
     WHERE idaccioninspeccion = p_id_accion;
END;
$$;

CREATE FUNCTION pck_amce.pro_del_acc(p_id_accion numeric)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    UPDATE pck_amce.acciones_inspeccion SET activo = 0 WHERE idaccioninspeccion = p_id_accion;
END;
$$;

-- Compartments

CREATE FUNCTION pck_amce.pro_get_all_cmp(OUT p_cursor refcursor)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT compartimento, descripcioncompartimento
          FROM pck_amce.compartimentos
         ORDER BY compartimento;
END;
$$;

CREATE FUNCTION pck_amce.pro_get_all_cmps(OUT p_cursor refcursor)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT idcompartimentosimple, descripcioncompartimentosimple
          FROM pck_amce.compartimentos_simples
         ORDER BY idcompartimentosimple;
END;
$$;

CREATE FUNCTION pck_amce.pro_add_cmps(p_descripcion varchar)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO pck_amce.compartimentos_simples (descripcioncompartimentosimple) VALUES (p_descripcion);
END;
$$;

CREATE FUNCTION pck_amce.pro_edit_cmps(p_id_compartimento_simple numeric, p_descripcion varchar)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    UPDATE pck_amce.compartimentos_simples
       SET descripcioncompartimentosimple = p_descripcion
     WHERE idcompartimentosimple = p_id_compartimento_simple;
END;
$$;

CREATE FUNCTION pck_amce.pro_del_cmps(p_id_compartimento_simple numeric)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    DELETE FROM pck_amce.compartimentos_simples WHERE idcompartimentosimple = p_id_compartimento_simple;
END;
$$;
