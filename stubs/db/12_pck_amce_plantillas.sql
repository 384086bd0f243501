-- Stand-in for the part of the Oracle package PCK_AMCE that keeps inspection templates, their
-- actions and allowed answers, the answers and results of inspections, SOS anomalies, and the
-- catalogues of inspection statuses and types, answer types and technicians (autocomplete).
-- Deleting a template sets its FECHABAJA; deleting an answer, status, type or anomaly sets its
-- ACTIVO to 0 (the lists return every row with that mark); the rest are deleted outright.

CREATE TABLE pck_amce.tipos_respuestas (
    idtiporespuesta      serial PRIMARY KEY,
    descripcionrespuesta varchar(100)
);

CREATE TABLE pck_amce.respuestas_inspeccion (
    idrespuestainspeccion serial PRIMARY KEY,
    descripcionrespuesta  varchar(200),
    activo                numeric DEFAULT 1
);

-- The actions of a template, with the type of answer that each one takes.
CREATE TABLE pck_amce.plantillas_inspeccion_accion (
    idplantillainspeccion numeric,
    idaccioninspeccion    numeric,
    idtiporespuesta       numeric,
    indcomentario         varchar(1),
    indadjuntararchivo    numeric,
    PRIMARY KEY (idplantillainspeccion, idaccioninspeccion)
);

-- The answers allowed for an action of a template, in the order of indicerespuesta.
CREATE TABLE pck_amce.plantillas_inspeccion_accion_resp (
    idplantillainspeccion numeric,
    idaccioninspeccion    numeric,
    idrespuestainspeccion numeric,
    indicerespuesta       numeric,
    PRIMARY KEY (idplantillainspeccion, idaccioninspeccion, idrespuestainspeccion)
);

-- The answer given to each action of an inspection.
CREATE TABLE pck_amce.resultados_inspeccion (
    idinspeccion          numeric,
    idaccioninspeccion    numeric,
    idrespuestainspeccion numeric,
    PRIMARY KEY (idinspeccion, idaccioninspeccion)
);

CREATE TABLE pck_amce.sos_anormalidades (
    anormalidad  varchar(50) PRIMARY KEY,
    descripcion  varchar(200),
    activo       numeric DEFAULT 1,
    textoabuscar varchar(200)
);

-- Inspection templates.
CREATE FUNCTION pck_amce.pro_get_pin(OUT p_cursor refcursor)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT * FROM pck_amce.plantillas_inspeccion ORDER BY idplantillainspeccion;
END;
$$;

CREATE FUNCTION pck_amce.pro_get_pin_by_idplantinp(OUT p_cursor refcursor, p_id varchar)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT * FROM pck_amce.plantillas_inspeccion WHERE idplantillainspeccion = p_id::numeric;
END;
$$;

CREATE FUNCTION pck_amce.pro_add_pin(p_nombre varchar, p_id_compartimento_simple numeric, p_anormalidad varchar)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO pck_amce.plantillas_inspeccion (nombreplantillainspeccion, idcompartimentosimple, anormalidad)
    VALUES (p_nombre, p_id_compartimento_simple, p_anormalidad);
END;
$$;

CREATE FUNCTION pck_amce.fun_add_pin(p_nombre varchar, p_id_compartimento_simple numeric, p_anormalidad varchar)
RETURNS numeric LANGUAGE plpgsql AS $$
DECLARE
    v_id numeric;
BEGIN
    INSERT INTO pck_amce.plantillas_inspeccion (nombreplantillainspeccion, idcompartimentosimple, anormalidad)
    VALUES (p_nombre, p_id_compartimento_simple, p_anormalidad)
    RETURNING idplantillainspeccion INTO v_id;
    RETURN v_id;
END;
$$;

CREATE FUNCTION pck_amce.pro_edit_pin(p_id numeric, p_nombre varchar, p_id_compartimento_simple numeric,
                                      p_anormalidad varchar)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    UPDATE pck_amce.plantillas_inspeccion
       SET nombreplantillainspeccion = p_nombre, idcompartimentosimple = p_id_compartimento_simple,
           anormalidad = p_anormalidad, fechaactualizacion = now()
     WHERE idplantillainspeccion = p_id;
