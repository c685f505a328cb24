#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved (their classes onto the class path) and runs Debian's aapt
# to make R and the resource apk. Called by exec-maven-plugin in generate-sources.
set -euo pipefail
base=$1
out=$2
cd "$base"
mkdir -p "$out/aars" "$out/classes" "$out/test-classes" "$out/generated-sources/aapt"
main_aars=$(tr ':' '\n' < "$out/aars-main.txt" | grep . || true)
test_aars=$(tr ':' '\n' < "$out/aars-test.txt" | grep . || true)
stamp="$out/aars/.stamp"
res_args=()
n=0
for aar in $test_aars; do
  n=$((n + 1))
  dir="$out/aars/$n"
  if grep -qxF "$aar" <<< "$main_aars"; then dest="$out/classes"; else dest="$out/test-classes"; fi
  if [ ! -f "$stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest" || [ $? -eq 11 ]; fi
    done
  fi
  if [ -d "$dir/res" ] && grep -qxF "$aar" <<< "$main_aars"; then res_args+=(-S "$dir/res"); fi
done
touch "$stamp"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/aapt" -F "$out/resources.ap_" \
  --extra-packages com.privoto.library:android.support.v7.appcompat:android.support.compat:android.support.v7.recyclerview:android.support.coordinatorlayout:android.support.mediacompat:com.yanzhenjie.recyclerview.swipe
