#!/usr/bin/env bash
# The Android part of the Maven build (phase generate-sources), run by antrun with the target folder:
# unpacks the AARs' classes onto the class paths, makes R for the app and for every AAR package with
# Debian's aapt, and writes Robolectric's test_config.properties.
set -euo pipefail
target=$1
base=$(pwd)
framework=/usr/share/android-framework-res/framework-res.apk
aars=$target/aars
mkdir -p "$target/classes" "$target/test-classes" "$target/android" "$target/generated-sources/r"

# 1. AARs: classes.jar and libs/*.jar into the output folders; res/ and manifests kept for aapt.
unpack() { # folder of .aar files, class output
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$aars/x/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    fi
    [ -e "$dir/.in-$(basename "$2")" ] && continue
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] || continue
      rc=0
      unzip -qo "$jar" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || rc=$?
      [ $rc -eq 0 ] || [ $rc -eq 11 ] # 11: an excluded name that the jar does not hold
    done
    touch "$dir/.in-$(basename "$2")"
  done
}
unpack "$aars/main" "$target/classes"
unpack "$aars/test" "$target/test-classes"

# 2. The AARs' resources for aapt v1: macros expanded, forward ids in layouts, <id name/> as an item, no format= on android: attrs
#    in a styleable, an attr listed twice in one styleable kept once.
res_args=(-S "$base/src/main/res")
packages=()
for aar in "$aars"/main/*.aar; do
  dir=$aars/x/$(basename "$aar" .aar)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    if [ ! -e "$dir/.patched" ]; then
      python3 - "$dir/res" <<'EOF'
import os, re, sys
files = [os.path.join(r, f) for r, _, fs in os.walk(sys.argv[1]) for f in fs if f.endswith('.xml')]
text = {p: open(p, encoding='utf-8').read() for p in files}
# aapt2's <macro> is unknown to aapt v1: each @macro/name reference takes the macro's value.
macros = {}
for p, s in text.items():
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s):
        macros[m.group(1)] = m.group(2).strip()
def expand(v, depth=0):
    return re.sub(r'@macro/([\w.]+)', lambda m: expand(macros[m.group(1)], depth + 1), v) if depth < 10 else v
def styleable(m):
    seen = set()
    def attr(a):
        name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
        if name in seen:
            return ''
        seen.add(name)
        return re.sub(r'\s+format="[^"]*"', '', a.group(0)) if name.startswith('android:') else a.group(0)
    return re.sub(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', attr, m.group(0), flags=re.S)
for p, s in text.items():
    t = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', s) if macros else s
    t = expand(t) if macros else t
    if os.path.basename(os.path.dirname(p)).startswith('values'):
        t = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<id name="([^"]*)">[^<]*</id>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
        t = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, t, flags=re.S)
    if os.path.basename(os.path.dirname(p)).startswith('layout'):
        t = t.replace('="@id/', '="@+id/')  # aapt v1 does not see an id declared further down
    if t != s:
        open(p, 'w', encoding='utf-8').write(t)
EOF
      touch "$dir/.patched"
    fi
    res_args+=(-S "$dir/res")
  fi
done

# 3. A tiny "android" package with the framework resources that Debian's framework-res (API 29) lacks:
#    newer attrs,
stub=$target/android/framework-stub
mkdir -p "$stub/res/values"
cp "$base/tools/framework-stub/AndroidManifest.xml" "$stub/"
cp "$base/tools/framework-stub/attrs.xml" "$stub/res/values/"
# and Android 12's system colours (material's dynamic colours), at their ids in android-all
mkdir -p "$target/android/rcolor"
unzip -qo "$target"/robolectric-deps/android-all-*.jar 'android/R$color.class' -d "$target/android/rcolor"
javap -constants -cp "$target/android/rcolor" 'android.R$color' | python3 -c '
import re, sys
print("<resources>")
for name, value in re.findall(r"int (system_\w+) = (\d+);", sys.stdin.read()):
    print(f"<color name=\"{name}\">#ff000000</color><public type=\"color\" name=\"{name}\" id=\"{int(value):#010x}\"/>")
print("</resources>")' > "$stub/res/values/colors.xml"
aapt package -f -x -M "$stub/AndroidManifest.xml" -S "$stub/res" -F "$target/android/framework-stub.apk" 2>/dev/null

# 4. R and the resource table.
packages+=(com.welroria.blueboxife) # the in-flight entertainment SDK's R (no AAR: its classes are first-commit files)
extra=$(printf '%s\n' "${packages[@]}" | grep -vx 'com.jaldedor.airtransat' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -A "$base/src/main/assets" -I "$framework" -I "$target/android/framework-stub.apk" \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  --output-text-symbols "$target/android" -F "$target/android/resources.ap_" > "$target/android/aapt.log" 2>&1 \
  || { cat "$target/android/aapt.log" >&2; echo "aapt failed" >&2; exit 1; }

# 5. Robolectric's view of the app.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/android/resources.ap_
android_custom_package=com.jaldedor.airtransat
EOF
