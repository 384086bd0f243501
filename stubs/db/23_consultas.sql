-- Stand-in for the four Oracle procedures without a package (schema public) that
-- ConsultaSubcomponenteDaoJdbc calls: where the subcomponents of an order are, their last moves,
-- the subcomponents of an order and those at a station. They read the kardex, the subcomponents
-- of an order and the order data of 22_pck_tracking_subcomponentes.sql.

-- Every kardex move with the descriptions, content and order data that the queries return, and
-- DURACION: the minutes from the entry to the exit, or to now while the subcomponent stays.
CREATE VIEW public.v_movimientos_subcomponentes AS
SELECT k.*,
       k.descripcionestadestino AS descripcionestaciondestino,
       floor(extract(epoch FROM coalesce(k.fechahorasalida, now()::timestamp) - k.fechahoraentrada) / 60)::integer
           AS duracion,
       o.idcliente AS cliente, o.razonsocial, o.codigocomponente
  FROM pck_tracking.v_kardex_subcomponentes k
  LEFT JOIN pck_tracking.ordenes_reparacion o
         ON o.idalmacen = k.idalmacen AND o.idordenreparacion = k.idordenreparacion;

-- The last move of each subcomponent of an order: where it is, or where it is going.
CREATE FUNCTION public.pro_get_sub_ubicaactual_by_or(
    OUT p_cursor refcursor, p_id_almacen numeric, p_id_orden numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT DISTINCT ON (idsubcomponente) *
          FROM public.v_movimientos_subcomponentes
         WHERE idalmacen = p_id_almacen AND idordenreparacion = p_id_orden
         ORDER BY idsubcomponente, coalesce(fechahorasalida, fechahoraentrada) DESC;
END;
$$;

-- The last exit of each subcomponent of every order, the latest first.
CREATE FUNCTION public.pro_get_all_last_move(OUT p_cursor refcursor)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT * FROM (SELECT DISTINCT ON (idalmacen, idordenreparacion, idsubcomponente) *
                         FROM public.v_movimientos_subcomponentes
                        WHERE fechahorasalida IS NOT NULL
                        ORDER BY idalmacen, idordenreparacion, idsubcomponente,
                                 fechahorasalida DESC) ultimas
         ORDER BY fechahorasalida DESC;
END;
$$;

-- Every subcomponent of an order with its moves (one row with no station when it has none), and
-- the order's client, component and brand.
CREATE FUNCTION public.pro_get_all_scet_by_or(
    OUT p_cursor refcursor, p_id_almacen numeric, p_id_orden numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT t.idalmacen, t.idordenreparacion, t.idsubcomponente, t.descripcionsubcomponente,
               t.indicadorcontenido, t.contenido, m.descripcionestaciontracking, m.idcolocacion,
               m.fechahoraentrada, m.fechahorasalida, m.descripcionestadestino, m.duracion,
               m.modificadopor, o.razonsocial, o.idcliente, o.codigocomponente,
               o.descripcioncodigocomponente, o.marca, o.descripcionmarca
          FROM pck_tracking.v_subcomponentes_tracking t
          LEFT JOIN public.v_movimientos_subcomponentes m
                 ON m.idalmacen = t.idalmacen AND m.idordenreparacion = t.idordenreparacion
                AND m.idsubcomponente = t.idsubcomponente
          LEFT JOIN pck_tracking.ordenes_reparacion o
                 ON o.idalmacen = t.idalmacen AND o.idordenreparacion = t.idordenreparacion
         WHERE t.idalmacen = p_id_almacen AND t.idordenreparacion = p_id_orden
         ORDER BY t.idsubcomponente, coalesce(m.fechahorasalida, m.fechahoraentrada);
END;
$$;

-- The subcomponents whose last move is an entry at the station: those that are there now.
CREATE FUNCTION public.pro_get_all_subs_by_idest(OUT p_cursor refcursor, p_id_estacion numeric)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT * FROM (SELECT DISTINCT ON (idalmacen, idordenreparacion, idsubcomponente) *
                         FROM public.v_movimientos_subcomponentes
                        ORDER BY idalmacen, idordenreparacion, idsubcomponente,
                                 coalesce(fechahorasalida, fechahoraentrada) DESC) ultimos
         WHERE idestaciontracking = p_id_estacion AND fechahorasalida IS NULL
         ORDER BY fechahoraentrada;
END;
$$;
