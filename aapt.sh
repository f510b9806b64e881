#!/usr/bin/env bash
# Unpacks the AARs onto the class paths; compiles all resources into R and resources.ap_.
set -e
cd target
S=() P=
for a in dependency/*/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  case $a in dependency/test/*) c=test-classes ;; *) c=classes ;; esac
  unzip -qo $d/classes.jar -d $c
  if [ -d $d/res ]; then
    S+=(-S $d/res)
    P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  fi
done
mkdir -p gen test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J gen --extra-packages ${P#:} -F resources.ap_
echo android_resource_apk=$PWD/resources.ap_ > test-classes/com/android/tools/test_config.properties
