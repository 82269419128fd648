#!/bin/bash
# Deploys the MiraLix web application on this machine and runs it in Jetty 9.4 on loopback.
#   scripts/webapp.sh [start]   build if needed, link the servlets' fixed roots to the exploded
#                               web app, place the ORB jar, start the master server and Jetty
#   scripts/webapp.sh stop      stop the master, Jetty and the processes they started
# Environment: PORT (8080), WEBAPP (target/MiraLix), RUN (/tmp/MiraLix-run: pid files and logs).
set -e
ROOT=$(cd "$(dirname "$0")/.." && pwd)
PORT=${PORT:-8080}
WEBAPP=${WEBAPP:-$ROOT/target/MiraLix}
RUN=${RUN:-/tmp/MiraLix-run}
JETTY_VERSION=9.4.57.v20241219
JETTY=$ROOT/target/jetty-runner-$JETTY_VERSION.jar
ORBLIB=/home/portaluser/JORB/JOB-3.1.2/lib
# the roots the servlets' fixed paths name (TestPortal's is the last one)
ROOTS="/usr/local/apache_t3.1b1/htdocs/MiraLix
/app/gateway/apache/htdocs/MiraLix
/a/portal.example/shared/home/gwuser/GATEWAY/apache1.3.12/WWW/MiraLix
/home/scri97/users/portaluser/birch/GATEWAY/apache1.3.12/WWW/GOW"

alive() { [ -f "$RUN/$1.pid" ] && kill -0 "$(cat "$RUN/$1.pid")" 2>/dev/null; }

descendants() {
    local c
    for c in $(ps -o pid= --ppid "$1"); do echo "$c"; descendants "$c"; done
}

stop() {
    local pids="" p pid left i
    for p in jetty master; do
        if alive $p; then
            pid=$(cat "$RUN/$p.pid")
            pids="$pids $pid $(descendants "$pid")"
        fi
        rm -f "$RUN/$p.pid"
    done
    if [ -z "${pids// /}" ]; then echo "nothing running"; return 0; fi
    kill $pids 2>/dev/null || true
    for i in $(seq 40); do
        left=""
        for p in $pids; do kill -0 "$p" 2>/dev/null && left="$left $p"; done
        [ -z "$left" ] && break
        sleep 0.25
    done
    [ -n "$left" ] && kill -9 $left 2>/dev/null || true
    echo "stopped"
}

start() {
    mkdir -p "$RUN"
    if alive jetty || alive master; then
        echo "already running; run: $0 stop" >&2; exit 1
    fi
    if [ ! -d "$WEBAPP/WEB-INF/classes" ] || [ ! -d "$ROOT/target/lib" ]; then
        (cd "$ROOT" && mvn -q -B package -DskipTests)
    fi
    if [ ! -f "$JETTY" ]; then
        (cd "$ROOT" && mvn -q -B dependency:copy \
            -Dartifact=org.eclipse.jetty:jetty-runner:$JETTY_VERSION -DoutputDirectory="$ROOT/target")
    fi
    WEBAPP=$(cd "$WEBAPP" && pwd)

    for r in $ROOTS; do
        if [ -e "$r" ] && [ ! -L "$r" ]; then echo "$r exists and is not a link" >&2; exit 1; fi
        mkdir -p "$(dirname "$r")"
        ln -sfn "$WEBAPP" "$r"
    done

    # ORB jar: the stand-in ORB classes, and the Yoko jars beside it named by its Class-Path
    mkdir -p "$ORBLIB"
    cp "$ROOT"/target/lib/yoko-*.jar "$ORBLIB"/
    (cd "$ORBLIB" && echo "Class-Path: $(ls yoko-*.jar | tr '\n' ' ')") > "$RUN/MANIFEST.MF"
    (cd "$ROOT/target/classes" && jar cfm "$ORBLIB/OB.jar" "$RUN/MANIFEST.MF" com/veltania org/omg/CORBA/BOA*.class)

    mkdir -p "$WEBAPP/IOR" /tmp/uploaded
    rm -f "$WEBAPP/IOR/master.txt"
    export PATH="$ROOT/stubs/bin:$PATH"
    export CLASSPATH="$WEBAPP/WEB-INF/classes:$ORBLIB/OB.jar"
    cd "$RUN"

    nohup java WebFlow.Server "$WEBAPP/WEB-INF/Distribution/BeanContext_2.2.3/master.conf" \
        > "$RUN/master.log" 2>&1 < /dev/null &
    echo $! > "$RUN/master.pid"
    for i in $(seq 240); do
        [ -s "$WEBAPP/IOR/master.txt" ] && break
        alive master || { echo "master server ended; see $RUN/master.log" >&2; exit 1; }
        sleep 0.5
    done
    [ -s "$WEBAPP/IOR/master.txt" ] || { echo "no master IOR; see $RUN/master.log" >&2; exit 1; }

    nohup java -DWebFlow.IorUrl="http://127.0.0.1:$PORT/MiraLix/IOR/master.txt" \
        -Dorg.eclipse.jetty.util.log.class=org.eclipse.jetty.util.log.StdErrLog -jar "$JETTY" \
        --host 127.0.0.1 --port "$PORT" --path /MiraLix "$WEBAPP" > "$RUN/jetty.log" 2>&1 < /dev/null &
    echo $! > "$RUN/jetty.pid"
    for i in $(seq 240); do
        curl -sf -o /dev/null "http://127.0.0.1:$PORT/MiraLix/IOR/master.txt" && break
        alive jetty || { echo "Jetty ended; see $RUN/jetty.log" >&2; exit 1; }
        sleep 0.5
    done
    curl -sf -o /dev/null "http://127.0.0.1:$PORT/MiraLix/IOR/master.txt" \
        || { echo "Jetty does not answer; see $RUN/jetty.log" >&2; exit 1; }
    echo "MiraLix runs at http://127.0.0.1:$PORT/MiraLix (logs in $RUN)"
    echo "next: curl http://127.0.0.1:$PORT/MiraLix/servlet/WebFlow.Servlets.startWFSM"
}

case "${1:-start}" in
    start) start ;;
    stop) stop ;;
    *) echo "usage: $0 [start|stop]" >&2; exit 2 ;;
esac
