#!/usr/bin/env python3
"""Finds which first-commit source files compile, and moves them (with --apply, by git mv) between
src/main/java (built) and src/pending/java (not built yet). Files that aren't in the first commit, and
stubs/, always stay where they are; their errors are printed. Compiles Kotlin then Java, drops the files
with errors, and repeats until what is left compiles. Run after `mvn generate-sources`.
With --errors [LIST], compiles every file (or the built ones and those LIST names) once (built, pending, new) and prints all errors without moving anything.
Usage: python3 scripts/stage.py [--apply] [--only-pending] [--errors]"""
import os, re, subprocess, sys, tempfile

apply = '--apply' in sys.argv
root = os.getcwd()
first = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[-1]
original = set(subprocess.run(['git', 'ls-tree', '-r', '--name-only', first, '--', 'src/main/java'],
                              capture_output=True, text=True).stdout.split())
original = {p[len('src/main/java/'):] for p in original}

def mvn_cp(pom_dir, scope=None):
    out = os.path.join(tempfile.mkdtemp(), 'cp')
    cmd = ['mvn', '-q', '-B', '-f', pom_dir, 'dependency:build-classpath', f'-Dmdep.outputFile={out}']
    if scope:
        cmd.append(f'-Dmdep.includeScope={scope}')
    subprocess.run(cmd, check=True, capture_output=True)
    return [p for p in open(out).read().strip().split(':') if p and not p.endswith('.aar')]

kc_dir = tempfile.mkdtemp()
kv = re.search(r'<kotlin.version>([^<]+)<', open('pom.xml').read()).group(1)
open(os.path.join(kc_dir, 'pom.xml'), 'w').write(
    '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId>'
    '<artifactId>kc</artifactId><version>1</version><dependencies><dependency><groupId>org.jetbrains.kotlin</groupId>'
    f'<artifactId>kotlin-compiler-embeddable</artifactId><version>{kv}</version></dependency></dependencies></project>')
kotlinc_cp = ':'.join(mvn_cp(kc_dir))
lib = os.path.join(root, 'target', 'stage', 'lib')
if not os.path.isdir(lib):
    subprocess.run([sys.executable, 'scripts/prepare-android.py', '/usr/share/android-framework-res/framework-res.apk'],
                   check=True, env=dict(os.environ, CLASSES_DIR=lib))
cp = [lib] + mvn_cp('pom.xml', 'compile')

files = {}  # rel path -> current root
for r in ('src/main/java', 'src/pending/java'):
    for dp, _, fs in os.walk(r):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                files[os.path.relpath(os.path.join(dp, f), r)] = r
fixed = {rel for rel, r in files.items() if rel not in original and r == 'src/main/java'}
extra = [os.path.join(dp, f) for dp, _, fs in os.walk('stubs') for f in fs if f.endswith(('.java', '.kt'))]
extra += [os.path.join(dp, f) for dp, _, fs in os.walk('target/generated-sources/r') for f in fs if f.endswith('.java')]
cand = set(files)
if '--only-pending' in sys.argv:
    cand = {rel for rel in cand if files[rel] == 'src/main/java' or rel in fixed} | {rel for rel in cand if files[rel] == 'src/pending/java'}
path = lambda rel: os.path.join(files[rel], rel)
by_path = {os.path.realpath(path(rel)): rel for rel in files}

def run(cmd, argfile_lines, tmp):
    af = os.path.join(tmp, 'args')
    open(af, 'w').write('\n'.join(argfile_lines))
    return subprocess.run(cmd + ['@' + af], capture_output=True, text=True)

def failing(output, pattern):
    bad, unknown = set(), []
    for line in output.splitlines():
        m = re.match(pattern, line)
        if m:
            rel = by_path.get(os.path.realpath(m.group(1)))
            if rel:
                bad.add(rel)
            else:
                unknown.append(line)
    return bad, unknown

if '--errors' in sys.argv:
    only = sys.argv[sys.argv.index('--errors') + 1:]
    if only:  # a file listing pending files (dotted names): compile the built files and those
        want = {l.strip().replace('.', '/') for l in open(only[0]) if l.strip()}
        cand = {rel for rel in cand if files[rel] == 'src/main/java' or rel.rsplit('.', 1)[0] in want}
    tmp = tempfile.mkdtemp()
    kts = [path(r) for r in cand if r.endswith('.kt')] + [e for e in extra if e.endswith('.kt')]
    javas = [path(r) for r in cand if r.endswith('.java')] + [e for e in extra if e.endswith('.java')]
    r = run(['java', '-Xmx4g', '-cp', kotlinc_cp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler'],
            ['-no-stdlib', '-no-reflect', '-jvm-target', '17', '-Xjvm-default=all', '-nowarn', '-opt-in=androidx.compose.runtime.InternalComposeApi', '-d', os.path.join(tmp, 'k'),
             '-cp', ':'.join(cp)] + kts + javas, tmp)
    print(r.stdout + r.stderr)
    r = run(['javac', '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '-d', os.path.join(tmp, 'j'),
             '-cp', ':'.join([os.path.join(tmp, 'k'), 'target/classes'] + cp)], javas, tmp)
    print(r.stdout + r.stderr)
    sys.exit()
round_ = 0
while True:
    round_ += 1
    tmp = tempfile.mkdtemp()
    kout = os.path.join(tmp, 'k'); jout = os.path.join(tmp, 'j')
    kts = [path(r) for r in cand if r.endswith('.kt')] + [e for e in extra if e.endswith('.kt')]
    javas = [path(r) for r in cand if r.endswith('.java')] + [e for e in extra if e.endswith('.java')]
    if kts:
        r = run(['java', '-Xmx4g', '-cp', kotlinc_cp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler'],
                ['-no-stdlib', '-no-reflect', '-jvm-target', '17', '-Xjvm-default=all', '-nowarn', '-opt-in=androidx.compose.runtime.InternalComposeApi', '-d', kout,
                 '-cp', ':'.join(cp)] + kts + javas, tmp)
        bad, unknown = failing(r.stdout + r.stderr, r'^(?:e: )?(?:file://)?([^:\s]+\.(?:kt|java)):\d+:\d+: error')
        if r.returncode != 0:
            if not bad - fixed:
                print(r.stdout[-5000:], r.stderr[-5000:])
                sys.exit('kotlinc fails on files that must compile (listed above)')
            cand -= bad - fixed
            print(f'round {round_}: kotlinc drops {len(bad - fixed)}, {len(cand)} left', flush=True)
            continue
    r = run(['javac', '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8',
             '-d', jout, '-cp', ':'.join([kout] + cp)], javas, tmp)
    bad, unknown = failing(r.stdout + r.stderr, r'^([^:\s]+\.java):\d+: error: ')
    if r.returncode != 0:
        if not bad - fixed:
            print(r.stdout[-5000:], r.stderr[-5000:])
            sys.exit('javac fails on files that must compile (listed above)')
        cand -= bad - fixed
        print(f'round {round_}: javac drops {len(bad - fixed)}, {len(cand)} left', flush=True)
        continue
    break

moves = []
for rel, r in sorted(files.items()):
    want = 'src/main/java' if rel in cand else 'src/pending/java'
    if rel not in fixed and r != want:
        moves.append((os.path.join(r, rel), os.path.join(want, rel)))
for s, d in moves:
    print(f'{s} -> {d}')
    if apply:
        os.makedirs(os.path.dirname(d), exist_ok=True)
        subprocess.run(['git', 'mv', s, d], check=True)
print(f'{len(cand)} compile; {len(moves)} moves{"" if apply else " (dry run; --apply to move)"}')
