#!/usr/bin/env bash
# Puts the AARs' classes on the class path (target/classes) and compiles the app's resources with
# theirs through Debian's aapt: R.java for the app and for each library package whose classes read
# R, and the resources apk that Robolectric loads (target/app.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/app-src" "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/generated-sources/r"
if [ ! -f "$T/aar/.done" ] || [ pom.xml -nt "$T/aar/.done" ]; then
  rm -rf "$T/aar" "$T/jetified"; mkdir -p "$T/aar" "$T/jetified"
  # AARs still built on the support library (they use its classes without holding them) get their
  # references rewritten to AndroidX by Jetifier before they are unpacked.
  jet=()
  for f in "$T"/aars/*.aar; do
    d="$T/aar/$(basename "$f" .aar)"
    unzip -q -o "$f" -d "$d"
    if [ -f "$d/classes.jar" ] && [ "$(unzip -l "$d/classes.jar" | grep -c ' android/support/')" = 0 ] \
        && [ "$(unzip -p "$d/classes.jar" | grep -ac 'android/support/')" != 0 ]; then
      jet+=("$f" "$T/jetified/$(basename "$f")")
    fi
  done
  if [ ${#jet[@]} -gt 0 ]; then
    mvn -B -q -f build/jetifier/pom.xml dependency:build-classpath -Dmdep.outputFile="$PWD/$T/jetifier-cp.txt"
    java -cp "$(cat "$T/jetifier-cp.txt")" build/jetifier/Jetify.java "${jet[@]}"
    for f in "$T"/jetified/*.aar; do
      d="$T/aar/$(basename "$f" .aar)"
      rm -rf "$d"
      unzip -q -o "$f" -d "$d"
    done
  fi
  for d in "$T"/aar/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"
    done
    if [ -d "$d/res" ]; then
      # aapt v1 reads neither <id name> in values nor "@id/" before its declaration in layouts.
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' -e '/<macro /d' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    fi
  done
  touch "$T/aar/.done"
fi
resdirs=() pkgs=()
for d in "$T"/aar/*/; do
  d="${d%/}"
  [ -d "$d/res" ] && resdirs+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  # androidx.recyclerview.R stays the in-tree copy.
  if [ -n "$pkg" ] && [ "$pkg" != androidx.recyclerview ] && [ -f "$d/classes.jar" ] \
      && [ "$(unzip -p "$d/classes.jar" | grep -ac "${pkg//.//}/R\\$")" != 0 ]; then
    pkgs+=("$pkg")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/app.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# The R classes go straight to the class path: javac and kotlinc read their constants from there.
javac -nowarn -encoding UTF-8 -d "$T/classes" $(find "$T/generated-sources/r" -name R.java)
