#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aar, then
#   classes (android-libs): their classes.jar and libs/*.jar into target/classes;
#   res (app): the app's sources less left-out.txt into target/main-src, the androidx.test AAR classes
#     into target/test-classes, the libraries' res/ rewritten for aapt 1 (ResFix.java), aapt's R.java
#     files and resource apk, and Robolectric's test_config.properties.
set -euo pipefail
MODE=$1
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar-x"
for aar in "$T"/aar/*.aar; do
  [ -e "$aar" ] || continue
  x="$T/aar-x/$(basename "$aar" .aar)"
  [ -d "$x" ] || { mkdir -p "$x" && (cd "$x" && jar xf "$aar"); }
done

unpack_classes() { # $1: unpacked AAR dir, $2: destination
  mkdir -p "$2"
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && (cd "$2" && jar xf "$j")
  done
  rm -rf "$2/META-INF/MANIFEST.MF"
}

if [ "$MODE" = classes ]; then
  for x in "$T"/aar-x/*; do
    case "$(basename "$x")" in androidx.test*) ;; *) unpack_classes "$x" "$T/classes" ;; esac
  done
  exit 0
fi

ROOT=$(cd .. && pwd)
# the app's sources, less the left-out list (paths under src/main/java/com/ralmelor/familydaily)
rm -rf "$T/main-src" && mkdir -p "$T/main-src"
(cd "$ROOT/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort \
  | { grep -vxF -f <(sed -e '/^#/d' -e '/^$/d' -e 's|^|com/ralmelor/familydaily/|' "$ROOT/left-out.txt") || true; } \
  | tar -cf - -T - | tar -xf - -C "$T/main-src")

for x in "$T"/aar-x/androidx.test*; do [ -d "$x" ] && unpack_classes "$x" "$T/test-classes"; done

rm -rf "$T/lib-res" "$T/res-standins" && mkdir -p "$T/lib-res" "$T/res-standins"
RES=() PKGS=()
for x in "$T"/aar-x/*; do
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    n=$(basename "$x")
    cp -r "$x/res" "$T/lib-res/$n"
    RES+=("$T/lib-res/$n")
    PKGS+=("$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
aapt dump resources "$FW" | grep -oE "spec resource 0x[0-9a-f]+ android:[a-z]+/[A-Za-z0-9_.]+" \
  | sed 's/.* android://' | sort -u > "$T/framework-names.txt"
java "$ROOT/scripts/ResFix.java" "$T/framework-names.txt" "$T/res-standins" "${RES[@]}"

EXTRA=$( (printf '%s\n' "${PKGS[@]}"; echo com.ralmelor.familydaily.calendar) | sort -u | paste -sd:)
S=(-S "$ROOT/src/main/res" -S "$T/res-standins")
for r in "${RES[@]}"; do S+=(-S "$r"); done
A=(); [ -d "$ROOT/src/main/assets" ] && A=(-A "$ROOT/src/main/assets")
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" "${S[@]}" "${A[@]}" -I "$FW" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$EXTRA"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.ralmelor.familydaily
EOF
