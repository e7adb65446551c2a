#!/usr/bin/env bash
# The one Android step of the build (Maven runs it in generate-sources; it also works by hand from the root):
# unzips the aars listed in target/aars.txt, puts their classes.jar into target/classes, compiles the app's and the
# libraries' resources with Debian's aapt into target/resources.ap_ and R.java (one R for the app and each library
# package), and copies src/main/java into target/java-src, less the files named in tools/excluded.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/res-libs $T/res-app $T/generated-sources/aapt $T/java-src
mkdir -p $T/aar $T/res-libs $T/classes $T/generated-sources/aapt $T/java-src

# level-1 rewrites that aapt 1 needs on newer library resources (applied to copies only)
rewrite() {
  find "$1" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
}

RES_ARGS=()
PACKAGES=()
for aar in $(tr ':' '\n' < $T/aars.txt); do
  case "$aar" in *.aar) ;; *) continue ;; esac
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d $T/classes; fi
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" $T/res-libs/$name
    rewrite $T/res-libs/$name
    RES_ARGS+=(-S $T/res-libs/$name)
  fi
  [ -n "$pkg" ] && PACKAGES+=("$pkg")
done
rm -f $T/classes/module-info.class $T/classes/META-INF/*.SF $T/classes/META-INF/*.RSA $T/classes/META-INF/*.DSA

cp -r src/main/res $T/res-app
rewrite $T/res-app
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" com.meltara.speech.voicereadsdk com.bytedance.msdk.adapter.ks com.bytedance.sdk.openadsdk com.umeng | sort -u | grep -v '^com.renrilix.happystep$' | paste -sd: -)
ASSETS=()
LATE=()
if [ -d src/main/assets ]; then
  # aapt 1 refuses asset names outside ASCII: those are left out of its copy and put into the apk after it
  rm -rf $T/assets && cp -r src/main/assets $T/assets
  while IFS= read -r -d '' f; do LATE+=("${f#src/main/assets/}"); rm "$T/assets/${f#src/main/assets/}"; done \
    < <(LC_ALL=C find src/main/assets -type f -name '*[^ -~]*' -print0)
  ASSETS=(-A $T/assets)
fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S $T/res-app "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/aapt -F $T/resources.ap_ --extra-packages "$EXTRA"
if [ ${#LATE[@]} -gt 0 ]; then
  (cd src/main/assets && python3 -c 'import sys, zipfile
with zipfile.ZipFile(sys.argv[1], "a") as z:
    for f in sys.argv[2:]: z.write(f, "assets/" + f)' "$OLDPWD/$T/resources.ap_" "${LATE[@]}")
fi

# the sources that compile so far
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's#^\./##' | sort > $T/all-sources.txt
{ grep -v '^\s*\(#\|$\)' tools/excluded.txt || true; } | sort -u > $T/excluded.txt
comm -23 $T/all-sources.txt $T/excluded.txt | while read -r f; do
  mkdir -p "$T/java-src/$(dirname "$f")"
  cp "src/main/java/$f" "$T/java-src/$f"
done
