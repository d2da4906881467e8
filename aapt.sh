#!/bin/bash
# Unpack every AAR Maven resolved (target/aars/*.aar, copied there by maven-dependency-plugin),
# put its classes on the class path (target/classes) and compile all res/ with aapt into
# R.java (app + every library package) and a resource apk for Robolectric.
set -euo pipefail
T=target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
res=() pkgs=()
for a in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$a" .aar)"
  unzip -q -o "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"
  done
  if [ -d "$d/res" ]; then
    # aapt 1 rejects what aapt2 accepts: <id name=".."/>, a format on an android: attr, and android:lStar
    # (API 31, absent from the API 29 framework-res.apk; renamed to a local attr so R.styleable keeps its field name)
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name=#<item type="id" name=#g' \
      -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# The app's assets and the stand-in page in stubs/assets go into one folder for aapt.
rm -rf "$T/assets"; mkdir -p "$T/assets"
cp -r src/main/assets/. stubs/assets/. "$T/assets/"
assets=(-A "$T/assets")
# The app's code also reads its resources through a second R, org.fenvevel.android.client.R.
pkgs+=(org.fenvevel.android.client)
IFS=: extra="${pkgs[*]}"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/app.ap_" --extra-packages "$extra"
