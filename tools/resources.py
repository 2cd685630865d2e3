#!/usr/bin/env python3
"""Build steps run by the Maven build.

unpack (pom.xml, after maven-dependency-plugin has copied the AARs to TARGET/aar-files): unpacks each AAR into
   TARGET/aar/ARTIFACT (classes.jar, res, AndroidManifest.xml), whose classes.jar app.xml puts on the class path
   (no archiver in the Maven plugins reads an .aar, and Maven puts no AAR on a class path).
aapt (app.xml, generate-sources): packs the app's resources (src/main/res, src/main/assets, src/main/AndroidManifest.xml) together with the
   res of every AAR with Debian's aapt 1 against /usr/share/android-framework-res/framework-res.apk, and makes
   the R classes of the app's package and of each library package (their classes read their own R), each
   library's with the symbols of its R.txt.
   aapt 1 predates four things that the newer AARs' res use: <macro> (material 1.8+), <id name>, a dimen in % or with no unit and a format
   given to an android attr in a styleable (constraintlayout 2.1): the copies given to aapt inline each macro,
   write <item type="id"> and drop that format; they leave out the attrs of later Android versions that
   styleables name (the R classes get them back: with_later_attrs) and the res folders for API levels past the
   framework's 29, and declare each id that a layout names before it is declared (@+id).

Usage: python3 tools/resources.py unpack|aapt TARGET_DIR
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
FRAMEWORK_API = 29
# android attrs that styleables name and framework 29 lacks, with their ids on later Android versions
LATER_ATTRS = {"lStar": 0x01010647}
APP_PACKAGE = "nl.delotto.lotto"


def newer(output, inputs):
    if not os.path.exists(output):
        return True
    stamp = os.path.getmtime(output)
    return any(os.path.getmtime(i) > stamp for i in inputs)


def manifest_package(path):
    match = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read())
    return match.group(1) if match else None


def fixed_values(text, macros, later):
    text = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)

    text = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', text)

    def without_later_attrs(block):
        for attr in LATER_ATTRS:
            if '<attr name="android:%s"/>' % attr in block.group(0):
                later.add((block.group(1), attr))
        return re.sub(r'\s*<attr name="android:(%s)"/>' % "|".join(LATER_ATTRS), "", block.group(0))
    text = re.sub(r'<declare-styleable name="(\w+)">.*?</declare-styleable>', without_later_attrs, text, flags=re.S)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+)(%?)</dimen>', lambda m: '<item name="%s" type="dimen" format="%s">%s%s</item>'
                  % (m.group(1), "fraction" if m.group(3) else "float", m.group(2), m.group(3)), text)
    return re.sub(r"<id name=", '<item type="id" name=', text)


def with_later_attrs(r_java, later):
    """Puts each attr that the styleables lost back into the R class: its id in the styleable's array, in order,
    and its index field, so that the libraries' classes read it on the Android version the app runs on."""
    text = open(r_java, encoding="utf-8").read()
    for styleable, attr in later:
        array = re.search(r"(int\[\] %s = \{)([^}]*)\}" % styleable, text)
        ids = [int(i, 16) for i in re.findall(r"0x[0-9a-f]+", array.group(2))]
        position = sum(1 for i in ids if i < LATER_ATTRS[attr])
        ids.insert(position, LATER_ATTRS[attr])
        text = text[:array.start(2)] + " " + ", ".join("0x%08x" % i for i in ids) + " " + text[array.end(2):]
        text = re.sub(r"(int %s_\w+ = )(\d+);" % styleable,
                      lambda m: m.group(1) + str(int(m.group(2)) + (int(m.group(2)) >= position)) + ";", text)
        text = text.replace(array.group(1), "int %s_android_%s = %d;\n        public static final %s"
                            % (styleable, attr, position, array.group(1)), 1)
    open(r_java, "w", encoding="utf-8").write(text)


