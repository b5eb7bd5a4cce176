#!/usr/bin/env bash
# Generates R.java (app + every AAR package) and a binary resources.ap_ with Debian's aapt,
# from src/main/res plus the res/ folders of the AARs unpacked by maven-dependency-plugin,
# then writes Robolectric's com/android/tools/test_config.properties.
# Args: <basedir> <build dir> <framework-res.apk>
set -euo pipefail
base="$1"; out="$2"; framework="${3:-/usr/share/android-framework-res/framework-res.apk}"
aars="$out/aars"
gen="$out/generated-sources/r"
apkdir="$out/android"
rm -rf "$gen" "$apkdir" "$aars"; mkdir -p "$gen" "$apkdir" "$aars" "$out/classes" "$out/test-classes/com/android/tools"

x() { # x <zip> <dest>: extract
  mkdir -p "$2"; if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
# unpack each AAR into its own folder; its classes.jar (+ libs/*.jar) into the class output dir
for kind in main test; do
  dest="$out/classes"; [ $kind = test ] && dest="$out/test-classes"
  for f in "$out/aar-files/$kind"/*.aar; do
    [ -e "$f" ] || continue
    d="$aars/$kind/$(basename "$f" .aar)"
    x "$f" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && x "$j" "$dest"; done
    # Kotlin module files of the same name (snapper and numberpicker both ship lib_release) overwrite each other: keep each under its AAR's name
    if [ -f "$d/classes.jar" ]; then for m in $(unzip -Z1 "$d/classes.jar" 'META-INF/*.kotlin_module' 2>/dev/null || true); do unzip -p "$d/classes.jar" "$m" > "$dest/META-INF/$(basename "$f" .aar)-${m#META-INF/}"; done; fi
  done
done
# AAR res/ is written for aapt2; rewrite what Debian's aapt (v1) rejects (<id/>, <macro>, android:lStar, ...)
python3 "$base/src/build/aapt1_compat.py" "$aars/main"
rm -f "$out/classes/META-INF/MANIFEST.MF" "$out/test-classes/META-INF/MANIFEST.MF"

res_args=(-S "$base/src/main/res")            # app first: leftmost -S wins on conflicts
pkgs=()
for d in "$aars"/main/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
done
extra=$(IFS=:; echo "${pkgs[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res_args[@]}" \
  --extra-packages "$extra" \
  -J "$gen" \
  -F "$apkdir/resources.ap_"

# restore the field core's bytecode reads (see lStar above)
find "$gen" -name R.java -print0 | xargs -0 -r sed -i -E 's#^([[:space:]]*)public static (final )?int ColorStateListItem_lStar(=| = )([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar=\4;#'
cp "$base/src/main/AndroidManifest.xml" "$apkdir/AndroidManifest.xml"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$apkdir/AndroidManifest.xml
android_resource_apk=$apkdir/resources.ap_
android_custom_package=com.talsaria.solbero
PROPS
echo "aapt: ${#pkgs[@]} AAR packages, $(( (${#res_args[@]} / 2) - 1 )) AAR res dirs"
