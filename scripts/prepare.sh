#!/bin/sh
# Build step run by the pom (generate-sources): copies the sources less excluded-sources.txt,
# unpacks the aars' classes and resources, and runs aapt once to make every R class and the
# resource apk that Robolectric reads.
set -e
B="$1"
ROOT=$(cd "$(dirname "$0")/.." && pwd)
cd "$ROOT"

# 1. sources less the files left out for now
rm -rf "$B/src"
mkdir -p "$B/src"
cp -r src/main/java/. "$B/src/"
grep -v '^[[:space:]]*\(#\|$\)' excluded-sources.txt | while read -r f; do rm -f "$B/src/$f"; done

# 2. aars: classes.jar into classes/, res/ and manifest kept for aapt
mkdir -p "$B/classes" "$B/aar"
RES_ARGS=""
PKGS="com.lorvaria.cleaner.cleanupexpert:com.lorvaria.home:com.mimetor.page:com.obraren.sceneadsdk:com.obraren.tool.desktop:com.obraren.tool.statistics:com.qq.e:com.quavafen.baidu:com.xm.ark:com.xm.ark.debugtools:com.xm.ark.kuaishoucore:com.xm.ark.support:iwangzha.com.novel:com.application.page:com.defianttech.diskdiggerpro:com.discernandroid.server.ctsconfig:com.elravo.filemanager"
for a in "$B"/aars/*.aar; do
  n=$(basename "$a" .aar)
  d="$B/aar/$n"
  if [ ! -f "$d/.done" ] || [ "$a" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && unzip -qo "$a" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'libs/*' 2>/dev/null || true)
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      # the .kotlin_module files let kotlinc find the aars' top-level functions (lifecycleScope, viewModels, ...)
      if [ -f "$j" ]; then (cd "$B/classes" && unzip -qo "$j" -x 'META-INF/*' && { unzip -qo "$j" 'META-INF/*.kotlin_module' 2>/dev/null || true; }); fi
    done
    # Debian's aapt is the Android 10 one: it wants <item type="id"> for bare <id> entries
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
    touch "$d/.done"
  fi
  # the support library's resources are androidx core's in older formats: only its classes are used (by arouter-api)
  if [ "$n" != support-compat ] && [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then RES_ARGS="$RES_ARGS -S $d/res"; fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2)
  if [ -n "$p" ]; then PKGS="$PKGS:$p"; fi
done

# 3. one aapt run: R for the app, the packages the code names and each aar's package
rm -rf "$B/generated-sources/r"; mkdir -p "$B/generated-sources/r"
ASSETS=""; [ -d src/main/assets ] && ASSETS="-A src/main/assets"
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res $RES_ARGS $ASSETS \
  -I /usr/share/android-framework-res/framework-res.apk -J "$B/generated-sources/r" \
  --extra-packages "$PKGS" -F "$B/resources.ap_"

# 4. what Robolectric's binary resource mode reads
mkdir -p "$B/test-classes/com/android/tools"
{
  echo "android_merged_manifest=$ROOT/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$B/resources.ap_"
  echo "android_custom_package=com.lorvaria.cleaner"
  if [ -d src/main/assets ]; then echo "android_merged_assets=$ROOT/src/main/assets"; fi
} > "$B/test-classes/com/android/tools/test_config.properties"
