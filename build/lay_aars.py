"""Lays each AAR of the dependency list into a file repository as a jar (classes.jar with libs/*.jar merged in),
beside its pom and a maven-metadata.xml, and unpacks its res, R.txt and package name for aapt."""
import os, re, shutil, sys, zipfile

listing, repo, unpacked = sys.argv[1:4]
versions = {}
for line in open(listing):
    m = re.match(r"\s*([^:\s]+):([^:]+):aar:([^:]+):[^:]+:(.+?\.aar)", line)
    if not m:
        continue
    g, a, v, path = m.groups()
    path = path.split(" ")[0]
    versions.setdefault((g, a), set()).add(v)
    dest = os.path.join(repo, *g.split("."), a, v)
    jar = os.path.join(dest, f"{a}-{v}.jar")
    res_dir = os.path.join(unpacked, f"{g}_{a}")
    if os.path.exists(jar) and os.path.isdir(res_dir):
        continue
    os.makedirs(dest, exist_ok=True)
    with zipfile.ZipFile(path) as aar:
        names = aar.namelist()
        seen = set()
        with zipfile.ZipFile(jar, "w", zipfile.ZIP_DEFLATED) as out:
            inner = ["classes.jar"] + [n for n in names if n.startswith("libs/") and n.endswith(".jar")]
            for name in inner:
                if name not in names:
                    continue
                import io
                with zipfile.ZipFile(io.BytesIO(aar.read(name))) as cj:
                    for e in cj.infolist():
                        if e.filename in seen or e.is_dir():
                            continue
                        seen.add(e.filename)
                        out.writestr(e.filename, cj.read(e.filename))
        shutil.rmtree(res_dir, ignore_errors=True)
        os.makedirs(res_dir)
        # aapt1 knows no <macro> (AGP 7.x): each @macro/name is replaced by its value, the definitions dropped
        macros = {}
        for n in names:
            if n.startswith("res/values") and n.endswith(".xml"):
                for mm in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', aar.read(n).decode("utf-8")):
                    macros[mm.group(1)] = mm.group(2).strip()
        def expand(text):
            for _ in range(5):
                text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda mm: macros.get(mm.group(1), mm.group(0)), text)
            return re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        for n in names:
            if n.startswith("res/") and not n.endswith("/"):
                api = re.search(r"-v(\d+)(-|/)", n)
                if api and int(api.group(1)) > 29:   # framework-res.apk is API 29: later folders can't be read
                    continue
                target = os.path.join(res_dir, n)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                data = aar.read(n)
                if n.endswith(".xml") and macros:
                    data = expand(data.decode("utf-8")).encode("utf-8")
                if n.startswith("res/layout") and n.endswith(".xml"):   # aapt1 wants an id declared before use
                    data = re.sub(rb'"@id/', b'"@+id/', data)
                if n.startswith("res/values") and n.endswith(".xml"):
                    text = data.decode("utf-8")
                    # a format on a framework attribute inside a styleable is refused by aapt1
                    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
                    text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = "\n".join(l for l in text.split("\n") if "android:lStar" not in l)
                    data = text.encode("utf-8")
                with open(target, "wb") as f:
                    f.write(data)
        if "R.txt" in names:
            with open(os.path.join(res_dir, "R.txt"), "wb") as f:
                f.write(aar.read("R.txt"))
        manifest = aar.read("AndroidManifest.xml").decode("utf-8", "replace")
        pm = re.search(r'package="([^"]+)"', manifest)
        if pm:
            open(os.path.join(res_dir, "package"), "w").write(pm.group(1))
    pom_src = path[:-4] + ".pom"
    if os.path.exists(pom_src):
        shutil.copy(pom_src, os.path.join(dest, f"{a}-{v}.pom"))
for (g, a), vs in versions.items():
    vl = "".join(f"<version>{v}</version>" for v in sorted(vs))
    with open(os.path.join(repo, *g.split("."), a, "maven-metadata.xml"), "w") as f:
        f.write(f"<metadata><groupId>{g}</groupId><artifactId>{a}</artifactId><versioning><versions>{vl}</versions></versioning></metadata>\n")
