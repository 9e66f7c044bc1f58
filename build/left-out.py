#!/usr/bin/env python3
"""Finds the source files that don't compile yet and writes them into pom.xml's compiler <excludes>.

Run after `mvn -B generate-sources` (it needs target/classes with the AAR classes and the generated R):
    python3 build/left-out.py
javac compiles every source root at once; each file with an error is left out, and again, until the rest compiles.
"""
import glob, os, re, shutil, subprocess, sys

ROOTS = ['src/main/java', 'stubs/java', 'target/generated-sources/r']


def sources():
    out = []
    for root in ROOTS:
        for d, _, files in os.walk(root):
            out += [os.path.join(d, f) for f in files if f.endswith('.java')]
    return sorted(out)


def main():
    subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=target/cp.txt'],
                        check=True)
    # the AARs' jars, not target/classes: that also holds the app's classes from an earlier build
    jars = glob.glob('target/aars/*/classes.jar') + glob.glob('target/aars/*/libs/*.jar')
    classpath = ':'.join(jars + [open('target/cp.txt').read().strip()])
    todo, left = sources(), set()
    shutil.rmtree('target/left-out-classes', ignore_errors=True)
    while True:
        with open('target/left-out-srcs.txt', 'w') as f:
            f.write('\n'.join(todo))
        r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '1000000', '-proc:none', '-encoding', 'UTF-8',
                            '-d', 'target/left-out-classes', '-cp', classpath, '@target/left-out-srcs.txt'],
                           capture_output=True, text=True)
        bad = set(m for m in re.findall(r'^(\S+\.java):\d+: error', r.stderr, re.M))
        if not bad:
            break
        left |= bad
        todo = [s for s in todo if s not in bad]
        print('left out %d more (%d in all)' % (len(bad), len(left)), file=sys.stderr)
    first = set(subprocess.run(['git', 'ls-tree', '-r', '--name-only', subprocess.run(
        ['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[-1]],
        capture_output=True, text=True).stdout.split())
    for s in sorted(left - first):
        print('NOT FIRST-COMMIT, does not compile: ' + s, file=sys.stderr)
    # arouter-compiler generates the $$ARouter$$Autowired classes; the copies in the tree stay out (pattern: Maven
    # reads "$$" in the POM as "$")
    left |= set(s for s in sources() if '$$ARouter$$' in s)
    names = sorted(s.split('/java/', 1)[1].replace('$', '*') for s in left)
    pom = open('pom.xml').read()
    block = ''.join('            <exclude>%s</exclude>\n' % n for n in names)
    pom = re.sub(r'(<excludes>\n).*?(          </excludes>)', lambda m: m.group(1) + block + m.group(2), pom,
                 flags=re.S)
    open('pom.xml', 'w').write(pom)
    print('%d of %d first-commit files compile' % (len([f for f in first if f.endswith('.java')]) - len(
        [s for s in left if s in first]), len([f for f in first if f.endswith('.java')])),
        file=sys.stderr)


if __name__ == '__main__':
    main()
