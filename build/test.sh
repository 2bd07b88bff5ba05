#!/usr/bin/env bash
# Builds the app and runs its tests, on a clean machine too: installs Debian's aapt and
# framework-res where they are missing; Maven downloads the rest.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx8g}"
exec mvn -B -ntp test "$@"
