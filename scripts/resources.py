#!/usr/bin/env python3
"""The build's source and resource step, run by Maven in generate-sources: python3 resources.py BASEDIR EXCLUDED

1. Links the files of src/main/java into target/included-sources, all but those that the list EXCLUDED
   names (one path a line, relative to src/main/java): the files that do not compile yet.
2. Unpacks the classes of each AAR that Maven copied into target/aars (Maven puts no AAR on a class path):
   main ones into target/classes, test-only ones into target/test-classes.
3. Compiles the AARs' res (made fit for API 29's tables first) and src/main/res with Debian's aapt2 and links
   them against framework-res.apk into target/resources.apk. Every number pinned with <public> in res/values
   is kept: a first link names all resources, then each gets a stable id (aapt2 10 alone splits a type whose
   ids are only partly pinned).
4. Writes R.java for the app and, from each AAR's R.txt, an R for that library's package with the app's
   values, and the test_config.properties through which Robolectric finds the manifest and resources.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.abspath(sys.argv[1])
TARGET = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src/main/res')
PACKAGE = 'com.zalnovik.free12'


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit('%s\n%s%s' % (' '.join(cmd), r.stdout, r.stderr))
    return r.stdout


def link_sources():
    src = os.path.join(BASE, 'src/main/java')
    out = os.path.join(TARGET, 'included-sources')
    with open(os.path.join(BASE, sys.argv[2])) as f:
        excluded = {l.strip() for l in f if l.strip() and not l.startswith('#')}
    shutil.rmtree(out, ignore_errors=True)
    for root, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), src)
            if rel not in excluded:
                os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
                os.symlink(os.path.join(root, name), os.path.join(out, rel))


def unpack_aars():
    """Returns (name, package, unpacked folder) of each AAR, in a stable order."""
    aars = []
    main = set(os.listdir(os.path.join(TARGET, 'aars/main')))
    for name in sorted(os.listdir(os.path.join(TARGET, 'aars/all'))):
        path = os.path.join(TARGET, 'aars/all', name)
        folder = os.path.join(TARGET, 'aar', name[:-4])
        if not os.path.isdir(folder):
            with zipfile.ZipFile(path) as z:
                z.extractall(folder)
        classes = os.path.join(TARGET, 'classes' if name in main else 'test-classes')
        jars = [os.path.join(folder, 'classes.jar')]
        libs = os.path.join(folder, 'libs')
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs))] if os.path.isdir(libs) else []
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if n != 'META-INF/MANIFEST.MF'])
        with open(os.path.join(folder, 'AndroidManifest.xml')) as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        if name in main:
            aars.append((name[:-4], package, folder))
    return aars


def fit_for_api29(text, kind, macros):
    """What API 29's aapt2 and framework cannot read: newer attributes, macros, id shorthand, ..."""
    text = re.sub(r'<macro\b.*?</macro>', '', text, flags=re.S)
    while '@macro/' in text:
        text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'<item name="android:lStar">[^<]*</item>|<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    if kind == 'layout':
        text = text.replace('"@id/', '"@+id/')
    return text


