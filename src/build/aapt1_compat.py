#!/usr/bin/env python3
"""Rewrite AAR res/ folders (written for aapt2) so Debian's aapt (v1, framework API 29) accepts them.
Usage: aapt1_compat.py <dir holding one unpacked AAR per sub-folder>"""
import pathlib, re, sys

root = pathlib.Path(sys.argv[1])
# folders for API 30+ (values-v31, color-v31, ...) need framework resources newer than framework-res.apk (API 29): drop them
import shutil
for d in list(root.glob('*/res/*-v*')):
    m = re.search(r'-v(\d+)$', d.name)
    if d.is_dir() and m and int(m.group(1)) >= 30:
        shutil.rmtree(d)
# watch-only folders of play-services-auth name drawables of play-services-base, which is not served
for d in list(root.glob('*/res/*-watch*')):
    shutil.rmtree(d)
values = [p for p in root.glob('*/res/values*/*.xml')]
allxml = [p for p in root.glob('*/res/**/*.xml')]

macro_re = re.compile(r'[ \t]*<macro name="([^"]+)">(.*?)</macro>\s*\n?', re.S)
macros = {}
for p in values:
    s = p.read_text(encoding='utf-8')
    t = s
    # aapt2 shorthand <id name="x"/>  ->  <item type="id" name="x"/>
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    # android:lStar is API 31, unknown to framework-res.apk (API 29); R field re-added after aapt
    t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
    # aapt1 rejects a format on a framework attr inside declare-styleable ("already defined")
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    # <dimen>30%</dimen> is a fraction aapt1 only takes in <item type="dimen"> form
    t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%p?)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
    # <macro> (aapt2 only): collect, drop, inline at use sites below
    for m in macro_re.finditer(t):
        macros[m.group(1)] = m.group(2).strip()
    t = macro_re.sub('', t)
    if t != s:
        p.write_text(t, encoding='utf-8')

def expand(v, depth=0):
    m = re.fullmatch(r'@macro/(.+)', v)
    return expand(macros[m.group(1)], depth + 1) if m and depth < 10 else v

fwd_id = re.compile(r'="@id/')
use_re = re.compile(r'@macro/([A-Za-z0-9_.]+)')
for p in allxml:
    s = p.read_text(encoding='utf-8')
    t = use_re.sub(lambda m: expand(macros[m.group(1)]), s)
    if '/layout' in p.parent.name or p.parent.name.startswith('layout'):
        t = fwd_id.sub('="@+id/', t)      # aapt1 rejects forward @id/ references inside a layout
    if t != s:
        p.write_text(t, encoding='utf-8')
print(f'aapt1_compat: {len(values)} values files, {len(macros)} macros inlined')
