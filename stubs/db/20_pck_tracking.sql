-- Stand-in for the Oracle package PCK_TRACKING: the schema and the tables that both of its
-- halves read (stations, and the catalogue of subcomponents). The rest of the package is in the
-- files that follow.
CREATE SCHEMA pck_tracking;

CREATE TABLE pck_tracking.estaciones_tracking (
    idestaciontracking          serial PRIMARY KEY,
    idalmacen                   numeric,
    descripcionestaciontracking varchar(200),
    indicadorcolocacioninvt     numeric,
    fechahoracreacion           timestamp,
    creadopor                   varchar(50),
    fechahoramodificacion       timestamp,
    modificadopor               varchar(50)
);

CREATE TABLE pck_tracking.subcomponentes_contenedores (
    idsubcomponente          serial PRIMARY KEY,
    descripcionsubcomponente varchar(200),
    indicadorcontenido       numeric,
    fechahoracreacion        timestamp,
    creadopor                varchar(50),
    fechahoramodificacion    timestamp,
    modificadopor            varchar(50)
);
