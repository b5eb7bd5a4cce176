#!/usr/bin/env python3
"""Copies src/main/java into the build's source folder, less the paths that README.md lists under
"## Left out of the build" (one path a line in the first fenced block there: a file or a folder under
src/main/java, then its reason; lines starting with # are headings).
Usage: sources.py <basedir> <out dir>"""
import pathlib, shutil, sys

base, out = pathlib.Path(sys.argv[1]), pathlib.Path(sys.argv[2])
src = base / 'src/main/java'
text = (base / 'README.md').read_text(encoding='utf-8')
section = text.split('## Left out of the build', 1)[1]
block = section.split('```', 2)[1]
left_out = set()
for line in block.splitlines()[1:]:
    line = line.strip()
    if not line or line.startswith('#'):
        continue
    path = line.split()[0].rstrip('/')
    if not (src / path).exists():
        sys.exit(f'sources.py: {path} is listed in README.md but not under src/main/java')
    left_out.add(path)

if out.exists():
    shutil.rmtree(out)
count = 0
for f in sorted(src.rglob('*')):
    if not f.is_file():
        continue
    rel = f.relative_to(src)
    parts = rel.parts
    if any('/'.join(parts[:i]) in left_out for i in range(1, len(parts) + 1)):
        continue
    dest = out / rel
    dest.parent.mkdir(parents=True, exist_ok=True)
    shutil.copy2(f, dest)
    count += 1
print(f'sources.py: {count} files in the build, {len(left_out)} paths left out')