def compile_library(name, folder):
    out = os.path.join(TARGET, 'aar-res', name + '.zip')
    res = os.path.join(folder, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        return None
    if not os.path.exists(out):
        fitted = os.path.join(TARGET, 'aar-res', name)
        macros = {}
        for d in os.listdir(res):
            for f in os.listdir(os.path.join(res, d)) if d.startswith('values') else ():
                with open(os.path.join(res, d, f), encoding='utf-8') as i:
                    macros.update(re.findall(r'<macro name="(\w+)">\s*([^<]*?)\s*</macro>', i.read()))
        shutil.rmtree(fitted, ignore_errors=True)
        for d in sorted(os.listdir(res)):
            v = re.search(r'-v(\d+)(-|$)', d)
            if v and int(v.group(1)) > 29:
                continue
            os.makedirs(os.path.join(fitted, d))
            for f in os.listdir(os.path.join(res, d)):
                src, dst = os.path.join(res, d, f), os.path.join(fitted, d, f)
                if f.endswith('.xml'):
                    with open(src, encoding='utf-8') as i, open(dst, 'w', encoding='utf-8') as o:
                        o.write(fit_for_api29(i.read(), d.split('-')[0], macros))
                else:
                    shutil.copy(src, dst)
        run('aapt2', 'compile', '--dir', fitted, '-o', out)
    return out


def stable_ids(emitted):
    """Every resource keeps its pinned number; the others fill the free entries of their type."""
    pins = {}
    values = os.path.join(APP_RES, 'values')
    for name in sorted(os.listdir(values)) if os.path.isdir(values) else ():
        with open(os.path.join(values, name), encoding='utf-8') as f:
            for t, n, i in re.findall(r'<public type="(\w+)" name="([^"]+)" id="0x([0-9a-fA-F]+)"', f.read()):
                pins[(t, n)] = int(i, 16)
    names = []
    with open(emitted) as f:
        for line in f:
            m = re.match(r'[^:]+:(\w+)/(\S+) = ', line)
            if m:
                names.append((m.group(1), m.group(2)))
    type_ids = {t: (i >> 16) & 0xff for (t, _), i in pins.items()}
    free = (n for n in range(1, 256) if n not in type_ids.values())
    for t, _ in names:
        if t not in type_ids:
            type_ids[t] = next(free)
    used = {}
    for (t, n), i in pins.items():
        used.setdefault(t, set()).add(i & 0xffff)
    lines, counters = [], {}
    for t, n in names:
        if (t, n) in pins:
            entry = pins[(t, n)] & 0xffff
        else:
            entry = counters.get(t, 0)
            while entry in used.get(t, ()):
                entry += 1
            counters[t] = entry + 1
        lines.append('%s:%s/%s = 0x7f%02x%04x\n' % (PACKAGE, t, n, type_ids[t], entry))
    path = os.path.join(TARGET, 'stable-ids.txt')
    with open(path, 'w') as f:
        f.writelines(lines)
    return path


def symbols(path):
    table = {}
    with open(path) as f:
        for line in f:
            kind, t, name, value = line.rstrip('\n').split(' ', 3)
            table[(t, name)] = (kind, value)
    return table


def write_library_r(package, r_txt, app):
    body = {}
    for (t, name), (kind, _) in symbols(r_txt).items():
        kind, value = app.get((t, name), (kind, '{ }' if kind == 'int[]' else '0'))
        body.setdefault(t, []).append('    public static %s %s = %s;\n' % (kind, name, value))
    out = os.path.join(TARGET, 'generated-sources/r', package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for t in sorted(body):
            f.write('  public static final class %s {\n%s  }\n' % (t, ''.join(sorted(body[t]))))
        f.write('}\n')


# Packages of the code's own R classes besides the app's: each gets the symbols its values file declares.
EXTRA_PACKAGES = [('com.velvovik.sdk.android', 'ads.xml')]


def own_symbols(r_txt, values):
    """Writes the lines of R.txt for the names declared in the values file; returns their path."""
    with open(values) as f:
        names = set(re.findall(r'<(?:declare-styleable|attr|string|layout|id|item)[^>]*name="([^"]+)"', f.read()))
    out = os.path.join(TARGET, os.path.basename(values) + '.R.txt')
    with open(r_txt) as f, open(out, 'w') as o:
        for line in f:
            name = line.split(' ', 3)[2]
            if name in names or (line.split(' ')[1] == 'styleable' and name.split('_')[0] in names):
                o.write(line)
    return out


def main():
    link_sources()
    aars = unpack_aars()
    zips = [z for z in (compile_library(n, d) for n, _, d in aars) if z]
    inputs = [zips[0]] + [a for z in zips[1:] for a in ('-R', z)]
    if os.path.isdir(APP_RES):
        app_zip = os.path.join(TARGET, 'app-res.zip')
        if os.path.exists(app_zip):
            os.remove(app_zip)
        run('aapt2', 'compile', '--dir', APP_RES, '-o', app_zip)
        inputs += ['-R', app_zip]
    common = ['aapt2', 'link', '-I', FRAMEWORK, '--manifest', MANIFEST, '--auto-add-overlay', '--no-version-vectors']
    emitted = os.path.join(TARGET, 'emitted-ids.txt')
    run(*common, '-o', os.path.join(TARGET, 'names.apk'), '--emit-ids', emitted, *inputs)
    gen = os.path.join(TARGET, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    r_txt = os.path.join(TARGET, 'R.txt')
    run(*common, '-o', os.path.join(TARGET, 'resources.apk'), '--stable-ids', stable_ids(emitted),
        '--java', gen, '--output-text-symbols', r_txt, *inputs)
    app = symbols(r_txt)
    for _, package, folder in aars:
        lib_r = os.path.join(folder, 'R.txt')
        if package != PACKAGE and os.path.exists(lib_r) and os.path.getsize(lib_r):
            write_library_r(package, lib_r, app)
    for package, values in EXTRA_PACKAGES:
        write_library_r(package, own_symbols(r_txt, os.path.join(APP_RES, 'values', values)), app)
    config = os.path.join(TARGET, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (MANIFEST, os.path.join(TARGET, 'resources.apk'), PACKAGE))


main()
