#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks each AAR that maven-dependency-plugin copied, puts its
# classes into target/classes, and links its resources with the app's into target/app.apk (which
# Robolectric loads) and the R classes (target/generated-sources/r).
set -euo pipefail
out=target/aapt
rm -rf "$out" target/generated-sources/r
mkdir -p "$out/flat" target/generated-sources/r target/classes
overlays=() packages=()
for aar in target/aar/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$out/$name"
  if [ -f "$out/$name/classes.jar" ]; then unzip -qo "$out/$name/classes.jar" -d target/classes; fi
  if [ -d "$out/$name/res" ]; then
    aapt2 compile --dir "$out/$name/res" -o "$out/flat/$name.zip"
    overlays+=(-R "$out/flat/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/$name/AndroidManifest.xml")")
  fi
done
aapt2 compile --dir src/main/res -o "$out/flat/app.zip"
aapt2 link -o target/app.apk -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml -A src/main/assets "${overlays[@]}" -R "$out/flat/app.zip" \
  --auto-add-overlay --java target/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")"
