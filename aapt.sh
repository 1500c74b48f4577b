#!/bin/sh
# Unpacks the AARs that Maven copied into target/aars and target/test-aars (their classes go
# into target/classes and target/test-classes), then runs Debian's aapt over the app's and the
# AARs' resources: R.java for each package into target/generated-sources/r, the binary resources
# into target/resources.ap_, and a test_config.properties that points Robolectric at them.
set -e
cd "$(dirname "$0")"
T=$(pwd)/target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
# Sets d to the folder that the AAR is unpacked into.
unpack() {
    d="$T/aar/$(basename "$1" .aar)"
    mkdir -p "$d"
    unzip -q -o "$1" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$2"; fi
}
for aar in "$T"/test-aars/*.aar; do unpack "$aar" "$T/test-classes"; done
res=""
packages=""
for aar in "$T"/aars/*.aar; do
    unpack "$aar" "$T/classes"
    if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    packages="${packages:+$packages:}$pkg"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.weldato.cookingcountdown.foodtimer.kitchentimer
PROPS
