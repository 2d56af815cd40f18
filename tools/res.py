#!/usr/bin/env python3
"""Resource step of the Maven build (phase generate-sources).

Unpacks every AAR that the pom copied into target/aars/main (and target/aars/test): its classes (classes.jar and
libs/*.jar) into target/classes (target/test-classes), its manifest, R.txt, res and assets into target/aar/<name>.
Then compiles src/main/res together with the res of every AAR with Debian's aapt (v1, against /usr/share/android-framework-res/framework-res.apk, API 29) into target/resources.ap_
and the R classes: the app's R (every symbol, as aapt writes it) and one R per library package holding the symbols
of that library's R.txt. Library res is first adjusted for aapt v1 (see fix_values/fix_xml). Writes Robolectric's
com/android/tools/test_config.properties into target/test-classes.
Usage: res.py <project dir>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_NS = "{http://schemas.android.com/apk/res/android}"

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(base, "target")
aar_root = os.path.join(target, "aar")
fixed_root = os.path.join(target, "res-libs")
gen_dir = os.path.join(target, "generated-sources", "r")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(base, "src", "main", "res")
app_assets = os.path.join(base, "src", "main", "assets")


def unpack_jar(jar, dest, tag):
    """Merges one jar into a classes folder: the Kotlin module files get a unique name (the compiler finds
    top-level functions through every META-INF/*.kotlin_module), service files are appended to."""
    for entry in jar.namelist():
        if entry.endswith("/"):
            continue
        if entry.startswith("META-INF/") and entry.endswith(".kotlin_module"):
            path = os.path.join(dest, "META-INF", tag + "-" + os.path.basename(entry))
        elif entry.startswith("META-INF/services/"):
            path = os.path.join(dest, entry)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "ab") as f:
                f.write(jar.read(entry).rstrip(b"\n") + b"\n")
            continue
        elif entry.startswith("META-INF/"):
            continue
        else:
            path = os.path.join(dest, entry)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "wb") as f:
            f.write(jar.read(entry))


def unpack_aars():
    aars = sorted(glob.glob(os.path.join(target, "aars", "*", "*.aar")))
    stamp = os.path.join(aar_root, "unpacked.txt")
    listing = "".join("%s %d\n" % (a, os.path.getmtime(a)) for a in aars)
    if os.path.exists(stamp) and open(stamp).read() == listing:
        return
    shutil.rmtree(aar_root, ignore_errors=True)
    for classes in ("classes", "test-classes"):
        shutil.rmtree(os.path.join(target, classes, "META-INF", "services"), ignore_errors=True)
    for kind, classes in (("main", "classes"), ("test", "test-classes")):
        for aar in sorted(glob.glob(os.path.join(target, "aars", kind, "*.aar"))):
            out = os.path.join(aar_root, os.path.basename(aar)[:-4])
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                for name in z.namelist():
                    if name.endswith("/"):
                        continue
                    if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                        with zipfile.ZipFile(z.open(name)) as jar:
                            unpack_jar(jar, os.path.join(target, classes), os.path.basename(out))
                    elif kind == "main" and (name in ("AndroidManifest.xml", "R.txt") or name.startswith(("res/", "assets/"))):
                        z.extract(name, out)
    open(stamp, "w").write(listing)


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101[0-9a-f]+ android:attr/(\w+)", out))


def lib_package(aar):
    root = ET.parse(os.path.join(aar, "AndroidManifest.xml")).getroot()
    return root.get("package")


def api_level(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0


def collect_macros(res):
    macros = {}
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        text = open(f, encoding="utf-8").read()
        for name, value in re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', text, re.S):
            macros[name] = value.strip()
    return macros


def unknown_android_attr(name, known):
    return name.startswith("android:") and name[len("android:"):] not in known


def fix_values(text, known):
    text = re.sub(r'<macro\s+name="[^"]+"\s*>.*?</macro>', "", text, flags=re.S)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    # Style items and styleable attrs of android: attributes that API 29 lacks.
    text = re.sub(r'<item\s+name="(android:\w+)"[^>]*?(?:/>|>.*?</item>)',
                  lambda m: "" if unknown_android_attr(m.group(1), known) else m.group(0), text, flags=re.S)

    def styleable(m):
        seen = set()

        def attr(a):
            name = re.search(r'\sname="([^"]+)"', a.group(0)).group(1)
            if name.startswith("android:"):
                if unknown_android_attr(name, known) or name in seen:
                    return ""
                seen.add(name)
                return '<attr name="%s"/>' % name
            return a.group(0)
        return re.sub(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', attr, m.group(0), flags=re.S)
    return re.sub(r"<declare-styleable\b.*?</declare-styleable>", styleable, text, flags=re.S)


def fix_xml(text, known, layout):
    text = re.sub(r'\s(android:\w+)="[^"]*"',
                  lambda m: "" if unknown_android_attr(m.group(1), known) else m.group(0), text)
    if layout:
        text = re.sub(r'"@id/', '"@+id/', text)
    return text


def copy_fixed(src_res, dst_res, known, macros):
    for folder in sorted(os.listdir(src_res)):
        if api_level(folder) >= 30:
            continue
        for f in glob.glob(os.path.join(src_res, folder, "*")):
            dst = os.path.join(dst_res, folder, os.path.basename(f))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copyfile(f, dst)
                continue
            text = open(f, encoding="utf-8").read()
            text = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if folder.startswith("values"):
                text = fix_values(text, known)
            else:
                text = fix_xml(text, known, folder.startswith("layout"))
            open(dst, "w", encoding="utf-8").write(text)


def read_symbols(path):
    """R.txt lines -> {(type, name): (kind, value)} in file order."""
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, names, values):
    types = {}
    for (rtype, name), (kind, _) in names.items():
        kind, value = values.get((rtype, name), (kind, "{ }" if kind == "int[]" else "0"))
        types.setdefault(rtype, []).append("    public static final %s %s = %s;" % (kind, name, value))
    out = ["/* Generated by tools/res.py from the library's R.txt and the merged resources. */",
           "package %s;" % package, "", "public final class R {"]
    for rtype in sorted(types):
        out.append("  public static final class %s {" % rtype)
        out.extend(types[rtype])
        out.append("  }")
    out.append("}")
    path = os.path.join(gen_dir, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w", encoding="utf-8").write("\n".join(out) + "\n")


def app_res_dirs():
    """aapt v1 knows no navigation resource type (aapt2 brought it): the graphs in res/navigation* are
    compiled as xml resources (xml/navigation_<name>), each with a navigation/<name> alias, so that
    R.navigation.<name> and @navigation/<name> resolve to it (an id they refer to is declared as @+id/, as
    in library layouts). The app's res is then used from a copy."""
    if not os.path.isdir(app_res):
        return []
    nav_folders = [f for f in os.listdir(app_res) if f == "navigation" or f.startswith("navigation-")]
    if not nav_folders:
        return [app_res]
    out = os.path.join(target, "res-app")
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(app_res, out, ignore=lambda d, names: nav_folders if os.path.samefile(d, app_res) else [])
    for folder in nav_folders:
        qualifiers = folder[len("navigation"):]
        aliases = []
        for f in sorted(glob.glob(os.path.join(app_res, folder, "*.xml"))):
            name = os.path.basename(f)[:-len(".xml")]
            dst = os.path.join(out, "xml" + qualifiers, "navigation_" + name + ".xml")
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            # aapt v1 reads a reference to an id declared further on (or in another graph) as missing.
            text = open(f, encoding="utf-8").read().replace('"@id/', '"@+id/')
            open(dst, "w", encoding="utf-8").write(text)
            aliases.append('    <item type="navigation" name="%s">@xml/navigation_%s</item>' % (name, name))
        values = os.path.join(out, "values" + qualifiers, "res_py_navigation.xml")
        os.makedirs(os.path.dirname(values), exist_ok=True)
        open(values, "w", encoding="utf-8").write(
            '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + "\n".join(aliases) + "\n</resources>\n")
    return [out]


def main():
    unpack_aars()
    known = framework_attrs()
    aars = sorted(os.path.dirname(p) for p in glob.glob(os.path.join(aar_root, "*", "AndroidManifest.xml")))
    shutil.rmtree(fixed_root, ignore_errors=True)
    shutil.rmtree(gen_dir, ignore_errors=True)
    os.makedirs(gen_dir)
    macros = {}
    for aar in aars:
        if os.path.isdir(os.path.join(aar, "res")):
            macros.update(collect_macros(os.path.join(aar, "res")))
    res_dirs = app_res_dirs()
    lib_symbols = {}
    # Material and its dependents first: an earlier -S wins over a later one.
    order = sorted(aars, key=lambda a: (0 if "/com.google.android.material." in a else 1, a))
    for aar in order:
        package = lib_package(aar)
        r_txt = os.path.join(aar, "R.txt")
        if os.path.exists(r_txt) and os.path.getsize(r_txt):
            lib_symbols.setdefault(package, {}).update(read_symbols(r_txt))
        res = os.path.join(aar, "res")
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(fixed_root, os.path.relpath(aar, aar_root))
            copy_fixed(res, dst, known, macros)
            res_dirs.append(dst)
    assets = os.path.join(target, "merged-assets")
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for src in ([app_assets] if os.path.isdir(app_assets) else []) + [os.path.join(a, "assets") for a in aars]:
        if os.path.isdir(src):
            shutil.copytree(src, assets, dirs_exist_ok=True)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK, "-A", assets,
           "-J", gen_dir, "-F", apk, "--output-text-symbols", target]
    for d in res_dirs:
        cmd += ["-S", d]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)
    values = read_symbols(os.path.join(target, "R.txt"))
    app_package = ET.parse(manifest).getroot().get("package")
    for package, names in lib_symbols.items():
        if package != app_package:
            write_r(package, names, values)
    config = os.path.join(target, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    open(config, "w").write("\n".join([
        "android_resource_apk=" + apk,
        "android_merged_manifest=" + manifest,
        "android_merged_assets=" + assets,
        "android_custom_package=" + app_package, ""]))


main()
