#!/usr/bin/env bash
# Unpacks the AARs ($1, ':'-separated) and compiles all resources with aapt; public.xml pins R.java's ids.
set -euo pipefail
T=target; AARS=$T/aar; GEN=$T/generated-sources/aar-r
rm -rf "$AARS" "$GEN"; mkdir -p "$AARS" "$GEN" "$T/classes"
res=(); pkgs=()
IFS=: read -ra files <<< "$1"
for f in "${files[@]}"; do
  d=$AARS/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$T/classes"; fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then res+=(-S "$d/res"); fi
done
# aapt 1 rejects aapt2's <id name=".."/> and android:lStar (framework-res is API 29)
sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
       -e 's|<attr name="android:lStar"\s*/>|<attr name="android_lStar" format="float"/>|g' \
       "$AARS"/*/res/values*/*.xml
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$T/resources.ap_" -J "$GEN" \
  --custom-package "${pkgs[0]}" --extra-packages "$(IFS=:; echo "${pkgs[*]:1}")"
