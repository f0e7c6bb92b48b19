#!/usr/bin/env python3
"""Resource step of the app build: links the app's and the libraries' resources with Debian's aapt2 into
target/resources.ap_, writes the R classes (the app's, the own packages' and each library's, all with the merged
ids), compiles them into target/classes and writes Robolectric's test_config.properties.

Usage: aapt2_build.py <repo root> <app target dir>
"""
import glob, hashlib, os, re, shutil, subprocess, sys

APP = "com.elrodex.android.love.animated.photo.frame.editor"
# own packages that import an R of their own: each gets a full R with the same ids
OWN = ["com.elrodex.android.love.animated.photo.frame.stickergif",
       "com.elrodex.android.love.animated.photo.frame.drawpaint",
       "com.xiaopo.flying.sticker", "com.esafirm.imagepicker",
       "com.meltadex.manuablur.library", "com.anjlab.android.iab.v3"]
FW = "/usr/share/android-framework-res/framework-res.apk"
FW_API = 29

root, target = sys.argv[1], sys.argv[2]
res_dir, manifest = f"{root}/src/main/res", f"{root}/src/main/AndroidManifest.xml"
assets, stable = f"{root}/src/main/assets", f"{root}/src/main/stable-ids.txt"
aars = sorted(glob.glob(f"{root}/libs/target/aar/*/"))
work = f"{target}/aapt2"
gen = f"{target}/generated-sources/r"
classes = f"{target}/classes"
os.makedirs(work, exist_ok=True)


def run(*cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode:
        sys.exit(f"{' '.join(cmd[:3])} failed:\n{p.stdout}{p.stderr}")
    return p.stdout


def tree_stamp(*paths):
    h = hashlib.sha1()
    for base in paths:
        for d, _, files in sorted(os.walk(base)):
            for f in sorted(files):
                p = os.path.join(d, f)
                h.update(f"{p}:{os.path.getmtime(p)}:{os.path.getsize(p)}".encode())
    return h.hexdigest()


stamp = tree_stamp(res_dir, assets, *[a + "res" for a in aars]) + tree_stamp(__file__) + str(
    [os.path.getmtime(p) for p in (manifest, stable) if os.path.exists(p)])
stamp_file = f"{work}/stamp"
if os.path.exists(stamp_file) and open(stamp_file).read() == stamp and os.path.exists(f"{classes}/R.done"):
    sys.exit(0)

# framework names, to drop what Debian's API 29 framework lacks from the libraries' resources
fw_attrs = set(re.findall(r"resource 0x0101\w+ attr/(\S+)", run("aapt2", "dump", "resources", FW)))
ANDROID_ATTR = re.compile(r'\s+android:([A-Za-z_]+)="[^"]*"')


def clean(src, dst):
    """Copies one library's res to dst, without what aapt2 can't link against API 29."""
    shutil.rmtree(dst, ignore_errors=True)
    macros = {}
    for f in glob.glob(f"{src}/values*/*.xml"):
        for name, body in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding="utf-8").read(), re.S):
            macros[name] = body.strip()
    for d in os.listdir(src):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) > FW_API:
            continue
        os.makedirs(f"{dst}/{d}")
        for f in os.listdir(f"{src}/{d}"):
            if not f.endswith(".xml"):
                shutil.copy(f"{src}/{d}/{f}", f"{dst}/{d}/{f}")
                continue
            text = open(f"{src}/{d}/{f}", encoding="utf-8").read()
            text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", text, flags=re.S)
            for _ in range(3):
                text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
            text = ANDROID_ATTR.sub(lambda m: m.group(0) if m.group(1) in fw_attrs else "", text)
            text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>.*?</item>',
                          lambda m: m.group(0) if m.group(1) in fw_attrs else "", text, flags=re.S)
            text = re.sub(r'\s*<item name="android:(\w+)"[^>]*/>',
                          lambda m: m.group(0) if m.group(1) in fw_attrs else "", text)
            text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                          lambda m: m.group(0) if m.group(1) in fw_attrs else "", text)
            open(f"{dst}/{d}/{f}", "w", encoding="utf-8").write(text)


