#!/usr/bin/env python3
"""Compute the transitive closure of Android AAR dependencies the way Gradle would
(highest version wins, versions listed in the input file are forced), using only
Maven itself to download POMs. Writes the <dependencies> block of aars/pom.xml.

usage: scripts/aar-closure.py aars/deps.txt aars/pom.xml
deps.txt: one groupId:artifactId:version per line ('#' comments).  A line
'!groupId:artifactId' drops that artifact from the closure.
Append '@aar' to a line whose POM does not say <packaging>aar</packaging>.
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'

def pom_path(g, a, v):
    return os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.pom')

def fetch_poms(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v in gavs)
    pom = ('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
           '<groupId>x</groupId><artifactId>pomfetch</artifactId><version>1</version><packaging>pom</packaging>'
           f'<dependencies>{deps}</dependencies></project>')
    with tempfile.TemporaryDirectory() as d:
        open(os.path.join(d, 'pom.xml'), 'w').write(pom)
        subprocess.run(['mvn', '-B', '-q', '-fae', 'dependency:resolve'], cwd=d,
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    for x in gavs:
        if not os.path.exists(pom_path(*x)):
            print(f'WARNING: no POM for {":".join(x)}', file=sys.stderr)

def text(el, tag):
    e = el.find(NS + tag)
    return e.text.strip() if e is not None and e.text else None

def parse(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        return 'missing', []
    root = ET.parse(p).getroot()
    packaging = text(root, 'packaging') or 'jar'
    props = {'project.version': v, 'version': v, 'project.groupId': g}
    pe = root.find(NS + 'properties')
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, '')] = (c.text or '').strip()
    out = []
    de = root.find(NS + 'dependencies')
    for d in (de if de is not None else []):
        scope = text(d, 'scope') or 'compile'
        if scope not in ('compile', 'runtime') or text(d, 'optional') == 'true':
            continue
        dg, da, dv = text(d, 'groupId'), text(d, 'artifactId'), text(d, 'version')
        if dv is None:
            continue
        dv = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), dv)
        m = re.fullmatch(r'\[([^,\]]+)\]', dv) or re.fullmatch(r'\[([^,\]]+),.*', dv)
        if m:
            dv = m.group(1)
        out.append((dg, da, dv, text(d, 'type') or 'jar'))
    return packaging, out

def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r'[.\-]', v)]

def main():
    deps_file, pom_file = sys.argv[1], sys.argv[2]
    forced, drop, forced_type = {}, set(), {}
    for line in open(deps_file):
        line = line.split('#')[0].strip()
        if not line:
            continue
        if line.startswith('!'):
            drop.add(line[1:]); continue
        typ = None
        if line.endswith('@aar'):          # POM lacks <packaging>aar</packaging> but the file is an .aar
            line, typ = line[:-4], 'aar'
        g, a, v = line.split(':')
        forced[(g, a)] = v
        if typ:
            forced_type[(g, a, v)] = typ
    chosen = dict(forced)          # (g,a) -> version
    packaging = {}
    todo = set((g, a, v) for (g, a), v in forced.items())
    done = set()
    edges = {}                     # (g,a) -> set of (g,a) it depends on
    downgrades = set()
    while todo:
        fetch_poms(sorted(todo))
        nxt = set()
        for g, a, v in todo:
            done.add((g, a, v))
            pk, ds = parse(g, a, v)
            pk = forced_type.get((g, a, v), pk)
            packaging[(g, a, v)] = pk
            if pk != 'aar':
                continue           # Maven resolves plain jars' own dependencies itself
            for dg, da, dv, _ in ds:
                if f'{dg}:{da}' in drop:
                    continue
                key = (dg, da)
                edges.setdefault((g, a), set()).add(key)
                if key in forced:
                    if vkey(dv) > vkey(forced[key]):
                        downgrades.add(f'{g}:{a}:{v} wants {dg}:{da}:{dv}, forced to {forced[key]}')
                    continue
                if key not in chosen or vkey(dv) > vkey(chosen[key]):
                    chosen[key] = dv
                    if (dg, da, dv) not in done:
                        nxt.add((dg, da, dv))
        todo = nxt
    lines = []
    for (g, a), v in sorted(chosen.items()):
        pk = packaging.get((g, a, v))
        if pk is None:
            fetch_poms([(g, a, v)]); pk, _ = parse(g, a, v)
        if pk == 'aar':
            lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type>'
                         '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
        else:
            lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></dependency>'
                         + ('' if pk != 'missing' else ' <!-- no POM found -->'))
        print(f'{pk:8} {g}:{a}:{v}')
    # resource precedence order for aapt -S: dependents before their dependencies
    order, seen = [], set()
    def visit(k):
        if k in seen: return
        seen.add(k)
        for d in sorted(edges.get(k, ())): visit(d)
        order.append(k)
    for k in sorted(chosen): visit(k)
    with open(os.path.join(os.path.dirname(pom_file), 'aar-order.txt'), 'w') as f:
        f.write('# aapt -S order (first wins): dependents before dependencies; generated by scripts/aar-closure.py\n')
        for g, a in reversed(order):
            if packaging.get((g, a, chosen[(g, a)])) == 'aar':
                f.write(f'{g}.{a}-{chosen[(g, a)]}\n')
    for d in sorted(downgrades):
        print('DOWNGRADE', d, file=sys.stderr)
    block = '\n'.join(lines)
    pom = open(pom_file).read()
    pom = re.sub(r'(<!-- BEGIN GENERATED[^\n]*\n).*?([ \t]*<!-- END GENERATED)', lambda m: m.group(1) + block + '\n' + m.group(2), pom, flags=re.S)
    open(pom_file, 'w').write(pom)

main()
