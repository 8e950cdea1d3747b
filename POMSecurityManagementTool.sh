#!/bin/bash
# Starts the POM Security Management Tool from the built classes (mvn -B package first).
# Its log, written on stderr, is appended to $POM_HOME/logs/POMSecurityManagementTool.log.
: "${POM_HOME:?POM_HOME must name the POM home directory}"
BASE_DIR="$(cd "$(dirname "$0")" && pwd)"
mkdir -p "$POM_HOME/logs"
exec java -cp "$BASE_DIR/target/classes:$BASE_DIR/target/lib/*" \
    com.jaltatia.pim.security.cli.POMSecurityManagementTool "$@" 2>>"$POM_HOME/logs/POMSecurityManagementTool.log"
