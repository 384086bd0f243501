-- Stand-in for the Oracle package PCK_CATINSPECT: the CAT inspections, their questions, the
-- questions' images and the links of questions to backlogs, and the four procedures that
-- CatInspectDaoJdbc calls.
CREATE SCHEMA pck_catinspect;

CREATE TABLE pck_catinspect.inspecciones (
    folio                  numeric PRIMARY KEY,
    fechaalerta            timestamp,
    sucursalpredeterminada numeric,
    cliente                numeric,
    smu                    numeric,
    razonsocial            varchar(200),
    serie                  varchar(50),
    numeroeconomicocliente varchar(50),
    inspectionpdflocation  varchar(500)
);

CREATE TABLE pck_catinspect.preguntas (
    folio             numeric,
    idpreguntacatinsp varchar(50),
    preguntacatinsp   varchar(500),
    idcategoria       varchar(50),
    comentarios       varchar(1000),
    prioridad         numeric,
    componentcode     varchar(50),
    PRIMARY KEY (folio, idpreguntacatinsp)
);

CREATE TABLE pck_catinspect.imagenes (
    folio             numeric,
    idpreguntacatinsp varchar(50),
    identifier        varchar(200),
    typeofmedia       varchar(50)
);

CREATE TABLE pck_catinspect.inspecciones_backlog (
    idbacklog         numeric,
    folio             numeric,
    idpreguntacatinsp varchar(50)
);

-- Every CAT inspection.
CREATE FUNCTION pck_catinspect.pro_get_all_insp(OUT p_cursor refcursor)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT fechaalerta, folio, sucursalpredeterminada, cliente, smu, razonsocial, serie,
               numeroeconomicocliente, inspectionpdflocation
          FROM pck_catinspect.inspecciones
         ORDER BY folio;
END;
$$;

-- The questions of one inspection.
CREATE FUNCTION pck_catinspect.pro_get_questions_by_idinsp(OUT p_cursor refcursor, p_folio numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT comentarios, prioridad, idcategoria, idpreguntacatinsp, preguntacatinsp, componentcode
          FROM pck_catinspect.preguntas
         WHERE folio = p_folio
         ORDER BY idpreguntacatinsp;
END;
$$;

-- The images of one question of one inspection.
CREATE FUNCTION pck_catinspect.pro_get_all_imgs(OUT p_cursor refcursor, p_folio numeric,
                                               p_id_pregunta varchar)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT identifier, typeofmedia
          FROM pck_catinspect.imagenes
         WHERE folio = p_folio AND idpreguntacatinsp = p_id_pregunta
         ORDER BY identifier;
END;
$$;

-- Links a question of an inspection to a backlog.
CREATE FUNCTION pck_catinspect.pro_add_inspquest(p_id_backlog numeric, p_folio numeric,
                                                p_id_pregunta varchar)
RETURNS void
LANGUAGE plpgsql AS $$
BEGIN
    INSERT INTO pck_catinspect.inspecciones_backlog (idbacklog, folio, idpreguntacatinsp)
    VALUES (p_id_backlog, p_folio, p_id_pregunta);
END;
$$;
