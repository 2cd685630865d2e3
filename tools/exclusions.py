#!/usr/bin/env python3
"""Recomputes app.xml's exclusion list: compiles src/main/java with an empty list, adds every file that kotlinc or
javac reports, and repeats until the build passes. A file that is not a first-commit file and fails is reported
and stops the run (new files must compile). Run from the project's root: python3 tools/exclusions.py
"""
import os
import re
import subprocess
import sys

root = os.getcwd()
first_commit = subprocess.run("git rev-list --max-parents=0 HEAD | tail -n 1", shell=True, capture_output=True,
                              text=True).stdout.strip()
first = {f[len("src/main/java/"):] for f in subprocess.run(["git", "show", "--name-only", "--format=", first_commit],
                                                            capture_output=True, text=True).stdout.split()
         if f.startswith("src/main/java/")}
sources = re.escape(os.path.join(root, "target", "included-sources")) + "/"


def write(excluded):
    text = open("app.xml").read()
    start, end = text.index("<excludes>") + len("<excludes>"), text.index("</excludes>")
    body = "".join("\n                    <exclude>%s</exclude>" % f for f in sorted(excluded))
    open("app.xml", "w").write(text[:start] + body + "\n                  " + text[end:])


excluded = set()
while True:
    write(excluded)
    run = subprocess.run(["mvn", "-B", "-o", "compile"], capture_output=True, text=True)
    failed = set(re.findall(r"\[ERROR\] (?:file://)?" + sources + r"(\S+?\.(?:kt|java))", run.stdout))
    new = sorted(f for f in failed if f not in first)
    if new:
        sys.exit("new files that do not compile:\n  " + "\n  ".join(new))
    if not failed:
        if run.returncode:
            sys.exit(run.stdout[-3000:])
        break
    excluded |= failed
present = [f for f in first if os.path.exists(os.path.join("src/main/java", f))]
print("%d of %d first-commit source files compile" % (len([f for f in present if f not in excluded]), len(present)))
