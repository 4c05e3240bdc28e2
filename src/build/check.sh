#!/usr/bin/env bash
# Fast compile check for developers, without Maven: javac of src/main/java, stubs/sdk and the generated R
# against the unzipped AAR classes and the dependency jars, into a private folder. Needs one
# `mvn -q generate-sources` first (and again after a resource change). Args: grep filter for the errors shown.
set -uo pipefail
cd "$(dirname "$0")/../.."
[ -f target/cp.txt ] || mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
out=$(mktemp -d)
find src/main/java stubs/sdk target/generated-sources/r -name '*.java' 2>/dev/null > $out/files
javac -nowarn -proc:none -encoding UTF-8 -Xmaxerrs 100000 -d $out -cp "target/libclasses:$(cat target/cp.txt)" @$out/files 2> $out/err
n=$(grep -c ': error:' $out/err)
if [ $# -gt 0 ]; then grep -A3 -E "$1" $out/err | head -300; else head -300 $out/err; fi
echo "errors in all: $n"
rm -rf $out
