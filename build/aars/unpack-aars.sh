#!/usr/bin/env bash
# Unzips each copied AAR: res/ and AndroidManifest.xml to target/aar-res/<name>/ (for aapt),
# classes.jar and libs/*.jar into target/classes (for the class path).
set -euo pipefail
target=$1
rm -rf "$target/aar-res"; mkdir -p "$target/aar-res" "$target/classes"
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-res/$name"; tmp="$target/aar-tmp/$name"
  rm -rf "$tmp"; mkdir -p "$dir" "$tmp"
  unzip -qo "$aar" -d "$tmp"
  cp "$tmp/AndroidManifest.xml" "$dir/"
  [ -d "$tmp/res" ] && cp -r "$tmp/res" "$dir/res"
  # SmartRefreshLayout is built on the old support library: its classes go through Relocate.java (pom)
  case $name in refresh-layout-kernel-*) cp "$tmp/classes.jar" "$target/support-classes.jar"; rm "$tmp/classes.jar";; esac
  for jar in "$tmp/classes.jar" "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -qqo "$jar" -d "$target/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' >/dev/null 2>&1 || true; }
  done
  # aapt v1 takes <item type="id" name="x"/> where newer AARs write <id name="x"/>
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]+)"\s*>\s*</id>#<item type="id" name="\1"/>#g' {} +
    # nor a format on a framework attribute in a styleable, nor an @id/ that only a later @+id/ defines
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g; s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  fi
done
rm -rf "$target/aar-tmp"
