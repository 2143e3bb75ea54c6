#!/usr/bin/env bash
# Starts the app under Robolectric (the runner src/test/java/.../StartApp.java) with the stand-in backend
# (stubs/backend) on this machine; prints each screen that comes to the front and saves PNGs under target/.
set -euo pipefail
cd "$(dirname "$0")/.."
java stubs/backend/Backend.java 8765 &
backend=$!
trap 'kill $backend 2>/dev/null' EXIT
for _ in $(seq 100); do (echo > /dev/tcp/127.0.0.1/8765) 2>/dev/null && break; sleep 0.2; done
mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
