#!/usr/bin/env bash
# Run by exec-maven-plugin at generate-sources (after maven-dependency-plugin copied every AAR to target/aars);
# $1 = class path holding the Jetifier (exec-maven-plugin's <classpath/>, from the plugin's dependencies).
#  - jetifies the AARs (android.support.* -> androidx.*) into target/aars-jetified
#  - unzips each AAR; its classes.jar (and libs/*.jar) go into target/classes, so javac and surefire see them
#  - aapt2-compiles each AAR's res/ and the app's src/main/res, links them against framework-res.apk
#    into target/aapt2/resources.ap_ and writes R.java for the app package and every AAR package
set -euo pipefail
cd "$(dirname "$0")/../.."
T=target
# nothing to do when the linked resources are newer than every input
if [ -f $T/aapt2/resources.ap_ ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml pom.xml -newer $T/aapt2/resources.ap_ | head -1)" ] \
   && [ -d $T/classes/androidx ]; then exit 0; fi
rm -rf $T/aar $T/aars-jetified $T/aapt2 $T/generated-sources/r $T/libclasses
java -cp "$1" src/build/Jetify.java $T/aars $T/aars-jetified
mkdir -p $T/aar $T/aapt2/flat $T/generated-sources/r $T/classes $T/libclasses
pkgs=() overlays=()
for aar in $T/aars-jetified/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $T/libclasses; done
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    aapt2 compile --dir "$dir/res" -o $T/aapt2/flat/$name.zip
    overlays+=(-R $T/aapt2/flat/$name.zip)
  fi
done
aapt2 compile --dir src/main/res -o $T/aapt2/flat/app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
  --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" --java $T/generated-sources/r \
  -o $T/aapt2/resources.ap_ "${overlays[@]}" -R $T/aapt2/flat/app.zip
cp -r $T/libclasses/. $T/classes