flats = []
for aar in aars:
    name = os.path.basename(aar.rstrip("/"))
    if not os.path.isdir(aar + "res") or not os.listdir(aar + "res"):
        continue
    zip_ = f"{work}/{name}.zip"
    if not os.path.exists(zip_):
        clean(aar + "res", f"{work}/res/{name}")
        run("aapt2", "compile", "--dir", f"{work}/res/{name}", "-o", zip_)
    flats += ["-R", zip_]
run("aapt2", "compile", "--dir", res_dir, "-o", f"{work}/app.zip")
flats += ["-R", f"{work}/app.zip"]

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
link = ["aapt2", "link", "-o", f"{target}/resources.ap_", "-I", FW, "--manifest", manifest,
        "--auto-add-overlay", "--no-version-vectors", "--java", gen, "--custom-package", APP,
        "--extra-packages", ":".join(OWN), "--output-text-symbols", f"{work}/R.txt"]
if os.path.exists(stable):
    link += ["--stable-ids", stable]
if os.path.isdir(assets):
    link += ["-A", assets]
run(*link, *flats)

# merged ids, then each library's R from its R.txt with those ids (AGP's non-transitive R)
ids = {}
for line in open(f"{work}/R.txt"):
    kind, type_, name, value = line.split(" ", 3)
    if kind == "int":
        ids[(type_, name)] = value.strip()


def library_r(pkg, rtxt):
    types, arrays, indexes, literal = {}, {}, {}, {}
    for line in open(rtxt):
        parts = line.split(" ", 3)
        if len(parts) < 4:
            continue
        kind, type_, name, value = parts
        if kind == "int[]":
            arrays[name] = []
            literal[name] = re.findall(r"0x\w+", value)
        elif type_ == "styleable":
            indexes[name] = int(value)
        elif (type_, name) in ids:
            types.setdefault(type_, []).append((name, ids[(type_, name)]))
    for name, index in indexes.items():
        parent = max((a for a in arrays if name.startswith(a + "_")), key=len, default=None)
        if parent is not None:
            arrays[parent].append((name[len(parent) + 1:], index))
    styleable = []
    for arr, attrs in arrays.items():
        resolved = []
        for attr, index in attrs:
            if attr.startswith("android_"):  # a framework attr keeps the literal id its R.txt gives
                value = literal[arr][index]
            else:
                value = ids.get(("attr", attr))
            resolved.append((int(value, 16) if value else 0, attr))
        resolved.sort()
        styleable.append(f"    public static final int[] {arr} = {{ {', '.join(hex(v) for v, _ in resolved)} }};")
        styleable += [f"    public static final int {arr}_{a} = {i};" for i, (_, a) in enumerate(resolved)]
    out = [f"package {pkg};", "public final class R {"]
    for type_, entries in types.items():
        out.append(f"  public static final class {type_} {{")
        out += [f"    public static final int {n} = {v};" for n, v in entries]
        out.append("  }")
    if styleable:
        out += ["  public static final class styleable {"] + styleable + ["  }"]
    out.append("}")
    path = f"{gen}/{pkg.replace('.', '/')}/R.java"
    if not os.path.exists(path):
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w").write("\n".join(out) + "\n")


for aar in aars:
    rtxt, man = aar + "R.txt", aar + "AndroidManifest.xml"
    if os.path.exists(rtxt) and os.path.getsize(rtxt) and os.path.exists(man):
        pkg = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read()).group(1)
        library_r(pkg, rtxt)

sources = glob.glob(f"{gen}/**/*.java", recursive=True)
os.makedirs(classes, exist_ok=True)
run("javac", "-nowarn", "-encoding", "UTF-8", "--release", "17", "-d", classes, *sources)
open(f"{classes}/R.done", "w").write("")

props = f"{target}/generated-test-resources/com/android/tools"
os.makedirs(props, exist_ok=True)
open(f"{props}/test_config.properties", "w").write(
    f"android_merged_manifest={os.path.abspath(manifest)}\n"
    f"android_resource_apk={os.path.abspath(target)}/resources.ap_\n"
    f"android_merged_assets={os.path.abspath(assets)}\n"
    f"android_custom_package={APP}\n")
open(stamp_file, "w").write(stamp)
