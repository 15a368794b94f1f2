#!/usr/bin/env bash
# Compiles src/main/res with Debian's aapt (v1) against framework-res, with every AAR's res as overlay:
# writes R.java for the app package, for each module package that the code imports R from and for
# each AAR's package (all with the same ids), and the resource apk that Robolectric loads.
set -euo pipefail
root=$1; aars=$2; target=$3
modules="com.brivalio.v.show:com.garrilix.common:com.garrilix.melib:com.garrilix.splash:com.garrilix.ssdb"
modules="$modules:com.example.library_mvvm:com.kwad.sdk:com.bytedance.sdk.dp.dpsdk_live:com.hjq.shape:com.hjq.bar"
pkgs=$modules; res=(-S "$root/src/main/res")
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -d "$dir/res" ] && [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
done
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
