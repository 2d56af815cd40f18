#!/usr/bin/env python3
"""Fills build-list.txt: runs `mvn compile`, adds every source file (path under src/main/java) that has a compile
error to the list, and repeats until the rest compiles. `--retry PATH...` first takes the named files off the list,
so that they are tried again (and listed again if they still fail).
"""
import os
import re
import shutil
import subprocess
import sys

LIST = "build-list.txt"
SOURCES = "src/main/java"
ERROR = re.compile(r"target/build-src/([^:\[]+\.(?:kt|java))")
LOWERING = re.compile(r"IR lowering failed at: (\S+\.kt)")


def read():
    return [l.strip() for l in open(LIST) if l.strip()]


def write(paths):
    open(LIST, "w").write("".join(p + "\n" for p in sorted(set(paths))))


def main():
    listed = read()
    if len(sys.argv) > 2 and sys.argv[1] == "--retry":
        listed = [p for p in listed if p not in sys.argv[2:]]
        write(listed)
    while True:
        # Classes of files listed since the last compile would stay in target/classes and let their users compile:
        # start from a clean output each time (tools/res.py unpacks the AARs' classes again).
        shutil.rmtree("target/classes", ignore_errors=True)
        if os.path.exists("target/aar/unpacked.txt"):
            os.remove("target/aar/unpacked.txt")
        out = subprocess.run(["mvn", "-B", "compile"], capture_output=True, text=True).stdout
        if "BUILD SUCCESS" in out:
            print("compiles; %d files listed" % len(read()))
            return
        errors = [line for line in out.splitlines() if line.startswith("[ERROR]")]
        failing = {m.group(1) for line in errors for m in [ERROR.search(line)] if m}
        if not failing:
            # A compiler plugin that fails names only the file: list every file of that name.
            names = {m.group(1) for line in errors for m in [LOWERING.search(line)] if m}
            failing = {os.path.relpath(os.path.join(d, f), SOURCES) for d, _, files in os.walk(SOURCES)
                       for f in files if f in names}
        if not failing:
            sys.stdout.write("\n".join(errors)[:5000])
            sys.exit(1)
        listed = read() + sorted(failing)
        write(listed)
        print("listed %d more, %d in all" % (len(failing), len(set(listed))), flush=True)


main()
