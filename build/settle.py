"""Brings the build to a state that compiles by leaving out each source file the compilers reject, and records it
in build/left-out.txt with the first error as its reason. Run after `bash build/prepare.sh`; call it again after a
change to see which left-out files now compile: with --retry it first takes every automatic entry back in.
Entries without the '# auto:' mark are kept as written."""
import os, re, subprocess, sys

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
LIST = "build/left-out.txt"
ERR = re.compile(r"^\[ERROR\] (?:file://)?/?.*?/target/src-subset/([^:\s]+\.(?:kt|java))[:\[](?:.*?\] |\d+:\d+ |\d+,\d+\] )?(.*)$")


def read():
    manual, auto = [], {}
    for line in open(LIST):
        if "# auto:" in line:
            path, why = line.split("# auto:", 1)
            auto[path.strip()] = why.strip()
        elif line.strip():
            manual.append(line.rstrip("\n"))
    return manual, auto


def write(manual, auto):
    with open(LIST, "w") as f:
        for line in manual:
            f.write(line + "\n")
        for path in sorted(auto):
            f.write(f"{path}  # auto: {auto[path]}\n")


def build():
    subprocess.run(["rm", "-rf", "target/src-subset", "target/classes", "target/kaptStubs"], check=True)
    subprocess.run([sys.executable, "build/subset.py", "src/main/java", "target/src-subset", LIST], check=True)
    run = subprocess.run(["mvn", "-B", "-o", "compile"], capture_output=True, text=True)
    errors = {}
    lines = run.stdout.splitlines()
    for i, line in enumerate(lines):
        m = ERR.match(line)
        if m and m.group(1) not in errors:
            why = m.group(2).strip()
            if why == "cannot find symbol" and i + 1 < len(lines):
                why += ": " + lines[i + 1].split("symbol:", 1)[-1].strip()
            errors[m.group(1)] = why[:160]
    return run.returncode, errors, run.stdout


def main():
    manual, auto = read()
    if "--retry" in sys.argv:
        auto = {}
        write(manual, auto)
    for round_no in range(1, 200):
        code, errors, out = build()
        if code == 0:
            print(f"compiles; {len(auto)} files left out automatically")
            return
        if not errors:
            sys.stdout.write(out[-4000:])
            sys.exit("the build failed without a file to leave out")
        auto.update(errors)
        write(manual, auto)
        print(f"round {round_no}: {len(errors)} more left out ({len(auto)} in all)", flush=True)


main()
