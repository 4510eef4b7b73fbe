#!/bin/sh
# Makes the Android resources of the build: puts the classes of each AAR under target/,
# then runs Debian's aapt over the project's resources and the AARs' resources, which writes
# R.java for each package whose R the code reads and the resources apk that Robolectric loads.
# Debian's aapt is the classic one: the AARs' aapt2-only <id/> tags are rewritten for it, and
# attributes newer than its framework (android:lStar) are left out.
set -e
cd "$1"
framework="$2"
rm -rf aar-jars aar-res generated-sources/r
mkdir -p aar-jars generated-sources/r classes test-classes
for scope in main test; do
  [ -d aars/$scope ] || continue
  for a in aars/$scope/*.aar; do
    n=$(basename "$a" .aar)
    unzip -o -q -p "$a" classes.jar > aar-jars/$n.jar
    unzip -o -q aar-jars/$n.jar -d $([ $scope = main ] && echo classes || echo test-classes) -x 'META-INF/*'
    [ $scope = main ] || continue
    mkdir -p aar-res/$n
    unzip -o -q "$a" 'res/*' AndroidManifest.xml -d aar-res/$n 2>/dev/null || true
  done
done
find aar-res -path '*/values*/*.xml' | xargs sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g; /android:lStar/d'
res=""
packages="com.belritra.datacapture.barcode"
[ -d ../src/main/res ] && res="-S ../src/main/res"
# The test fixtures that the code reads as assets (the HTTPS client's certificate asset).
assets=""
[ -d ../src/test/assets ] && assets="-A ../src/test/assets"
for d in aar-res/*; do
  [ -d $d/res ] || continue
  res="$res -S $d/res"
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -n 1)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $res $assets -I "$framework" \
  --custom-package com.belritra.datacapture.core --extra-packages "$packages" \
  -J generated-sources/r -F resources.ap_
