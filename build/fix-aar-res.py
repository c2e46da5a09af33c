#!/usr/bin/env python3
"""Rewrite the aapt2-era syntax in unpacked aar res/ folders so that aapt (v1) accepts it.
Usage: fix-aar-res.py RES_DIR...   (edits the files in place)
  <id name="x"/>                       -> <item type="id" name="x"/>
  <macro name="m">v</macro> + @macro/m -> v substituted everywhere in that library, macro dropped
  <attr name="android:foo" format=".."/> inside a styleable -> format dropped (it only references the framework attr)
  <dimen name="x">30%</dimen>         -> <item type="dimen" name="x" format="fraction">30%</item>
  "@id/x" in layouts and other xml files -> "@+id/x"
  the same <attr name=".."/> twice in one declare-styleable -> second one dropped
"""
import os, re, sys

ID = re.compile(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)')
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
ANDROID_ATTR_FMT = re.compile(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:[^"]+")|(<attr\b[^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"')
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR_NAME = re.compile(r'<attr\b[^>]*\bname="([^"]+)"')


def dedupe_styleable(m):
    seen, out, body = set(), [], m.group(2)
    # split the body into <attr .../> or <attr ...>...</attr> chunks and the text between them
    for chunk in re.split(r'(<attr\b[^>]*/>|<attr\b[^>]*>.*?</attr>)', body, flags=re.S):
        n = ATTR_NAME.match(chunk)
        if n:
            if n.group(1) in seen:
                continue
            seen.add(n.group(1))
        out.append(chunk)
    return m.group(1) + ''.join(out) + m.group(3)


def fix_android_fmt(m):
    if m.group(1) is not None:
        return m.group(1) + m.group(2)
    return m.group(3)


def fix(res):
    files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    macros = {}
    text = {}
    for f in files:
        with open(f, encoding='utf-8') as fh:
            text[f] = fh.read()
        if '<macro' in text[f]:
            for name, val in MACRO.findall(text[f]):
                macros[name] = val.strip()
            text[f] = MACRO.sub('', text[f])
    for _ in range(5):  # macros may refer to macros
        macros = {k: re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), v)
                  for k, v in macros.items()}
    for f in files:
        s = t = text[f]
        if macros and '@macro/' in s:
            s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], s)
        if '/values' not in f:  # aapt2 accepts @id/x before any @+id/x; aapt needs the +
            s = re.sub(r'"@id/', '"@+id/', s)
        if '/values' in f:
            s = ID.sub(r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%p?)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', s)
            s = ANDROID_ATTR_FMT.sub(fix_android_fmt, s)
            s = STYLEABLE.sub(dedupe_styleable, s)
        if s != t:
            with open(f, 'w', encoding='utf-8') as fh:
                fh.write(s)


for r in sys.argv[1:]:
    fix(r)
