#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied
# to target/aar, puts their classes on the class path (target/classes), and runs aapt to make R
# (for the app and the library packages) and the resource APK that Robolectric loads.
set -euo pipefail
target="$1"; framework_res="$2"
mkdir -p "$target/classes" "$target/aar-unpacked" "$target/generated-sources/r"
res_args=()
for dir in "$target"/aar/*/; do
  name=$(basename "$dir")
  out="$target/aar-unpacked/$name"
  if [ ! -d "$out" ]; then
    mkdir -p "$out"
    unzip -q -o "$dir"/*.aar -d "$out"
  fi
  [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" -x 'META-INF/*' -d "$target/classes"
  for jar in "$out"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes"
  done
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then res_args+=(-S "$out/res"); fi
done
packages=androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.fragment:androidx.recyclerview:androidx.cardview:androidx.databinding.library:androidx.databinding.library.baseAdapters:com.bumptech.glide
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework_res" --extra-packages "$packages" -J "$target/generated-sources/r" -F "$target/resources.ap_"