END;
$$;

CREATE FUNCTION pck_amce.pro_del_pin(p_id numeric)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    UPDATE pck_amce.plantillas_inspeccion SET fechabaja = now()
     WHERE idplantillainspeccion = p_id AND fechabaja IS NULL;
END;
$$;

-- The id of the template in force for a compartment and anomaly, or NULL.
CREATE FUNCTION pck_amce.fun_get_idpltinp_by_idcs_anmld(p_id_compartimento_simple numeric, p_anormalidad varchar)
RETURNS varchar LANGUAGE plpgsql AS $$
DECLARE
    v_id numeric;
BEGIN
    SELECT idplantillainspeccion INTO v_id
      FROM pck_amce.plantillas_inspeccion
     WHERE idcompartimentosimple = p_id_compartimento_simple AND anormalidad = p_anormalidad
       AND fechabaja IS NULL
     ORDER BY idplantillainspeccion DESC
     LIMIT 1;
    RETURN v_id::varchar;
END;
$$;

-- Actions of a template.
CREATE FUNCTION pck_amce.pro_add_pia(p_id_plantilla numeric, p_id_accion numeric, p_id_tipo_respuesta numeric,
                                     p_ind_comentario varchar, p_ind_adjuntar_archivo numeric)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO pck_amce.plantillas_inspeccion_accion
    VALUES (p_id_plantilla, p_id_accion, p_id_tipo_respuesta, p_ind_comentario, p_ind_adjuntar_archivo);
END;
$$;

CREATE FUNCTION pck_amce.pro_del_pia(p_id_plantilla numeric, p_id_accion numeric)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    DELETE FROM pck_amce.plantillas_inspeccion_accion
     WHERE idplantillainspeccion = p_id_plantilla AND idaccioninspeccion = p_id_accion;
END;
$$;

CREATE FUNCTION pck_amce.pro_get_pia_by_idplantinp(OUT p_cursor refcursor, p_id_plantilla varchar)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT * FROM pck_amce.plantillas_inspeccion_accion
         WHERE idplantillainspeccion = p_id_plantilla::numeric
         ORDER BY idaccioninspeccion;
END;
$$;