def copy_res(source, destination, later):
    macros = {}
    for root, _, files in os.walk(source):
        for name in files:
            if name.endswith(".xml"):
                text = open(os.path.join(root, name), encoding="utf-8").read()
                macros.update(re.findall(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", text))
    shutil.rmtree(destination, ignore_errors=True)
    for root, _, files in os.walk(source):
        version = re.search(r"-v(\d+)$", root)
        if version and int(version.group(1)) > FRAMEWORK_API:
            continue
        out = os.path.join(destination, os.path.relpath(root, source))
        os.makedirs(out, exist_ok=True)
        for name in files:
            path = os.path.join(root, name)
            if name.endswith(".xml"):
                text = open(path, encoding="utf-8").read()
                if os.path.basename(root).startswith("layout"):
                    text = text.replace('"@id/', '"@+id/')
                open(os.path.join(out, name), "w", encoding="utf-8").write(fixed_values(text, macros, later))
            else:
                shutil.copy(path, out)


def write_r(r_dir, package, fields, symbols=None):
    """Writes PACKAGE.R with the fields (type -> [(java type, name, value)]) of the app's R, only SYMBOLS if given."""
    out = ["package %s;\n\npublic final class R {" % package]
    for kind, entries in fields.items():
        kept = [e for e in entries if symbols is None or (kind, e[1]) in symbols]
        if kept:
            out.append("    public static final class %s {" % kind)
            out += ["        public static final %s %s = %s;" % e for e in kept]
            out.append("    }")
    folder = os.path.join(r_dir, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, "R.java"), "w", encoding="utf-8").write("\n".join(out) + "\n}\n")


def resources(target, aars):
    project = os.path.dirname(os.path.abspath(target))
    main = os.path.join(project, "src", "main")
    app_files = [os.path.join(r, f) for d in ("res", "assets") for r, _, fs in os.walk(os.path.join(main, d)) for f in fs]
    apk = os.path.join(target, "resources.ap_")
    if not newer(apk, app_files + [os.path.join(main, "AndroidManifest.xml"), os.path.abspath(__file__)] + aars):
        return
    res_dirs, symbols, later = [], {}, set()
    for aar in aars:
        if os.path.isdir(os.path.join(aar, "res")) and os.listdir(os.path.join(aar, "res")):
            copy = os.path.join(target, "aar-res", os.path.basename(aar))
            copy_res(os.path.join(aar, "res"), copy, later)
            res_dirs.append(copy)
        package = manifest_package(os.path.join(aar, "AndroidManifest.xml"))
        r_txt = os.path.join(aar, "R.txt")
        if package and package != APP_PACKAGE and os.path.exists(r_txt):
            names = set(re.findall(r"^int(?:\[\])? (\w+) (\w+) ", open(r_txt, encoding="utf-8").read(), re.M))
            symbols.setdefault(package, set()).update(names)
    generated = os.path.join(target, "aapt-r")
    shutil.rmtree(generated, ignore_errors=True)
    os.makedirs(generated)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(main, "AndroidManifest.xml"), "-I", FRAMEWORK, "-J", generated, "-F", apk,
               "-S", os.path.join(main, "res")]
    for res in res_dirs:
        command += ["-S", res]
    # The assets merge as an Android build merges them: the libraries' (e.g. threetenabp's time zones), then the app's.
    assets = os.path.join(target, "merged-assets")
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for source in [os.path.join(aar, "assets") for aar in aars] + [os.path.join(main, "assets")]:
        if os.path.isdir(source):
            shutil.copytree(source, assets, dirs_exist_ok=True)
    command += ["-A", assets]
    subprocess.run(command, check=True)
    app_r = os.path.join(generated, *APP_PACKAGE.split("."), "R.java")
    with_later_attrs(app_r, later)
    fields = {}
    text = re.sub(r"/\*.*?\*/", "", open(app_r, encoding="utf-8").read(), flags=re.S)
    for kind, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", text, re.S):
        fields[kind] = [(t, n, " ".join(v.split())) for t, n, v in
                        re.findall(r"public static final (int(?:\[\])?) (\w+)\s*=\s*(\{[^}]*\}|[^;]+);", body)]
    r_dir = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    write_r(r_dir, APP_PACKAGE, fields)
    for package, names in symbols.items():
        write_r(r_dir, package, fields, names)


def unpack(target):
    files = os.path.join(target, "aar-files")
    for name in sorted(os.listdir(files)):
        aar = os.path.join(files, name)
        out = os.path.join(target, "aar", name[:-len(".aar")])
        if newer(os.path.join(out, "AndroidManifest.xml"), [aar]):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as archive:
                archive.extractall(out)


def main():
    step, target = sys.argv[1], os.path.abspath(sys.argv[2])
    if step == "unpack":
        unpack(target)
    else:
        aar_root = os.path.join(target, "aar")
        resources(target, [os.path.join(aar_root, a) for a in sorted(os.listdir(aar_root))])


if __name__ == "__main__":
    main()
