"""Writes R.java for each package named, from the R.txt that aapt --output-text-symbols wrote (Debian's
aapt writes every --extra-packages R into one file). An own package gets every resource; a library package,
given as PACKAGE=ITS_R.txt (the one in its AAR), gets its own names only.
usage: r_java.py R.txt OUT_DIR PACKAGE[=LIB_R.txt]..."""
import collections, os, sys

rtxt, out, packages = sys.argv[1], sys.argv[2], sys.argv[3:]
linked = collections.OrderedDict()
for line in open(rtxt, encoding="utf-8"):
    kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
    linked[(rtype, name)] = "public static final %s %s = %s;" % (kind, name, value)


def write(package, keys):
    types = collections.OrderedDict()
    for key in keys:
        types.setdefault(key[0], []).append(linked[key])
    body = "".join("  public static final class %s {\n%s  }\n" % (t, "".join("    %s\n" % f for f in fields))
                   for t, fields in types.items())
    folder = os.path.join(out, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
        f.write("package %s;\n\npublic final class R {\n%s}\n" % (package, body))


done = set()
for spec in packages:
    package, _, lib = spec.partition("=")
    if package in done:
        continue
    done.add(package)
    if not lib:
        write(package, linked)
    elif os.path.exists(lib):
        own = [tuple(l.split(" ", 3)[1:3]) for l in open(lib, encoding="utf-8") if l.strip()]
        write(package, [k for k in own if k in linked])
