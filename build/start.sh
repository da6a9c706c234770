#!/usr/bin/env bash
# Starts the app in Robolectric from the launcher (or from a named Activity with extras), follows the Activities
# it starts, writes a PNG of the screen reached (target/start/screen.png) and prints its visible texts.
#   bash build/start.sh [--signed-in] [--user EMAIL:PASSWORD] [--activity NAME] [--extra key=value]... [--png FILE]
#                       [--remote-config FILE] [--wait SECONDS] [--click TEXT]
# It starts the backend stand-in (stubs/server) itself, on the port of R.string.base_url (8080). --user connects that
# mailbox on it and keeps its user as a sign-in does (--signed-in: alice@example.com:secret); an extra's value
# pkg.Enum.CONSTANT is passed as that enum (e.g. KEY_HOME_PAGE=app.home.view.HomePage.STATS). --remote-config hands the
# app that file as its remote config (system property remote.config; e.g. stubs/server/remote-config.json); --wait lets
# the main clock run up to SECONDS for each next Activity (timed starts such as the onboarding's); --click presses the
# view showing TEXT on the screen reached (or a dialog over it), then follows on.
set -euo pipefail
cd "$(dirname "$0")/.."
props=(-Dstart.run=true)
extras=""
while [ $# -gt 0 ]; do
  case "$1" in
    --signed-in) props+=(-Dstart.user=alice@example.com:secret) ;;
    --user) props+=("-Dstart.user=$2"); shift ;;
    --activity) props+=("-Dstart.activity=$2"); shift ;;
    --extra) extras="${extras:+$extras,}$2"; shift ;;
    --png) props+=("-Dstart.png=$(realpath -m "$2")"); shift ;;
    --remote-config) props+=("-Dremote.config=$(realpath "$2")"); shift ;;
    --wait) props+=("-Dstart.wait=$2"); shift ;;
    --click) props+=("-Dstart.click=$2"); shift ;;
    *) echo "unknown option $1" >&2; exit 2 ;;
  esac
  shift
done
[ -n "$extras" ] && props+=("-Dstart.extras=$extras")
[ -f target/res-apk/resources.ap_ ] || bash build/prepare.sh
# Robolectric's native graphics copy the first "fonts/" folder on the class path; the app's package fonts
# (target/classes/fonts) would be that one, so the runtime's own fonts are laid ahead of it, in target/test-classes.
fontjar=$HOME/.m2/repository/org/robolectric/nativeruntime-dist-compat/1.0.19/nativeruntime-dist-compat-1.0.19.jar
[ -f target/test-classes/fonts/fonts.xml ] || unzip -q -o "$fontjar" 'fonts/*' -d target/test-classes
mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "${props[@]}" 2>&1 \
  | grep -E '^(START|SCREEN|DIALOG|TEXT|PNG) |ERROR|Exception' || true
