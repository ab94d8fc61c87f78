#!/usr/bin/env bash
# Installs PostgreSQL from Debian's packages where it is missing, starts its cluster and creates
# the role and database that the tests and the example use on localhost.
# Settings: MC_DB_NAME, MC_DB_USER, MC_DB_PASSWORD (defaults: mc, mc, mc).
set -euo pipefail
DB_NAME=${MC_DB_NAME:-mc}
DB_USER=${MC_DB_USER:-mc}
DB_PASSWORD=${MC_DB_PASSWORD:-mc}

if ! ls /usr/lib/postgresql/*/bin/postgres >/dev/null 2>&1; then
	apt-get update -q
	DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql
fi
read -r version cluster _ < <(pg_lsclusters -h | head -n 1)
pg_ctlcluster "$version" "$cluster" status >/dev/null || pg_ctlcluster "$version" "$cluster" start

runuser -u postgres -- psql -q -v ON_ERROR_STOP=1 -v db="$DB_NAME" -v user="$DB_USER" -v pw="$DB_PASSWORD" <<'SQL'
SELECT format('CREATE ROLE %I LOGIN PASSWORD %L', :'user', :'pw') WHERE NOT EXISTS (SELECT FROM pg_roles WHERE rolname = :'user')\gexec
SELECT format('CREATE DATABASE %I OWNER %I', :'db', :'user') WHERE NOT EXISTS (SELECT FROM pg_database WHERE datname = :'db')\gexec
SQL
echo "PostgreSQL $version/$cluster running; database $DB_NAME, role $DB_USER"
