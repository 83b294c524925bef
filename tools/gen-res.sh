#!/usr/bin/env bash
# Resource step, run by Maven (antrun, generate-sources) from the project dir.
#  1. hand-kept src/main/java/tr/com/sytavex/dnschanger/R.java -> target/aapt/res-public/values/public.xml
#  2. aapt1 package: app res + public.xml + every AAR res -> target/aapt/resources.ap_ + library R.java
#  3. Robolectric's com/android/tools/test_config.properties
set -euo pipefail
T="${1:-$PWD/target}"
APP_PKG=tr.com.sytavex.dnschanger
RJAVA=src/main/java/tr/com/sytavex/dnschanger/R.java
APP_RES=src/main/res
MANIFEST=src/main/AndroidManifest.xml
FW=/usr/share/android-framework-res/framework-res.apk
GEN="$T/aapt"; PUB="$GEN/res-public/values"; RDIR="$T/generated-sources/r"
rm -rf "$GEN" "$RDIR" "$T/aar"; mkdir -p "$PUB" "$RDIR" "$T/aar" "$T/classes"

# 0. unzip each AAR copied by maven-dependency-plugin; merge its classes.jar (+ libs/*.jar) into target/classes
for f in "$T"/aar-files/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"; mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF'
  done
  # aapt1 compatibility of AAR resources (they were written for aapt2):
  #  - <id name="x"/> shorthand  -> <item type="id" name="x"/>
  #  - <attr name="android:foo" format="..."/> inside a declare-styleable -> drop format (aapt1: "already been defined")
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
      -e '/name="android:/s/[[:space:]]format="[^"]*"//' {} +
    #  - forward references @id/x before the @+id/x that defines x -> @+id/x (aapt1 needs the + on first use)
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
  fi
done

# 1. R.java -> public.xml. Style names in R use '_' for '.', so map them back using
#    the style names declared in the app's values*/ files.
grep -ho '<style[^>]*name="[^"]*"' "$APP_RES"/values*/*.xml 2>/dev/null | sed 's/.*name="\([^"]*\)"/\1/' > "$GEN/style-names.txt" || true
awk -v stylefile="$GEN/style-names.txt" '
  BEGIN { while ((getline n < stylefile) > 0) { k = n; gsub(/\./, "_", k); style[k] = n }
          print "<?xml version=\"1.0\" encoding=\"utf-8\"?>"; print "<resources>" }
  /public static (final )?class [A-Za-z_]+/ { for (i = 1; i <= NF; i++) if ($i == "class") { t = $(i+1); sub(/[^A-Za-z_].*/, "", t) } }
  t != "" && t != "styleable" && /static final int [A-Za-z0-9_]+ *= *[0-9]+ *;/ {
    line = $0; sub(/.*static final int /, "", line); name = line; sub(/ *=.*/, "", name)
    v = line; sub(/.*= */, "", v); sub(/ *;.*/, "", v)
    if (t == "style" && (name in style)) name = style[name]
    if (t == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", name
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, name, v + 0
  }
  END { print "</resources>" }' "$RJAVA" > "$PUB/public.xml"

# 2. aapt1. App res first (wins), then the generated public.xml, then AAR res dirs.
S_ARGS=(-S "$APP_RES" -S "$GEN/res-public")
PKGS=()
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && S_ARGS+=(-S "$d/res")
  # a library needs its own R only if it has resources (non-empty R.txt)
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
PKGS+=(app.dns admost.sdk)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
CUSTOM=app.dns   # anything but $APP_PKG: aapt must NOT write the app R.java (it is hand-kept)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FW" "${S_ARGS[@]}" -A src/main/assets \
  -F "$GEN/resources.ap_" -J "$RDIR" \
  --custom-package "$CUSTOM" --extra-packages "$EXTRA"

# 3. Robolectric test config (binary resources from the aapt output)
TC="$T/generated-test-resources/robolectric/com/android/tools"
mkdir -p "$TC"
cat > "$TC/test_config.properties" <<PROPS
android_merged_manifest=$(readlink -f "$MANIFEST")
android_merged_assets=$(readlink -f src/main/assets)
android_resource_apk=$GEN/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "gen-res: $(grep -c '<public' "$PUB/public.xml") public ids, R for: $EXTRA"
