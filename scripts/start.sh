#!/usr/bin/env bash
# Starts the app under Robolectric against the stand-in servers (src/test/kotlin/.../StartApp.kt):
# it prints each screen, saves it to app/target/screen.png and reads commands from standard input.
set -euo pipefail
cd "$(dirname "$0")/.."
# The compiler runs inside Maven's JVM and needs more code cache than a preset MAVEN_OPTS may give.
export MAVEN_OPTS="${MAVEN_OPTS:-} -XX:ReservedCodeCacheSize=1g"
mvn -B -q install -DskipTests
cd app
mvn -B -q -o dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt
java -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" com.ralmelor.familydaily.StartApp
