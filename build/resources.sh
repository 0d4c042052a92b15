#!/bin/bash
# Links the app's res/ and every AAR's res/ with Debian's aapt v1, writes R.java for each own and library
# package (from aapt's R.txt), the resource APK Robolectric reads, and puts each AAR's classes on the class path.
# usage: resources.sh TARGET_DIR   (Maven's generate-sources phase runs it after unpacking the AARs)
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
W=$(cd "$1" && pwd); A=$W/aapt; L=$A/lib-res
command -v aapt >/dev/null || { echo "resources.sh: Debian's aapt is missing (apt-get install aapt)" >&2; exit 1; }
mkdir -p "$A" "$L" "$W/classes"
S=(); PK=()
for f in "$W"/aar-files/*.aar; do
  d=$W/aar/$(basename "$f" .aar)
  [ -f "$d/AndroidManifest.xml" ] || { rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
done
for d in "$W"/aar/*/; do
  name=$(basename "$d")
  # classes of the AAR (and its libs/*.jar) on the compile and test class paths
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$W/classes"; done
  # the support library's res duplicates AndroidX attrs ("incompatible format"): its classes only
  case $name in support-*|recyclerview-v7-*|design-*|viewpager-28*) continue ;; esac
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
  [ -n "$p" ] && PK+=("$p=$d/R.txt")
  [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ] || continue
  s=$L/$name
  if [ ! -f "$s/.done" ]; then
    rm -rf "$s"; mkdir -p "$s"; cp -r "$d/res" "$s/"
    # aapt2-only constructs that aapt v1 rejects: <id name>, format on android: attrs, % dimens
    find "$s/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g; s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g; s#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    # forward @id/ references in layouts, <macro> resources
    find "$s/res" -name '*.xml' -path '*/layout*' -exec sed -i -E 's|"@id/|"@+id/|g' {} +
    python3 "$root/build/macro.py" "$s/res" 2>/dev/null
    touch "$s/.done"
  fi
  S+=(-S "$s/res")
done
own=(com.evtalia.qinglian com.evtalia.common com.evtalia.main com.evtalia.user com.evtalia.framework
     com.evtalia.lib_drivers com.evtalia.interpreter cn.calrodex.drawer com.huawei.hms.networkkit.embedded)
assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
rm -rf "$A/rtxt"; mkdir -p "$A/rtxt"
aapt package -f -M "$root/src/main/AndroidManifest.xml" -I "$A/framework.jar" -S "$root/src/main/res" "${S[@]}" \
  "${assets[@]}" --auto-add-overlay --output-text-symbols "$A/rtxt" -J "$A/rtxt" -F "$A/resources.ap_" > "$A/aapt.log" 2>&1 \
  || { grep -v '^\s*$' "$A/aapt.log" | head -60 >&2; exit 1; }
python3 "$root/build/r_java.py" "$A/rtxt/R.txt" "$W/src" "${own[@]}" "${PK[@]}"
# where Robolectric finds the manifest, the resource APK and the assets
mkdir -p "$W/classes/com/android/tools"
cat > "$W/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$A/resources.ap_
android_custom_package=com.evtalia.qinglian
PROPS
