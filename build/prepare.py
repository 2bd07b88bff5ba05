#!/usr/bin/env python3
"""Prepares the Maven build (run by antrun in generate-sources):
1. copies src/main/java to <out>/src and src/test/java to <out>/test-src, less the files named in
   excludes/*.txt (one path a line, relative to src/main/java or src/test/java; a line ending in /
   names a folder; # starts a comment);
2. unzips each AAR's classes.jar and libs/*.jar into <out>/classes (test-only AARs into <out>/test-classes);
3. runs Debian's aapt over src/main/res and every AAR's res/, writing the R classes of the app's packages
   and the libraries' into <out>/generated-sources/r and the resource table <out>/resources.ap_;
4. writes com/android/tools/test_config.properties, through which Robolectric finds manifest and table.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out, framework_res, app_packages = sys.argv[1], sys.argv[2], sys.argv[3]
java = os.path.join(root, 'src', 'main', 'java')

# 1. sources less the exclusions
files, folders = set(), []
for name in sorted(glob.glob(os.path.join(root, 'excludes', '*.txt'))):
    for line in open(name, encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line.endswith('/'):
            folders.append(line)
        elif line:
            files.add(line)


def copy_sources(tree, src):
    shutil.rmtree(src, ignore_errors=True)
    os.makedirs(src)
    for dirpath, _, names in os.walk(tree):
        rel_dir = os.path.relpath(dirpath, tree)
        rel_dir = '' if rel_dir == '.' else rel_dir + '/'
        if any(rel_dir.startswith(f) for f in folders):
            continue
        for n in names:
            if rel_dir + n not in files:
                os.makedirs(os.path.join(src, rel_dir), exist_ok=True)
                shutil.copy2(os.path.join(dirpath, n), os.path.join(src, rel_dir, n))


copy_sources(java, os.path.join(out, 'src'))
copy_sources(os.path.join(root, 'src', 'test', 'java'), os.path.join(out, 'test-src'))


# 2. AAR classes
def unpack_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for member in z.namelist():
            if member.endswith('/') or member == 'module-info.class' or re.match(
                    r'META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA)|versions/)', member):
                continue
            z.extract(member, dest)


def unpack_aars(folder, dest, skip=()):
    unpacked = []
    for aar in sorted(glob.glob(os.path.join(folder, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        if name in skip:
            continue
        d = os.path.join(out, 'aars', 'x', name)
        stamp = os.path.join(dest, '.aar-' + name)
        if not os.path.exists(d):
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
        if not os.path.exists(stamp):
            for jar in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar')):
                if os.path.exists(jar):
                    unpack_jar(jar, dest)
            os.makedirs(dest, exist_ok=True)
            open(stamp, 'w').close()
        unpacked.append(d)
    return unpacked


main_aars = unpack_aars(os.path.join(out, 'aars', 'main'), os.path.join(out, 'classes'))
main_names = {os.path.basename(d) for d in main_aars}
unpack_aars(os.path.join(out, 'aars', 'all'), os.path.join(out, 'test-classes'), skip=main_names)

# 3. resources
res_args, packages = [], [p for p in app_packages.split(':') if p]
for d in main_aars:
    res = os.path.join(d, 'res')
    if os.path.isdir(res) and os.listdir(res):
        for values in glob.glob(os.path.join(res, 'values*', '*.xml')):
            text = open(values, encoding='utf-8').read()
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            if fixed != text:
                open(values, 'w', encoding='utf-8').write(fixed)
        # aapt allows no forward @id/ reference in a layout (AboutLibraries' layouts have them)
        for layout in glob.glob(os.path.join(res, 'layout*', '*.xml')):
            text = open(layout, encoding='utf-8').read()
            fixed = re.sub(r'"@id/', '"@+id/', text)
            if fixed != text:
                open(layout, 'w', encoding='utf-8').write(fixed)
        res_args += ['-S', res]
    r_txt = os.path.join(d, 'R.txt')
    if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
        m = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read())
        if m and m.group(1) not in packages:
            packages.append(m.group(1))
manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
app_package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
packages = [p for p in packages if p != app_package]
r_dir = os.path.join(out, 'generated-sources', 'r')
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
apk = os.path.join(out, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', framework_res,
       '-S', os.path.join(root, 'src', 'main', 'res')] + res_args + [
       '-J', r_dir, '-F', apk, '--extra-packages', ':'.join(packages)]
assets = os.path.join(root, 'src', 'main', 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
subprocess.run(cmd, check=True)

# 4. where Robolectric finds the manifest and the resource table
config = os.path.join(out, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
            % (manifest, apk, app_package))
