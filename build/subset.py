"""Copies the source tree into the build's source folder, less the files and folders that build/left-out.txt
lists (one path a line, relative to src/main/java; a folder ends in '/'; text after '#' is the reason)."""
import os, shutil, sys

src, dest, listing = sys.argv[1:4]
files, folders = set(), []
for line in open(listing):
    path = line.split("#", 1)[0].strip()
    if not path:
        continue
    (folders.append(path) if path.endswith("/") else files.add(path))
for root, _, names in os.walk(src):
    rel_root = os.path.relpath(root, src)
    for name in names:
        rel = name if rel_root == "." else f"{rel_root}/{name}"
        if rel in files or any(rel.startswith(f) for f in folders):
            continue
        os.makedirs(os.path.join(dest, rel_root), exist_ok=True)
        shutil.copy2(os.path.join(root, name), os.path.join(dest, rel))
