#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, then makes R (for the app and for every
# library package) and the compiled resources with Debian's aapt.
# Usage: aapt.sh BASEDIR TARGETDIR EXTRA_PACKAGES(colon-separated)
set -euo pipefail
base=$1 target=$2 extra=${3:-}
for scope in main test; do
  rm -rf "$target/aar/$scope"; mkdir -p "$target/aar/$scope"
  for f in "$target"/aar-files/$scope/*.aar; do
    [ -e "$f" ] || continue
    d="$target/aar/$scope/$(basename "$f" .aar)"
    mkdir -p "$d" && unzip -q -o "$f" -d "$d"
  done
done
rm -rf "$target/aar-files"
# androidx.cardview.R is the first commit's own copy in src/main/java, so aapt does not make it
# aapt v1 does not know aapt2's short form <id name="x"/>
find "$target/aar/main" -path '*/res/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
res=(-S "$base/src/main/res")
pkgs=()
[ -n "$extra" ] && pkgs+=(${extra//:/ })
for d in "$target"/aar/main/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extras=$(printf '%s\n' "${pkgs[@]}" | grep -vE '^(es\.velriria\.caixabanksign|androidx\.cardview)$' | sort -u | paste -sd: -)
mkdir -p "$target/generated-sources/r"
# aapt's default ignore pattern less ".*": assets/legal/.html is the legal notice's page for the language code that
# comes out empty (a stripped literal), and a name that starts with a dot is otherwise left out
aapt package -f -m --auto-add-overlay \
  --ignore-assets '!.svn:!.git:!.ds_store:!*.scc:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~' \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" \
  $([ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets") \
  -J "$target/generated-sources/r" \
  --extra-packages "$extras" \
  -F "$target/resources.ap_"
