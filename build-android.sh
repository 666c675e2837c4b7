#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the library AARs into target/classes,
# turns the database SQL into the asset ciadb.lite, and has aapt make R for the app and each
# library package, plus the resource file that Robolectric reads through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf "$t/aar-x" "$t/assets" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/assets" "$t/generated-sources/r" "$t/classes/com/android/tools"
res=()
pkgs=()
for aar in "$t"/aar/*.aar; do
  dir="$t/aar-x/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$t/classes"
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
done
# Robolectric's own AAR parts (androidx.test) go on the test class path only.
mkdir -p "$t/test-classes"
for aar in "$t"/aar-test/*.aar; do
  unzip -qo -p "$aar" classes.jar > "$t/aar-x/test.jar"
  unzip -qo "$t/aar-x/test.jar" -d "$t/test-classes"
done
cp -r src/main/assets/. "$t/assets/"
sqlite3 "$t/assets/ciadb.lite" < src/main/db/ciadb.sql
aapt package -f -m --auto-add-overlay -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -A "$t/assets" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/app.ap_"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$t/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.dorvavan
PROPS
