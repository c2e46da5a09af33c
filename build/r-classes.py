#!/usr/bin/env python3
"""Write compact R.java files from the R.txt that aapt wrote (--output-text-symbols).
Usage: r-classes.py R_TXT OUT_DIR FULL_PKGS AAR_DIR...
  FULL_PKGS: ':'-separated packages that get every symbol (the app and own packages with their own R)
  AAR_DIR:   unpacked aars; each gets R for its manifest package with only the symbols of its own R.txt
"""
import os, re, sys

rtxt, out, full, aars = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
rows = {}  # (type, name) -> (javatype, value)
order = []
for line in open(rtxt):
    jt, typ, name, val = line.rstrip('\n').split(' ', 3)
    rows[(typ, name)] = (jt, val)
    order.append((typ, name))


def write(pkg, keys):
    by_type = {}
    for k in order:
        if keys is None or k in keys:
            by_type.setdefault(k[0], []).append(k[1])
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n')
        for typ, names in by_type.items():
            f.write(f'  public static final class {typ} {{\n')
            for n in names:
                jt, v = rows[(typ, n)]
                f.write(f'    public static final {jt} {n} = {v};\n')
            f.write('  }\n')
        f.write('}\n')


fulls = [p for p in full.split(':') if p]
libs = {}  # package -> set of keys (None = all)
for a in aars:
    m = os.path.join(a, 'AndroidManifest.xml')
    pkg = re.search(r'package="([^"]+)"', open(m).read()).group(1) if os.path.exists(m) else None
    if not pkg or pkg in fulls:
        continue
    r = os.path.join(a, 'R.txt')
    if not os.path.exists(r):
        libs[pkg] = None
        continue
    keys = {tuple(l.split(' ', 3)[1:3]) for l in open(r) if l.strip()} & rows.keys()
    if libs.get(pkg, set()) is not None:
        libs[pkg] = libs.get(pkg, set()) | keys
for p in fulls:
    write(p, None)
for p, keys in libs.items():
    if keys is None or keys:
        write(p, keys)
print(f'r-classes: {len(fulls)} full R, {sum(1 for k in libs.values() if k is None or k)} library R')
