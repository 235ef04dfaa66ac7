#!/usr/bin/env bash
# Installs what the resource step needs (Debian's aapt1 and the API-29 framework-res.apk) only when missing,
# then builds and runs the tests.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  SUDO=""; [ "$(id -u)" -ne 0 ] && SUDO=sudo
  $SUDO apt-get update -q
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -q aapt android-framework-res
fi
mvn -B -ntp test "$@"   # not -q: keep Surefire's "Tests run:" summary
