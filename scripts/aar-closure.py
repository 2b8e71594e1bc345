#!/usr/bin/env python3
"""Walks the POMs of the root artifacts below and prints the whole dependency closure as pom.xml
<dependency> entries: the highest version of each artifact (as Gradle picks), AARs with <type>aar</type>,
each with a wildcard exclusion, since Maven itself can't follow AAR trees. Run once when a version changes;
paste its output into pom.xml between the markers."""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

ROOTS = [l.split()[0] for l in open(os.path.join(os.path.dirname(__file__), 'aar-roots.txt')) if l.strip() and not l.startswith('#')]
REPO = os.path.expanduser('~/.m2/repository')
SKIP = re.compile(r'^(androidx\.room:room-ktx|org\.jetbrains\.kotlin:kotlin-stdlib-common|com\.android\.support:.*|androidx\.databinding:databinding-runtime|androidx\.collection:collection(-ktx)?)$')  # collection-jvm 1.4 holds both

def vkey(v):
    return [(int(p) if p.isdigit() else -1, p) for p in re.split(r'[.\-]', v)]

def pom_path(g, a, v):
    return os.path.join(REPO, g.replace('.', '/'), a, v, f'{a}-{v}.pom')

def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                   f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v in gavs)
    with tempfile.TemporaryDirectory() as d:
        open(os.path.join(d, 'pom.xml'), 'w').write(
            '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId>'
            f'<artifactId>x</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
        r = subprocess.run(['mvn', '-q', '-B', '-f', os.path.join(d, 'pom.xml'), 'dependency:resolve'], capture_output=True, text=True)
    if r.returncode != 0 and len(gavs) > 1:
        for x in gavs:
            fetch([x])

def strip(tag):
    return tag.split('}')[-1]

def child(e, name):
    for c in e:
        if strip(c.tag) == name:
            return c
    return None

def text(e, name, default=None):
    c = child(e, name) if e is not None else None
    return c.text.strip() if c is not None and c.text else default

def model(g, a, v, depth=0):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        fetch([(g, a, v)])
    if not os.path.exists(p):
        return None
    root = ET.parse(p).getroot()
    props, mgmt = {}, {}
    par = child(root, 'parent')
    if par is not None and depth < 5:
        pm = model(text(par, 'groupId'), text(par, 'artifactId'), text(par, 'version'), depth + 1)
        if pm:
            props.update(pm['props']); mgmt.update(pm['mgmt'])
    props.update({'project.version': v, 'version': v, 'project.groupId': g})
    pr = child(root, 'properties')
    for c in (pr if pr is not None else []):
        props[strip(c.tag)] = (c.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    dm = child(root, 'dependencyManagement')
    for d in (child(dm, 'dependencies') if dm is not None else []) or []:
        dg, da, dv = sub(text(d, 'groupId')), sub(text(d, 'artifactId')), sub(text(d, 'version'))
        if text(d, 'scope') == 'import':
            im = model(dg, da, dv, depth + 1)
            if im:
                for k, val in im['mgmt'].items():
                    mgmt.setdefault(k, val)
        else:
            mgmt[(dg, da)] = dv
    deps = []
    ds = child(root, 'dependencies')
    for d in (ds if ds is not None else []):
        if text(d, 'scope', 'compile') not in ('compile', 'runtime') or text(d, 'optional') == 'true':
            continue
        dg, da = sub(text(d, 'groupId')), sub(text(d, 'artifactId'))
        dv = sub(text(d, 'version')) or mgmt.get((dg, da))
        if not dv:
            continue
        dv = dv.strip('[]()').split(',')[0]
        deps.append((dg, da, dv))
    return {'props': props, 'mgmt': mgmt, 'deps': deps, 'packaging': sub(text(root, 'packaging', 'jar'))}

best, done, pack = {}, set(), {}
todo = [tuple(r.split(':')) for r in ROOTS]
for g, a, v in todo:
    best[(g, a)] = v
while True:
    wave = [(g, a, v) for (g, a), v in best.items() if (g, a, v) not in done]
    if not wave:
        break
    fetch(wave)
    for g, a, v in wave:
        done.add((g, a, v))
        m = model(g, a, v)
        if m is None:
            print(f'<!-- unresolved {g}:{a}:{v} -->', file=sys.stderr)
            continue
        pack[(g, a)] = m['packaging']
        for dg, da, dv in m['deps']:
            if SKIP.match(f'{dg}:{da}'):
                continue
            if (dg, da) not in best or vkey(dv) > vkey(best[(dg, da)]):
                best[(dg, da)] = dv
for (g, a), v in sorted(best.items()):
    t = pack.get((g, a), 'jar')
    if t == 'pom':
        continue
    ty = '<type>aar</type>' if t == 'aar' else ''
    print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{ty}'
          f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
