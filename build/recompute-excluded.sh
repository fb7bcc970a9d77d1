#!/usr/bin/env bash
# Recomputes build/excluded-sources.txt: compile everything, drop each file of
# src/main/java (or stubs/) that has an error, repeat until the rest compiles.
# The list starts with build/kept-out.txt (copies that compile but must stay out).
# Usage: bash build/recompute-excluded.sh [extra mvn args, e.g. -o]
set -uo pipefail
cd "$(dirname "$0")/.."
list=build/excluded-sources.txt
log=target/recompute.log
declare -A out=()
grep -v '^#' build/kept-out.txt | grep . > "$list.new"
for round in $(seq 1 40); do
  { echo "# Files of src/main/java that don't compile yet; computed by build/recompute-excluded.sh"; sort -u "$list.new"; } > "$list"
  rm -rf target/classes   # no class of an earlier round may stand in for a file that is out now
  mkdir -p target
  mvn -B "$@" compile -Dkotlin.compiler.incremental=false > "$log" 2>&1
  status=$?
  new=$(grep -E '^\[ERROR\]|^e: ' "$log" | grep -oE '(file://)?[^ :]*/target/staged-src/[^:]*\.(java|kt)' \
        | sed -E 's#^(file://)?.*/target/staged-src/#src/main/java/#' | sort -u)
  n=$(printf '%s\n' "$new" | grep -c . || true)
  echo "round $round: build status $status, $n files with errors"
  if [ "$status" -eq 0 ]; then break; fi
  if [ "$n" -eq 0 ]; then echo "build fails outside src/main/java: see $log"; tail -30 "$log"; exit 1; fi
  keep=0
  for f in $new; do
    stub=stubs/${f#src/main/java/}
    if [ -e "$f" ]; then echo "$f" >> "$list.new"; keep=1
    elif [ -e "$stub" ]; then echo "$stub" >> "$list.new"; keep=1
    else echo "error in a file that is neither in src/main/java nor in stubs/: $f"; fi
  done
  [ "$keep" -eq 1 ] || { echo "errors only outside src/main/java and stubs/: see $log"; exit 1; }
done
rm -f "$list.new"
echo "excluded: $(grep -vc '^#' "$list") files"
