#!/usr/bin/env bash
# Starts the app in Robolectric from the launcher (or from a named Activity with extras), follows the Activities
# it starts, writes a PNG of the screen reached (target/start/screen.png) and prints its visible texts.
#   bash build/start.sh [--signed-in] [--user EMAIL:PASSWORD] [--activity NAME] [--extra key=value]... [--png FILE]
# --user connects that mailbox on the running stand-in and keeps its user as a sign-in does; an extra's value
# pkg.Enum.CONSTANT is passed as that enum (e.g. KEY_HOME_PAGE=app.home.view.HomePage.STATS).
# The backend stand-in (stubs/server) must be running for screens that load data.
set -euo pipefail
cd "$(dirname "$0")/.."
props=(-Dstart.run=true)
extras=""
while [ $# -gt 0 ]; do
  case "$1" in
    --signed-in) props+=(-Dstart.signedIn=true) ;;
    --user) props+=("-Dstart.user=$2"); shift ;;
    --activity) props+=("-Dstart.activity=$2"); shift ;;
    --extra) extras="${extras:+$extras,}$2"; shift ;;
    --png) props+=("-Dstart.png=$(realpath -m "$2")"); shift ;;
    *) echo "unknown option $1" >&2; exit 2 ;;
  esac
  shift
done
[ -n "$extras" ] && props+=("-Dstart.extras=$extras")
[ -f target/res-apk/resources.ap_ ] || bash build/prepare.sh
mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "${props[@]}" 2>&1 \
  | grep -E '^(START|SCREEN|TEXT|PNG) |ERROR|Exception' || true
