#!/usr/bin/env bash
# Starts the app: the stand-in API server (stubs/server) on this machine, then the app on Robolectric,
# which writes a PNG of its window. Usage: ./run.sh [welcome|pult|academy|notifications|profile|news:ID]
set -euo pipefail
cd "$(dirname "$0")"
PORT=8080   # the port of BuildConfig.API_BASE_URL
PNG=${PNG:-$PWD/app.png}
mvn -B -q -pl stubs/server package
java -jar stubs/server/target/stub-server.jar "$PORT" &
SERVER=$!
trap 'kill $SERVER' EXIT
until (exec 3<>/dev/tcp/127.0.0.1/$PORT) 2>/dev/null; do sleep 0.2; done
mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false \
  -Dlaunch.screen="${1:-}" -Dlaunch.png="$PNG" | grep "screen written to" || true
