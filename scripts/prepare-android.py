#!/usr/bin/env python3
"""Build step (generate-sources): puts the AARs' classes on the class path and makes the resources.
1. Unzips each AAR's classes.jar and libs/*.jar (copied to target/aars by Maven) into target/classes.
2. Copies each AAR's res/, patched where Debian's aapt 10 rejects newer resource syntax.
3. Runs aapt once over the app's and the AARs' resources: R.java for the app and every library package
   (target/generated-sources/r) and the compiled resources (target/resources.ap_).
4. Writes Robolectric's test_config.properties, pointing it at the manifest, resources and assets.
Usage: prepare-android.py FRAMEWORK_RES_APK (run from the project's root, as Maven does)."""
import hashlib, io, os, re, shutil, subprocess, sys, zipfile

framework = sys.argv[1]
root = os.getcwd()
target = os.path.join(root, 'target')
aars = os.path.join(target, 'aars')
classes = os.environ.get('CLASSES_DIR') or os.path.join(target, 'classes')
resdir = os.path.join(target, 'aar-res')
gen = os.path.join(target, 'generated-sources', 'r')
apk = os.path.join(target, 'resources.ap_')
manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
app_res = os.path.join(root, 'src', 'main', 'res')
assets = os.path.join(root, 'src', 'main', 'assets')
names = sorted(f for f in os.listdir(aars) if f.endswith('.aar'))

def unpack(zf, dest):
    for info in zf.infolist():
        n = info.filename
        if info.is_dir() or re.match(r'META-INF/.*\.(SF|RSA|DSA|EC)$', n) or n == 'module-info.class':
            continue
        out = os.path.join(dest, n)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, 'wb') as f:
            f.write(zf.read(info))

# 1. classes
stamp = os.path.join(classes, '.aars-unpacked')
sig = hashlib.sha1(''.join(f'{n}{os.path.getsize(os.path.join(aars, n))}' for n in names).encode()).hexdigest()
if not (os.path.exists(stamp) and open(stamp).read() == sig):
    os.makedirs(classes, exist_ok=True)
    for n in names:
        with zipfile.ZipFile(os.path.join(aars, n)) as aar:
            for e in aar.namelist():
                if e == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', e):
                    unpack(zipfile.ZipFile(io.BytesIO(aar.read(e))), classes)
    open(stamp, 'w').write(sig)

# 2. library resources, patched for aapt 10
def patch_values(text):
    text = re.sub(r'<id\s+name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'<id\s+name=("[^"]*")\s*>\s*</id>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'<dimen\s+name=("[^"]*")>([^<]*%)</dimen>', r'<item type="dimen" name=\1>\2</item>', text)
    # android:* attrs inside declare-styleable may not carry a format; drop repeats of one attr in a styleable
    def styleable(m):
        seen, out = set(), []
        for line in re.split(r'(?<=>)', m.group(0)):
            a = re.search(r'<attr\s[^>]*name="(android:[^"]+)"', line)
            if a:
                line = re.sub(r'\s+format="[^"]*"', '', line)
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            out.append(line)
        return ''.join(out)
    text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, text, flags=re.S)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    return text

def copy_res(src, dst, macros):
    for dp, _, fs in os.walk(src):
        rel = os.path.relpath(dp, src)
        folder = rel.split(os.sep)[0]
        v = re.search(r'-v(\d+)$', folder)
        if v and int(v.group(1)) >= 30:
            continue
        for f in fs:
            s, d = os.path.join(dp, f), os.path.join(dst, rel, f)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            if folder.startswith('values'):
                text = patch_values(re.sub(r'<macro\s[^>]*>.*?</macro>', '', text, flags=re.S))
            if folder.startswith(('layout', 'xml')):
                text = text.replace('"@id/', '"@+id/')
            if folder.startswith('color'):
                text = text.replace('android:lStar=', 'app:lStar=')
                if 'app:lStar=' in text and 'xmlns:app=' not in text:
                    text = re.sub(r'<selector', '<selector xmlns:app="http://schemas.android.com/apk/res-auto"', text, 1)
            if macros:
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            open(d, 'w', encoding='utf-8').write(text)

packages, res_dirs = [], []
shutil.rmtree(resdir, ignore_errors=True)
for n in names:
    with zipfile.ZipFile(os.path.join(aars, n)) as aar:
        entries = aar.namelist()
        pkg = re.search(r'package="([^"]+)"', aar.read('AndroidManifest.xml').decode('utf-8'))
        if not any(e.startswith('res/') and not e.endswith('/') for e in entries):
            continue
        tmp = os.path.join(resdir, 'raw', n)
        for e in entries:
            if e.startswith('res/') and not e.endswith('/'):
                aar.extract(e, tmp)
    macros = {}
    for dp, _, fs in os.walk(os.path.join(tmp, 'res')):
        for f in fs:
            if f.endswith('.xml') and os.path.basename(dp).startswith('values'):
                for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', open(os.path.join(dp, f), encoding='utf-8').read(), re.S):
                    macros[m.group(1)] = m.group(2).strip()
    out = os.path.join(resdir, n[:-4])
    copy_res(os.path.join(tmp, 'res'), out, macros)
    res_dirs.append(out)
    if pkg and pkg.group(1) not in packages:
        packages.append(pkg.group(1))
shutil.rmtree(os.path.join(resdir, 'raw'), ignore_errors=True)

# 3. aapt
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
       '-I', framework, '-J', gen, '-F', apk]
if os.path.isdir(app_res):
    cmd += ['-S', app_res]
for d in res_dirs:
    cmd += ['-S', d]
if os.path.isdir(assets):
    cmd += ['-A', assets]
if packages:
    cmd += ['--extra-packages', ':'.join(packages)]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stdout + r.stderr)
    sys.exit(r.returncode)

# 4. Robolectric's view of the app
cfg = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
    f.write(f'android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n'
            f'android_merged_assets={assets}\nandroid_custom_package=evbevex.workoutplanner.weightloss\n')
