-- Stand-in for the Oracle package PCK_AMCE: its tables, the inspections view that the
-- inspection procedures read, PRO_GET_INP_BY_IDILT_PAG, and a few sample rows.
CREATE SCHEMA pck_amce;

CREATE TABLE pck_amce.lugares_trabajo (
    idlugartrabajo     numeric PRIMARY KEY,
    nombrelugartrabajo varchar(100)
);

CREATE TABLE pck_amce.tipos_inspecciones (
    idtipoinspeccion          serial PRIMARY KEY,
    descripciontipoinspeccion varchar(100),
    activo                    numeric DEFAULT 1
);

CREATE TABLE pck_amce.status_inspecciones (
    idstatusinspeccion          serial PRIMARY KEY,
    descripcionstatusinspeccion varchar(100),
    activo                      numeric DEFAULT 1
);

CREATE TABLE pck_amce.acciones_inspeccion (
    idaccioninspeccion serial PRIMARY KEY,
    descripcionaccion  varchar(200),
    activo             numeric DEFAULT 1
);

CREATE TABLE pck_amce.plantillas_inspeccion (
    idplantillainspeccion     serial PRIMARY KEY,
    nombreplantillainspeccion varchar(200),
    fechacreacion             timestamp DEFAULT now(),
    fechaactualizacion        timestamp,
    idcompartimentosimple     numeric,
    anormalidad               varchar(50),
    fechabaja                 timestamp
);

CREATE TABLE pck_amce.tecnicos (
    clavenomina           numeric PRIMARY KEY,
    nombre                varchar(200),
    idcategoria           numeric,
    fechabaja             timestamp,
    creadopor             varchar(50),
    fechahoracreacion     timestamp DEFAULT now(),
    modificadopor         varchar(50),
    fechahoramodificacion timestamp,
    idalmacen             numeric,
    idareasupervision     numeric
);

-- The inspection and the data of its equipment, client and sample that the procedures read.
CREATE TABLE pck_amce.inspecciones (
    idinspeccion           serial PRIMARY KEY,
    numeroserie            varchar(50),
    horometroregistro      numeric,
    idtipoinspeccion       numeric,
    idplantillainspeccion  numeric,
    horometroinspeccion    numeric,
    clavenomina            numeric,
    indmuestreado          numeric,
    indcorregido           numeric,
    comentariogeneral      varchar(4000),
    avisoa                 varchar(200),
    telefonoaviso          varchar(50),
    puestoaviso            varchar(100),
    indicadorcambioaceite  numeric,
    indicadorcotizacion    numeric,
    idsucursalcambio       numeric,
    fechacambiosucursal    timestamp,
    fechainspeccion        timestamp,
    fechainicio            timestamp DEFAULT now(),
    idestatusactual        numeric,
    fechacambio            timestamp,
    idlugartrabajo         numeric,
    fechaprocesado         timestamp,
    cliente                numeric,
    razonsocial            varchar(200),
    idmarca                varchar(10),
    descripcionmarca       varchar(100),
    idmodelo               varchar(50),
    numerosmuestramatco    varchar(200),
    nombrejefetaller       varchar(200),
    nombreadministradorsos varchar(200)
);

-- Each entry records a status that an inspection passed to; the inspection keeps the last one.
CREATE TABLE pck_amce.bitacora_inspecciones (
    idinspeccion       numeric,
    idstatusinspeccion numeric,
    usuario            varchar(50),
    fecha              timestamp DEFAULT now()
);

-- Every column that the inspection procedures return, by the names that the DAO reads.
CREATE VIEW pck_amce.v_inspecciones AS
SELECT i.*,
       t.descripciontipoinspeccion,
       p.nombreplantillainspeccion,
       i.clavenomina AS tecnico,
       c.nombre AS nombretecnico,
       l.nombrelugartrabajo
  FROM pck_amce.inspecciones i
  LEFT JOIN pck_amce.tipos_inspecciones t ON t.idtipoinspeccion = i.idtipoinspeccion
  LEFT JOIN pck_amce.plantillas_inspeccion p ON p.idplantillainspeccion = i.idplantillainspeccion
  LEFT JOIN pck_amce.tecnicos c ON c.clavenomina = i.clavenomina
  LEFT JOIN pck_amce.lugares_trabajo l ON l.idlugartrabajo = i.idlugartrabajo;

-- The inspections of a status and workplace (any workplace when it is null), numbered in id
-- order, whose numbers lie between p_rango_inicial and p_rango_final.
CREATE FUNCTION pck_amce.pro_get_inp_by_idilt_pag(
    OUT p_cursor refcursor, p_id_status numeric, p_id_lugar_trabajo numeric,
    p_rango_final numeric, p_rango_inicial numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT *
          FROM (SELECT v.*, row_number() OVER (ORDER BY v.idinspeccion) AS numero
                  FROM pck_amce.v_inspecciones v
                 WHERE v.idestatusactual = p_id_status
                   AND (p_id_lugar_trabajo IS NULL OR v.idlugartrabajo = p_id_lugar_trabajo)) pagina
         WHERE numero BETWEEN p_rango_inicial AND p_rango_final
         ORDER BY numero;
END;
$$;

-- Sample rows, so that the program shows an inspection on a fresh start.
INSERT INTO pck_amce.lugares_trabajo VALUES (1, 'Taller central'), (2, 'Sucursal norte');
INSERT INTO pck_amce.status_inspecciones (descripcionstatusinspeccion) VALUES ('Nueva'), ('En proceso'), ('Cerrada');
INSERT INTO pck_amce.tipos_inspecciones (descripciontipoinspeccion) VALUES ('Preventiva'), ('Correctiva');
INSERT INTO pck_amce.plantillas_inspeccion (nombreplantillainspeccion, idcompartimentosimple, anormalidad)
VALUES ('Motor', 1, 'A01');
INSERT INTO pck_amce.tecnicos (clavenomina, nombre, idalmacen) VALUES (1001, 'Tecnico de muestra', 1);
INSERT INTO pck_amce.inspecciones (numeroserie, horometroregistro, idtipoinspeccion, idplantillainspeccion,
                                   clavenomina, idestatusactual, idlugartrabajo, fechacambio)
VALUES ('CAT0320DKBT00101', 1200, 1, 1, 1001, 2, 1, now()),
       ('CAT0320DKBT00102', 860, 2, 1, 1001, 1, 1, now()),
       ('CAT0950HKXJ00103', 4300, 1, 1, 1001, 2, 2, now());
