#!/usr/bin/env bash
# Compiles the whole tree (or the files given) outside the Maven build and lists the remaining
# errors per file. It works in a private folder, so several runs may go on at once.
# Needs one `mvn -q generate-sources` first (it reads the dependency lists under target/android);
# the Kotlin classes are read from target/classes, so files that use them need one `mvn compile`.
# Usage: src/build/whole-tree.sh [-v] [file.java|dir ...]   (-v prints every error too)
set -eu
cd "$(dirname "$0")/../.."
verbose=0; [ "${1:-}" = "-v" ] && { verbose=1; shift; }
[ -f target/android/jars-compile.txt ] || mvn -q generate-sources
t=$(mktemp -d /tmp/whole-tree.XXXXXX); trap 'rm -rf "$t"' EXIT
mkdir -p "$t/android"; cp target/android/aars-*.txt "$t/android/"
java src/build/AarPrep.java basedir=. self=src/build/AarPrep.java work="$t/android" classes="$t/aar" \
  testClasses="$t/aar-test" gen="$t/gen" > "$t/prep.log" 2>&1 || { cat "$t/prep.log"; exit 1; }
if [ $# -gt 0 ]; then find "$@" -name '*.java' > "$t/files"; else find src/main/java stubs/java -name '*.java' > "$t/files"; fi
javac -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 100000 -Xprefer:source --should-stop=ifError=FLOW -implicit:class \
  -d "$t/out" -cp "$t/aar:target/classes:$(cat target/android/jars-compile.txt)" -sourcepath "src/main/java:stubs/java:$t/gen" \
  @"$t/files" > "$t/javac.log" 2>&1 || true
[ $verbose = 1 ] && cat "$t/javac.log"
grep -E '^[^ ].*\.java:[0-9]+: error:' "$t/javac.log" | sed -E 's/:[0-9]+: error:.*//' | sort | uniq -c | sort -rn
echo "files: $(wc -l < "$t/files"), errors: $(grep -cE '\.java:[0-9]+: error:' "$t/javac.log" || true)"
