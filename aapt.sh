#!/bin/sh
# Android build steps for Maven; exec-maven-plugin runs this in generate-sources, in the project folder.
# In:  target/aars/*.aar (from maven-dependency-plugin:copy-dependencies), src/main/{AndroidManifest.xml,res,assets}
# Out: every AAR's classes in target/classes; target/generated-sources/r/**/R.java (app + a stub per AAR package);
#      target/resources.ap_ (compiled resources + assets); Robolectric's com/android/tools/test_config.properties
# Needs Debian packages aapt, android-framework-res, unzip.
set -e
T=target
rm -rf $T/aar
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES= PKGS=
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  [ -d "$d/res" ] || continue
  # Make aapt2-era AAR resources acceptable to aapt 10 + API 29 framework-res:
  # drop -v30+ folders (they name framework resources newer than API 29) ...
  find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
  # ... inline aapt2 <macro>s (material >= 1.8) ...
  grep -rh '<macro ' "$d/res" | sed -n 's|.*<macro name="\([^"]*\)">\(.*\)</macro>.*|s\|@macro/\1\\b\|\2\|g|p' > "$d/macros.sed" || true
  # ... <id name=> -> <item type="id">; android:lStar (API 31, core >= 1.7) -> local attr, which keeps the
  # R.styleable.ColorStateListItem_android_lStar field; no format= on android: attrs; "30%" dimens as
  # fractions; forward "@id/" references -> "@+id/".
  find "$d/res" -name '*.xml' -exec sed -i -f "$d/macros.sed" -e '/<macro /d' \
    -e 's/<id name=/<item type="id" name=/g' \
    -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
    -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#' \
    -e 's#"@id/#"@+id/#g' {} +
  RES="$RES -S $d/res"
done

# App res first (it wins), then every AAR's res as an overlay. aapt writes the app's R.java only; each AAR
# package gets a stub R whose inner classes extend the app's (static fields resolve through superclasses),
# which is what --extra-packages would give at a fraction of the javac time.
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $RES -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_
APP=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n 1)
R=$T/generated-sources/r/$(echo $APP | tr . /)/R.java
sed -i 's/public static final class /public static class /' $R
for p in $(echo $PKGS | tr : '\n' | sort -u); do
  [ "$p" = "$APP" ] && continue
  mkdir -p $T/generated-sources/r/$(echo $p | tr . /)
  { echo "package $p; public final class R {"
    sed -n "s/.*public static class \([a-z_]*\) {.*/  public static final class \1 extends $APP.R.\1 {}/p" $R
    echo "}"; } > $T/generated-sources/r/$(echo $p | tr . /)/R.java
done

cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP
P

# The stand-in for the app's native library libMyColorData (stubs/MyColorData.c), built for this machine.
J=${1:-$(dirname $(dirname $(readlink -f $(which javac))))}
mkdir -p $T/native
gcc -shared -fPIC -I"$J/include" -I"$J/include/linux" stubs/MyColorData.c -o $T/native/libMyColorData.so
