#!/usr/bin/env bash
# Build step, run by Maven in generate-sources (pom.xml). Unpacks the AARs that
# maven-dependency-plugin copied to target/aars, puts their classes in target/classes and runs aapt
# once over the app's resources and the AARs': it writes R.java for the app and for every AAR
# package with resources, and target/a50statesinfo.ap_, the resource package Robolectric loads.
set -euo pipefail
target=$1 rdir=$2 framework=$3
base=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$target/classes" "$rdir"
res=(-S "$base/src/main/res") packages=()
for aar in "$target"/aars/*.aar; do
  dir="$target/unpacked/$(basename "$aar" .aar)"
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  if [ -f "$dir/classes.jar" ]; then
    (cd "$target/classes" && jar xf "$dir/classes.jar" && rm -rf META-INF)
  fi
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$rdir" -M "$base/src/main/AndroidManifest.xml" \
  "${res[@]}" -I "$framework" --extra-packages "$extra" -F "$target/a50statesinfo.ap_"
