#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources, after dependency:copy-dependencies (includeTypes=aar)
# copied every AAR of the dependency graph to $TARGET/aar-files/<groupId>.<artifactId>-<version>.aar.
# Produces:
#   $TARGET/aars/<name>/                    each AAR unzipped (classes.jar, res/, R.txt, AndroidManifest.xml)
#   $CLASSES (target/classes)               contents of every classes.jar and libs/*.jar (so javac + surefire see them)
#   $TARGET/generated-sources/r/**/R.java   for the app package, the extra app packages and every AAR package
#   $TARGET/generated-sources/r/**/R2.java  copies of R for the packages in R2_PACKAGES (ButterKnife style)
#   $TARGET/resources.ap_                   compiled resources apk (resources.arsc + binary xml + assets)
#   $TARGET/R.txt                           text symbols
#   $TARGET/generated-test-resources/robolectric/com/android/tools/test_config.properties
set -euo pipefail

BASEDIR=${BASEDIR:-$(pwd)}
TARGET=${TARGET:-$BASEDIR/target}
CLASSES=${CLASSES:-$TARGET/classes}
TEST_CLASSES=${TEST_CLASSES:-$TARGET/test-classes}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
# App packages (besides the manifest package) whose code says `import <pkg>.R` / `<pkg>.R.id.x`
APP_EXTRA_PACKAGES="com.solmelio.gansu.common com.solmelio.gansu.core com.solmelio.gansu.dao com.solmelio.gansu.main com.solmelio.gansu.me com.solmelio.gansu.news com.solmelio.gansu.rft com.solmelio.gansu.subscribe com.solmelio.modle_media_certification com.solmelio.module_politics com.bigkoo.pickerview com.shuyu.gsyvideoplayer"
# AARs whose res/ is NOT given to aapt (their R is still generated), as a glob on <groupId>.<artifactId>-<version>.
# Was "com.android.support.*" while support-compat 28 was needed for the non-jetified arouter-api (its attrs clash
# with androidx.core's); empty since the build jetifies ARouter (pom.xml, build/Jetify.java).
SKIP_RES_GLOB=""
# Packages that also get an R2 (same constants, class renamed)
R2_PACKAGES="com.solmelio.gansu.main com.solmelio.gansu.me com.solmelio.gansu.rft com.solmelio.gansu.subscribe com.solmelio.modle_media_certification com.solmelio.module_politics"

GEN=$TARGET/generated-sources/r
APK=$TARGET/resources.ap_
CFG_DIR=$TARGET/generated-test-resources/robolectric/com/android/tools

command -v "$AAPT" >/dev/null || { echo "gen-r.sh: '$AAPT' not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "gen-r.sh: $FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

unzip_to() { # zip dest [excludes...]
  local zip=$1 dest=$2; shift 2
  mkdir -p "$dest"
  if command -v unzip >/dev/null; then
    unzip -qq -o "$zip" -d "$dest" ${1:+-x "$@"} || [ $? -eq 11 ]   # 11 = exclude pattern matched nothing
  else (cd "$dest" && jar xf "$zip"); fi
}

# 1. unzip AARs that are new or changed; their jars go into target/classes
mkdir -p "$TARGET/aars" "$CLASSES"
for f in "$TARGET"/aar-files/*.aar; do
  d=$TARGET/aars/$(basename "$f" .aar)
  if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; unzip_to "$f" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip_to "$j" "$CLASSES" 'META-INF/*'
    done
    # aapt 1 can't read two AAPT2-isms found in AAR values: <id name="x"/> (lifecycle 2.3, savedstate 1.1)
    # and a format= on a reference to an android: attr inside declare-styleable (constraintlayout 2.1)
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    fi
    touch "$d/.unpacked"
  fi
done

# test-scope AARs (androidx.test:monitor for Robolectric): classes only, into target/test-classes
mkdir -p "$TEST_CLASSES"
for f in "$TARGET"/aar-files-test/*.aar; do
  [ -f "$f" ] || continue
  [ -f "$TARGET/aar-files/$(basename "$f")" ] && continue   # already on the main classpath
  d=$TARGET/aars-test/$(basename "$f" .aar)
  if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; unzip_to "$f" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip_to "$j" "$TEST_CLASSES" 'META-INF/*'
    done
    touch "$d/.unpacked"
  fi
done

# 2. aapt. Up to date?  (inputs: app res, manifest, unpacked aars, this script)
STAMP=$TARGET/gen-r.stamp
if [ -f "$STAMP" ] && [ -f "$APK" ] && \
   [ -z "$(find "$MANIFEST" "$APP_RES" "$TARGET/aars" "$0" $( [ -d "$APP_ASSETS" ] && echo "$APP_ASSETS") -newer "$STAMP" -print -quit)" ]; then
  echo "gen-r.sh: R and resources apk up to date"
  exit 0
fi

rm -rf "$GEN"; mkdir -p "$GEN" "$CFG_DIR"

# -S list: app first (first match wins in aapt), then every AAR that has a non-empty res/
RES_ARGS=(-S "$APP_RES")
PKGS=()
for aar in "$TARGET"/aars/*/; do
  name=$(basename "$aar")
  # shellcheck disable=SC2053
  if [[ $name != $SKIP_RES_GLOB ]] && [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    RES_ARGS+=(-S "${aar%/}/res")
  fi
  # every AAR package gets an R (its classes.jar refers to <pkg>.R but R is not shipped in the AAR)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
done
for p in $APP_EXTRA_PACKAGES; do PKGS+=("$p"); done

# aapt 1 rejects a reference to @id/x that appears before the file that declares @+id/x (material 1.4 layouts
# do this; AAPT2 doesn't mind). Pre-declare every @+id of every -S dir in an extra, lowest-priority res dir.
IDS_DIR=$TARGET/generated-res-ids
mkdir -p "$IDS_DIR/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for ((i = 1; i < ${#RES_ARGS[@]}; i += 2)); do grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${RES_ARGS[$i]}" || true; done \
    | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$IDS_DIR/values/aapt1_ids.xml"
RES_ARGS+=(-S "$IDS_DIR")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
set -x
"$AAPT" package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$GEN" \
  --output-text-symbols "$TARGET" \
  -F "$APK"
{ set +x; } 2>/dev/null
# Same result as aapt --extra-packages "$EXTRA" (its R.java files differ only in the package line), but
# --extra-packages with ~50 packages costs aapt ~10 s here; a sed copy costs well under a second.
APP_R=$GEN/${APP_PKG//.//}/R.java
for p in ${EXTRA//:/ }; do
  [ "$p" = "$APP_PKG" ] && continue
  d=$GEN/${p//.//}; mkdir -p "$d"
  sed -e "s/^package $APP_PKG;/package $p;/" "$APP_R" > "$d/R.java"
done

# R2: same int constants, class renamed (ButterKnife-style R2 for annotation values)
for p in $R2_PACKAGES; do
  d=$GEN/${p//.//}
  sed -e 's/^public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done

cat > "$CFG_DIR/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
EOF
touch "$STAMP"
echo "gen-r.sh: R for $(echo "$EXTRA" | tr ':' '\n' | wc -l) extra packages, apk $(stat -c %s "$APK") bytes"
