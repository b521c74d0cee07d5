#!/usr/bin/env bash
# Starts the program in its host (Robolectric) with the data server, prints the texts of the first
# screen and saves its screenshot to target/start-screen.png.
cd "$(dirname "$0")/.."
mvn -B test -Dtest=StartTest -Dsurefire.failIfNoSpecifiedTests=false > "${TMPDIR:-/tmp}/start.log" 2>&1 || { tail -50 "${TMPDIR:-/tmp}/start.log"; exit 1; }
cat target/start-screen.txt
echo "Screenshot: target/start-screen.png"
