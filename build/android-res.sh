#!/bin/bash
# Run by Maven (exec-maven-plugin) at generate-sources, from the project's base directory.
# In:  target/aars/*.aar|*.jar (maven-dependency-plugin:copy), src/main/AndroidManifest.xml, src/main/res
# Out: target/classes/**          classes of every Android library (aar classes.jar, plain jars)
#      target/classes/**/R*.class  R of the app package and of every library / extra package
#      target/resources.ap_        compiled resources + manifest, read by Robolectric (binary mode)
set -euo pipefail
T=${T:-target}; A=$T/aars X=$T/aar-x C=$T/classes G=$T/generated-sources/r
FW=/usr/share/android-framework-res/framework-res.apk
EXTRA_PACKAGES="${EXTRA_PACKAGES:-}"            # own packages that import their own R, ':'-separated
command -v aapt >/dev/null && [ -f $FW ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
rm -rf $X $G && mkdir -p $X $C $G

# 0. the sources that are built: src/main/java and stubs/android, less the files named in build/excluded.txt
rm -rf $T/src && mkdir -p $T/src && S=$(cd $T/src && pwd)
(cd src/main/java && find . -type f) | sed 's|^\./||' | grep -vxFf <(sed 's/#.*//; s/ *$//' ${EXCLUDED:-build/excluded.txt} | grep .) \
  | (cd src/main/java && xargs -r cp --parents -t $S)
[ -d stubs/android ] && cp -r stubs/android/. $T/src/

# 1. library classes -> target/classes (kept: META-INF/*.kotlin_module, needed by kotlinc)
for f in $A/*.jar; do unzip -qqo "$f" -d $C -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' 'module-info.class'; done
for f in $A/*.aar; do
  n=$(basename "$f" .aar); mkdir -p $X/$n
  unzip -qqo "$f" -d $X/$n 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
  for j in $X/$n/classes.jar $X/$n/libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d $C -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*' 'module-info.class'
  done
done

# 2a. aapt2-only syntax in modern aars -> aapt (v1) syntax
python3 build/fix-aar-res.py $(ls -d $X/*/res)

# 2b. public framework resources newer than framework-res.apk (Android 10, API 29) that aars use
#     (android:lStar, @android:color/system_*): a package 'android' (id 0x01, aapt -x) made from
#     build/android-ext/res/values/public.xml (ids from android-all; see gen-android-ext.py).
#     aapt merges it with framework-res.apk. Regenerate (new android-all):
#     python3 build/gen-android-ext.py <local Maven repository>/org/robolectric/android-all/<v>/android-all-<v>.jar build/android-ext/res/values/public.xml
aapt package -f -x -M build/android-ext/AndroidManifest.xml -S build/android-ext/res -F $T/android-ext.apk

# 3. resource apk + R.txt: app res first (wins), then every aar's res as an overlay
RES=(-S src/main/res)
for d in $X/*/res; do RES+=(-S $d); done
[ -d src/main/assets ] && RES+=(-A src/main/assets)
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
rm -rf $T/resources.ap_ $T/R.txt $T/aapt-r && mkdir -p $T/aapt-r   # R.txt is only written with -J
aapt package -f --auto-add-overlay --no-crunch -J $T/aapt-r \
  -M src/main/AndroidManifest.xml "${RES[@]}" \
  -I $FW -I $T/android-ext.apk \
  -F $T/resources.ap_ --output-text-symbols $T 2>&1 | grep -vE '^ResourceType W|Package not found for resource #01' || true
[ -f $T/resources.ap_ ] && [ -f $T/R.txt ] || { echo "aapt failed" >&2; exit 1; }

# 4. R classes (plain int constants) for the app, the own packages and every aar, into target/classes
python3 build/r-classes.py $T/R.txt $G "$APP_PKG:$EXTRA_PACKAGES" $X/*
find $G -name 'R.java' > $T/r-sources.txt
javac -nowarn -encoding UTF-8 -d $C @$T/r-sources.txt
echo "android-res: $(ls $A | wc -l) libraries, $(wc -l < $T/r-sources.txt) R classes, $(du -k $T/resources.ap_ | cut -f1) KiB resources.ap_"
rm -rf $A   # copied anew by the next build: no stale versions left behind
