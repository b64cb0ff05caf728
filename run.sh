#!/usr/bin/env bash
# Starts the service from its own startup steps. On a clean checkout it builds first.
set -e
cd "$(dirname "$0")"
[ -d target/quarkus-app/lib ] || mvn -B -q package -DskipTests
app=target/quarkus-app
exec java $JAVA_OPTS -cp "target/classes:$app/quarkus/transformed-bytecode.jar:$app/quarkus/generated-bytecode.jar:$app/lib/boot/*:$app/lib/main/*" io.quarkus.runner.GeneratedMain "$@"
