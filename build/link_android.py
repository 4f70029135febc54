#!/usr/bin/env python3
"""Unpacks the library AARs onto the class paths and links the app's and libraries' resources with
Debian's aapt (v1) into target/resources.ap_ and the R classes. Run by Maven in generate-sources."""
import os, re, shutil, subprocess, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.zalberio.wallpapers.boxing'


def unpack(aar_dir, classes_dir):
    """Extracts each AAR beside the others and its jars into classes_dir; returns the extracted folders."""
    folders = []
    for name in sorted(os.listdir(aar_dir)):
        dest = os.path.join(T, 'aar', name[:-4])
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            aar.extractall(dest)
        jars = ['classes.jar'] + ['libs/' + j for j in os.listdir(os.path.join(dest, 'libs'))] \
            if os.path.isdir(os.path.join(dest, 'libs')) else ['classes.jar']
        for jar in jars:
            if os.path.exists(os.path.join(dest, jar)):
                with zipfile.ZipFile(os.path.join(dest, jar)) as z:
                    z.extractall(classes_dir)
        folders.append(dest)
    return folders


def patch_library_values(res):
    """Rewrites the newer forms inside library values that aapt v1 rejects."""
    for folder in os.listdir(res):
        if not folder.startswith('values'):
            continue
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def app_res():
    """Copies the app's res, moving navigation graphs to xml/, which aapt v1 knows."""
    work = os.path.join(T, 'res-app')
    shutil.rmtree(work, ignore_errors=True)
    shutil.copytree(os.path.join(BASE, 'src/main/res'), work)
    graphs = []
    nav = os.path.join(work, 'navigation')
    if os.path.isdir(nav):
        os.makedirs(os.path.join(work, 'xml'), exist_ok=True)
        for f in os.listdir(nav):
            shutil.move(os.path.join(nav, f), os.path.join(work, 'xml', f))
            graphs.append(f[:-4])
        os.rmdir(nav)
    for root, _, files in os.walk(work):
        for f in files:
            if f.endswith('.xml'):
                path = os.path.join(root, f)
                text = open(path, encoding='utf-8').read()
                if '@navigation/' in text:
                    open(path, 'w', encoding='utf-8').write(text.replace('@navigation/', '@xml/'))
    return work, graphs


def symbols(path):
    """Reads an R.txt into {(type, name): line}."""
    table = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_r(package, entries, gen):
    """Writes a library's R with just the names of its own R.txt, valued as linked for the app."""
    by_type = {}
    for (kind, name), (java_type, value) in sorted(entries.items()):
        by_type.setdefault(kind, []).append('        public static %s %s = %s;' % (java_type, name, value))
    body = '\n'.join('    public static final class %s {\n%s\n    }' % (k, '\n'.join(v)) for k, v in by_type.items())
    folder = os.path.join(gen, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, 'R.java'), 'w').write('package %s;\n\npublic final class R {\n%s\n}\n' % (package, body))


def main():
    main_aars = unpack(os.path.join(T, 'aars/main'), os.path.join(T, 'classes'))
    names = set(os.listdir(os.path.join(T, 'aars/main')))
    test_dir = os.path.join(T, 'aars/test')
    os.makedirs(test_dir, exist_ok=True)
    for name in os.listdir(os.path.join(T, 'aars/all')):
        if name not in names:
            shutil.copy(os.path.join(T, 'aars/all', name), test_dir)
    unpack(test_dir, os.path.join(T, 'test-classes'))

    work, graphs = app_res()
    gen = os.path.join(T, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(BASE, 'src/main/AndroidManifest.xml'),
               '-S', work]
    for folder in main_aars:
        if os.path.isdir(os.path.join(folder, 'res')):
            patch_library_values(os.path.join(folder, 'res'))
            command += ['-S', os.path.join(folder, 'res')]
    # aapt v1 takes no forward @id/ references: declare every id that any layout or graph names.
    used = set()
    for folder in command[8::2]:
        for root, _, files in os.walk(folder):
            for f in files:
                if f.endswith('.xml') and not root.endswith('values'):
                    used.update(re.findall(r'"@\+?id/([\w.]+)"', open(os.path.join(root, f), encoding='utf-8').read()))
    os.makedirs(os.path.join(work, 'values'), exist_ok=True)
    open(os.path.join(work, 'values', 'linked_ids.xml'), 'w').write(
        '<resources>\n%s</resources>\n' % ''.join('    <item type="id" name="%s"/>\n' % i for i in sorted(used)))
    command += ['-I', FRAMEWORK, '-J', gen, '--output-text-symbols', T, '-F', os.path.join(T, 'resources.ap_')]
    subprocess.run(command, check=True)

    linked = symbols(os.path.join(T, 'R.txt'))
    libraries = {}
    for folder in main_aars:
        r_txt = os.path.join(folder, 'R.txt')
        if os.path.exists(r_txt) and os.path.getsize(r_txt):
            package = re.search(r'package="([^"]+)"', open(os.path.join(folder, 'AndroidManifest.xml')).read()).group(1)
            own = libraries.setdefault(package, {})
            own.update({key: linked[key] for key in symbols(r_txt) if key in linked})
    for package, entries in libraries.items():
        if package != APP_PACKAGE:
            write_r(package, entries, gen)

    # The sources name the graphs R.navigation.*: give them the ids aapt linked as xml.
    app_r = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    text = open(app_r).read().rstrip()
    ids = '\n'.join('        public static final int %s = %s;' % (g, linked[('xml', g)][1]) for g in graphs)
    open(app_r, 'w').write(text[:-1] + '    public static final class navigation {\n%s\n    }\n}\n' % ids)

    config = os.path.join(T, 'test-classes/com/android/tools')
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, 'test_config.properties'), 'w').write(
        'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
        % (os.path.join(T, 'resources.ap_'), os.path.join(BASE, 'src/main/AndroidManifest.xml'), APP_PACKAGE))


if __name__ == '__main__':
    main()
