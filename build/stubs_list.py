"""Lists every file of stubs/ with its first comment line (what it is), for the README's stubs/ section."""
import os

top = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "stubs")
for root, _, names in sorted(os.walk(top)):
    for name in sorted(names):
        path = os.path.join(root, name)
        with open(path, encoding="utf-8", errors="replace") as f:
            first = next((l.strip() for l in f if l.strip()), "")
        print(f"{os.path.relpath(path, top)}: {first.lstrip('/ *#')}")
