#!/usr/bin/env bash
# Build step run by Maven (generate-sources): Maven puts no AAR on a class path, so this
# unpacks each AAR from target/aars, copies its classes into target/classes, and builds R.java
# for the app and every AAR package plus the binary resource table Robolectric reads, with
# Debian's aapt against /usr/share/android-framework-res/framework-res.apk.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
res=(-S src/main/res)
pkgs=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar)
  d="$T/aar/$n"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$a" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$T/classes"; fi
    touch "$d/.done"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  # Debian's aapt refuses attributes defined twice: the support appcompat/compat/design
  # resources repeat androidx appcompat 1.0.2 / core 1.0.1, and the other androidx ones repeat
  # the support ones, so those are left out of the table (their R classes are still made).
  case "$n" in
    appcompat-v7-*|support-compat-*|design-*) continue ;;
    appcompat-1.0.2|core-1.0.1) ;;
    appcompat-*|core-*|fragment-*|legacy-*|vectordrawable*|drawerlayout-1*|viewpager-1*|customview-1*|coordinatorlayout-1*|swiperefreshlayout-1*|loader-1*|cursoradapter-1*|asynclayoutinflater-1*|slidingpanelayout-1*|interpolator-1*|documentfile-1*|localbroadcastmanager-1*|print-1*|versionedparcelable-1*|lifecycle-*|webkit-*|monitor-*|collection-*|arch-*|annotation-*|core-common-*|core-runtime-*) continue ;;
  esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^com.ai.wisdomfn.main$' | sort -u | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
stamp="$T/resources.ap_"
if [ ! -f "$stamp" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml ${assets:+src/main/assets} -newer "$stamp" -print -quit)" ]; then
  rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" --extra-packages "$extra" -F "$stamp"
  # the app's Manifest.java (its custom permissions) is the project's own source
  rm -f "$T/generated-sources/r/com/ai/wisdomfn/main/Manifest.java"
  # R ids are inlined constants: recompile everything that uses them
  find "$T/classes" -path '*/com/ai/*' -name '*.class' -delete 2>/dev/null || true
fi
