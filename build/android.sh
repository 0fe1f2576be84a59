#!/usr/bin/env bash
# Android part of the Maven build: puts each AAR's classes on the class path (in target/classes),
# links src/main/res with every AAR's res through Debian's aapt into R.java and an .ap_, and tells
# Robolectric where that linked resource file is.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    # exit code 11: an empty jar (support-v4 is only a set of dependencies)
    [ -f "$jar" ] && { unzip -qo "$jar" -d "$target/classes" || [ $? -eq 11 ]; }
  done
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # me.dm7.barcodescanner.zxing.R stands in the sources
  [ -n "$pkg" ] && [ "$pkg" != me.dm7.barcodescanner.zxing ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")

assets=()
stub_res=()
# resources of the stand-ins in stubs/
[ -d "$base/stubs/res" ] && stub_res=(-S "$base/stubs/res")
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${stub_res[@]}" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"
# com.app.idencard.Manifest stands in the sources
rm -f "$target/generated-sources/r/com/app/idencard/Manifest.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.app.idencard
PROPS
