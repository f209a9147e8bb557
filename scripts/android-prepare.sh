#!/usr/bin/env bash
# Puts the classes of every AAR that Maven copied to <build>/aars into <build>/classes, hands the
# AARs' res/ with the app's own res/ to aapt, which writes R for the app and for every library
# package, and the binary resources that Robolectric reads.
# Usage: android-prepare.sh <build dir> <framework-res.apk>
set -euo pipefail
T=$1
FW=$2
ROOT=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"

resdirs=()
pkgs=(com.norbelia.total unnamed)
for f in "$T"/aars/*.aar; do
    n=$(basename "$f" .aar)
    d=$T/aar/$n
    if [ ! -f "$d/.done" ]; then
        rm -rf "$d"
        mkdir -p "$d"
        unzip -qo "$f" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ ! -f "$j" ] || unzip -qqo "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
        done
        if [ -d "$d/res" ]; then
            # aapt and the Android 10 framework it links against know neither newer attributes nor
            # the short <id> form: those attributes go, <id> becomes <item type="id">.
            { grep -rl 'android:lStar' "$d/res" || true; } | xargs -r sed -i '/android:lStar/d'
            { grep -rl '<id name=' "$d/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
        fi
        touch "$d/.done"
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        resdirs+=(-S "$d/res")
    fi
done

# Hilt takes an app root that a previous compile left among the classes as done and makes no
# components: the app's own generated Hilt markers go before kapt runs again.
find "$T/classes/dagger/hilt/internal" "$T/classes/hilt_aggregated_deps" \( -name '_com_norbelia*' -o -name '_unnamed_*' \) -delete 2>/dev/null || true

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$ROOT/src/main/AndroidManifest.xml" \
    -S "$ROOT/src/main/res" "${resdirs[@]}" \
    -A "$ROOT/src/main/assets" \
    -I "$FW" \
    -J "$T/generated-sources/r" \
    --extra-packages "$extra" \
    -F "$T/resources.ap_"

# Robolectric reads this from the class path: the binary resources, manifest and assets made here.
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_custom_package=com.norbelia.dog
PROPS