CREATE FUNCTION pck_amce.pro_get_insp_acc_by_idplantila(OUT p_cursor refcursor, p_id_plantilla numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT pa.idplantillainspeccion, pa.idaccioninspeccion, a.descripcionaccion, pa.idtiporespuesta,
               t.descripcionrespuesta, pa.indcomentario, pa.indadjuntararchivo
          FROM pck_amce.plantillas_inspeccion_accion pa
          LEFT JOIN pck_amce.acciones_inspeccion a ON a.idaccioninspeccion = pa.idaccioninspeccion
          LEFT JOIN pck_amce.tipos_respuestas t ON t.idtiporespuesta = pa.idtiporespuesta
         WHERE pa.idplantillainspeccion = p_id_plantilla
         ORDER BY pa.idaccioninspeccion;
END;
$$;

-- Answers allowed for an action of a template.
CREATE FUNCTION pck_amce.pro_add_par(p_id_plantilla numeric, p_id_accion numeric, p_id_respuesta numeric,
                                     p_indice_respuesta numeric)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO pck_amce.plantillas_inspeccion_accion_resp
    VALUES (p_id_plantilla, p_id_accion, p_id_respuesta, p_indice_respuesta);
END;
$$;

CREATE FUNCTION pck_amce.pro_del_par(p_id_plantilla numeric, p_id_accion numeric, p_id_respuesta numeric)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    DELETE FROM pck_amce.plantillas_inspeccion_accion_resp
     WHERE idplantillainspeccion = p_id_plantilla AND idaccioninspeccion = p_id_accion
       AND idrespuestainspeccion = p_id_respuesta;
END;
$$;

CREATE FUNCTION pck_amce.pro_get_pir_by_idpnp_idaccion(OUT p_cursor refcursor, p_id_plantilla numeric,
                                                       p_id_accion numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT * FROM pck_amce.plantillas_inspeccion_accion_resp
         WHERE idplantillainspeccion = p_id_plantilla AND idaccioninspeccion = p_id_accion
         ORDER BY indicerespuesta;
END;
$$;

-- Answers.
CREATE FUNCTION pck_amce.pro_get_all_rsp(OUT p_cursor refcursor)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR SELECT * FROM pck_amce.respuestas_inspeccion ORDER BY idrespuestainspeccion;
END;
$$;

CREATE FUNCTION pck_amce.pro_get_rsp_by_id(OUT p_cursor refcursor, p_id numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR SELECT * FROM pck_amce.respuestas_inspeccion WHERE idrespuestainspeccion = p_id;
END;
$$;

CREATE FUNCTION pck_amce.pro_add_rsp(p_descripcion varchar)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO pck_amce.respuestas_inspeccion (descripcionrespuesta) VALUES (p_descripcion);
END;
$$;

CREATE FUNCTION pck_amce.pro_edit_rsp(p_id numeric, p_descripcion varchar)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    UPDATE pck_amce.respuestas_inspeccion SET descripcionrespuesta = p_descripcion
     WHERE idrespuestainspeccion = p_id;
END;
$$;

CREATE FUNCTION pck_amce.pro_del_rsp(p_id numeric)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    UPDATE pck_amce.respuestas_inspeccion SET activo = 0 WHERE idrespuestainspeccion = p_id;
END;
$$;

-- The active answers allowed for an action of a template, in their order.
CREATE FUNCTION pck_amce.pro_get_resp_acc_by_id(OUT p_cursor refcursor, p_id_plantilla numeric, p_id_accion numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT r.idrespuestainspeccion, r.descripcionrespuesta
          FROM pck_amce.plantillas_inspeccion_accion_resp pr
          JOIN pck_amce.respuestas_inspeccion r ON r.idrespuestainspeccion = pr.idrespuestainspeccion
         WHERE pr.idplantillainspeccion = p_id_plantilla AND pr.idaccioninspeccion = p_id_accion
           AND r.activo = 1
         ORDER BY pr.indicerespuesta;
END;
$$;

-- Results of inspections.
CREATE FUNCTION pck_amce.pro_add_rin(p_id_inspeccion numeric, p_id_accion numeric, p_id_respuesta numeric)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO pck_amce.resultados_inspeccion VALUES (p_id_inspeccion, p_id_accion, p_id_respuesta);
END;
$$;

CREATE FUNCTION pck_amce.pro_get_rin_by_idinsp_idaccion(OUT p_cursor refcursor, p_id_inspeccion numeric,
                                                        p_id_accion numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT * FROM pck_amce.resultados_inspeccion
         WHERE idinspeccion = p_id_inspeccion AND idaccioninspeccion = p_id_accion;
END;
$$;

-- SOS anomalies, keyed by their code.
CREATE FUNCTION pck_amce.pro_get_all_soa(OUT p_cursor refcursor)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR SELECT * FROM pck_amce.sos_anormalidades ORDER BY anormalidad;
END;
$$;

CREATE FUNCTION pck_amce.pro_get_soa_by_id(OUT p_cursor refcursor, p_anormalidad varchar)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT anormalidad, descripcion, activo FROM pck_amce.sos_anormalidades WHERE anormalidad = p_anormalidad;
END;
$$;

CREATE FUNCTION pck_amce.pro_add_soa(p_anormalidad varchar, p_descripcion varchar, p_texto_a_buscar varchar)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO pck_amce.sos_anormalidades (anormalidad, descripcion, textoabuscar)
    VALUES (p_anormalidad, p_descripcion, p_texto_a_buscar);
END;
$$;

CREATE FUNCTION pck_amce.pro_edit_soa(p_anormalidad varchar, p_descripcion varchar, p_texto_a_buscar varchar)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    UPDATE pck_amce.sos_anormalidades SET descripcion = p_descripcion, textoabuscar = p_texto_a_buscar
     WHERE anormalidad = p_anormalidad;
END;
$$;

CREATE FUNCTION pck_amce.pro_del_soa(p_anormalidad varchar)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    UPDATE pck_amce.sos_anormalidades SET activo = 0 WHERE anormalidad = p_anormalidad;
END;
$$;

-- Inspection statuses.
CREATE FUNCTION pck_amce.pro_get_all_sti(OUT p_cursor refcursor)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR SELECT * FROM pck_amce.status_inspecciones ORDER BY idstatusinspeccion;
END;
$$;

CREATE FUNCTION pck_amce.pro_get_sti_by_id(OUT p_cursor refcursor, p_id numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR SELECT * FROM pck_amce.status_inspecciones WHERE idstatusinspeccion = p_id;
END;
$$;

CREATE FUNCTION pck_amce.pro_add_sti(p_descripcion varchar)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO pck_amce.status_inspecciones (descripcionstatusinspeccion) VALUES (p_descripcion);
END;
$$;

CREATE FUNCTION pck_amce.pro_edit_sti(p_id numeric, p_descripcion varchar)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    UPDATE pck_amce.status_inspecciones SET descripcionstatusinspeccion = p_descripcion
     WHERE idstatusinspeccion = p_id;
END;
$$;

CREATE FUNCTION pck_amce.pro_del_sti(p_id numeric)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    UPDATE pck_amce.status_inspecciones SET activo = 0 WHERE idstatusinspeccion = p_id;
END;
$$;

-- Inspection types.
CREATE FUNCTION pck_amce.pro_get_all_tis(OUT p_cursor refcursor)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR SELECT * FROM pck_amce.tipos_inspecciones ORDER BY idtipoinspeccion;
END;
$$;

CREATE FUNCTION pck_amce.pro_get_tis_by_id(OUT p_cursor refcursor, p_id numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR SELECT * FROM pck_amce.tipos_inspecciones WHERE idtipoinspeccion = p_id;
END;
$$;

CREATE FUNCTION pck_amce.pro_add_tis(p_descripcion varchar)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO pck_amce.tipos_inspecciones (descripciontipoinspeccion) VALUES (p_descripcion);
END;
$$;

CREATE FUNCTION pck_amce.pro_edit_tis(p_id numeric, p_descripcion varchar)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    UPDATE pck_amce.tipos_inspecciones SET descripciontipoinspeccion = p_descripcion
     WHERE idtipoinspeccion = p_id;
END;
$$;

CREATE FUNCTION pck_amce.pro_del_tis(p_id varchar)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    UPDATE pck_amce.tipos_inspecciones SET activo = 0 WHERE idtipoinspeccion = p_id::numeric;
END;
$$;

-- Answer types.
CREATE FUNCTION pck_amce.pro_get_all_tre(OUT p_cursor refcursor)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR SELECT * FROM pck_amce.tipos_respuestas ORDER BY idtiporespuesta;
END;
$$;

CREATE FUNCTION pck_amce.pro_get_tre_by_id(OUT p_cursor refcursor, p_id numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR SELECT * FROM pck_amce.tipos_respuestas WHERE idtiporespuesta = p_id;
END;
$$;

CREATE FUNCTION pck_amce.pro_add_tre(p_descripcion varchar)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO pck_amce.tipos_respuestas (descripcionrespuesta) VALUES (p_descripcion);
END;
$$;

CREATE FUNCTION pck_amce.pro_edit_tre(p_id numeric, p_descripcion varchar)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    UPDATE pck_amce.tipos_respuestas SET descripcionrespuesta = p_descripcion WHERE idtiporespuesta = p_id;
END;
$$;

CREATE FUNCTION pck_amce.pro_del_tre(p_id numeric)
RETURNS void LANGUAGE plpgsql AS $$
BEGIN
    DELETE FROM pck_amce.tipos_respuestas WHERE idtiporespuesta = p_id;
END;
$$;

-- Technicians whose name holds the text (any case) or whose payroll number starts with it.
CREATE FUNCTION pck_amce.pro_get_tec_autocplte(OUT p_cursor refcursor, p_texto varchar)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT * FROM pck_amce.tecnicos
         WHERE nombre ILIKE '%' || p_texto || '%' OR clavenomina::varchar LIKE p_texto || '%'
         ORDER BY nombre;
END;
$$;
