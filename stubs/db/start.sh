#!/usr/bin/env bash
# Stand-in for the Oracle database, which can't be had here: a private PostgreSQL cluster on
# 127.0.0.1:55432, recreated from scratch on every run, with each Oracle package as a schema of
# the same name (the *.sql files beside this script, loaded in name order).
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
cd /  # a folder that postgres can enter, whatever the checkout's mode
port=55432
data=/tmp/backend-db

if ! ls /usr/lib/postgresql/*/bin/initdb >/dev/null 2>&1; then
  apt-get update && apt-get install -y postgresql
fi
bin=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -n 1)
as_postgres() { runuser -u postgres -- "$@"; }

if [ -f "$data/postmaster.pid" ]; then
  as_postgres "$bin/pg_ctl" -D "$data" -m fast -w stop || true
fi
rm -rf "$data"
mkdir -p "$data"
chown postgres:postgres "$data"
as_postgres "$bin/initdb" -D "$data" -U postgres --auth-local=trust --auth-host=scram-sha-256 >/dev/null
as_postgres "$bin/pg_ctl" -D "$data" -l "$data/server.log" -w \
  -o "-p $port -c listen_addresses=127.0.0.1 -k $data" start >/dev/null

psql_local() { as_postgres psql -X -q -v ON_ERROR_STOP=1 -h "$data" -p "$port" "$@"; }
psql_local -d postgres -c "CREATE ROLE amce2 LOGIN PASSWORD 'amce2'" -c "CREATE DATABASE amce2 OWNER amce2"
for f in "$here"/*.sql; do
  psql_local -U amce2 -d amce2 <"$f"  # opened by this shell: postgres may not read the checkout
done
echo "database stand-in ready on 127.0.0.1:$port"
