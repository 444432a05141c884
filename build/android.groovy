// Android part of the Maven build, run by gmavenplus in the initialize phase.
//  1. Resolves the libraries of the android.libraries property Gradle-style (the highest version
//     wins, dependencyManagement pins win over all, strict ranges are ignored), unpacks each AAR
//     under target/aar and puts its classes.jar (and libs/*.jar) on the project's class path.
//     dagger-android-support 2.23.2 is pre-AndroidX: its classes are jetified on the way.
//  2. Copies src/main/java to target/src/main/java, leaving out the files of build/excluded-sources.txt.
//  3. Merges src/main/AndroidManifest.xml with the libraries' manifests.
//  4. Compiles and links the resources with Debian's aapt2 against framework-res.apk, keeping the
//     ids of src/main/java/com/fenvitix/single/sensor/R.java, and writes R for the app and for
//     each library package, plus the test_config.properties that Robolectric reads.
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact as AetherArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper

import groovy.xml.XmlSlurper
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

def base = project.basedir
def target = new File(project.build.directory)
// -D on the command line wins over the pom's <properties>.
def props = new Properties()
props.putAll(project.properties)
props.putAll(session.userProperties)
RepositorySystem system = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories
def cmp = { String a, String b -> new ComparableVersion(a).compareTo(new ComparableVersion(b)) }

// ---------------------------------------------------------------- 1. libraries
def pinned = [:]
project.dependencyManagement?.dependencies?.each { pinned["${it.groupId}:${it.artifactId}".toString()] = it.version }
def cleanVersion = { String v ->
    if (v == null) return null
    v = v.trim()
    if (v.startsWith('[') || v.startsWith('(')) {
        def parts = v.substring(1, v.length() - 1).split(',', -1)
        return parts[0].trim() ?: parts[1].trim()
    }
    v
}
def versions = [:]          // g:a -> version
def constraints = [:]       // g:a -> version raised by Gradle constraints
def done = [] as Set        // g:a:v whose descriptor was read
def depsOf = [:]
def pending = []
def want = { String ga, String v ->
    v = pinned[ga] ?: cleanVersion(v)
    if (v == null || v.contains('$')) return
    def cur = versions[ga]
    if (cur == null || cmp(v, cur) > 0) { versions[ga] = v; pending << ga }
}
props['android.libraries'].split(/\s+/).findAll { it }.each { coord ->
    def p = coord.split(':')
    want("${p[0]}:${p[1]}".toString(), p.length > 2 ? p[2] : pinned["${p[0]}:${p[1]}".toString()])
}
// AARs that Maven resolved for the pom's own dependencies (Robolectric's androidx.test) are
// unpacked like the others.
project.artifacts.findAll { it.file?.name?.endsWith('.aar') }.each {
    want("${it.groupId}:${it.artifactId}".toString(), it.version)
}
// The stdlib comes from the pom; the pre-AndroidX support libraries are replaced by AndroidX,
// and the two libraries that still name them are jetified below.
def skipGroups = ['org.jetbrains.kotlin', 'com.android.support'] as Set
def resolveGraph = { ->
  while (pending) {
    def ga = pending.remove(0)
    def v = versions[ga]
    def key = "$ga:$v".toString()
    // A duplicate that ends the queue still reaches the constraint step below.
    if (done.contains(key) && pending) continue
    done << key
    def (g, a) = ga.split(':')
    def desc = system.readArtifactDescriptor(repoSession,
            new ArtifactDescriptorRequest(new AetherArtifact(g, a, 'pom', v), repos, null))
    depsOf[key] = desc.dependencies
    desc.dependencies.each { d ->
        if (d.optional || !(d.scope in ['compile', 'runtime', ''])) return
        def da = d.artifact
        if (da.groupId in skipGroups) return
        want("${da.groupId}:${da.artifactId}".toString(), da.version)
    }
    desc.managedDependencies.each { d ->
        def ga2 = "${d.artifact.groupId}:${d.artifact.artifactId}".toString()
        def cv = cleanVersion(d.artifact.version)
        if (cv && (constraints[ga2] == null || cmp(cv, constraints[ga2]) > 0)) constraints[ga2] = cv
    }
    if (!pending) {
        // Gradle constraints raise the versions of libraries that are already in the graph.
        constraints.each { cga, cv -> if (versions.containsKey(cga) && !pinned[cga]) want(cga, cv) }
    }
  }
}
resolveGraph()
// Libraries that only the tests reach (android.testLibraries) are put on the class path with test scope.
def mainLibraries = new HashSet(versions.keySet())
(props['android.testLibraries'] ?: '').split(/\s+/).findAll { it }.each { coord ->
    def p = coord.split(':')
    want("${p[0]}:${p[1]}".toString(), p.length > 2 ? p[2] : pinned["${p[0]}:${p[1]}".toString()])
}
resolveGraph()

def aarDir = new File(target, 'aar')
aarDir.mkdirs()
def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true
def added = []
def aars = []      // [name, dir]
def resolveFile = { String g, String a, String ext, String v ->
    try {
        system.resolveArtifact(repoSession, new ArtifactRequest(new AetherArtifact(g, a, ext, v), repos, null)).artifact.file
    } catch (Exception e) { null }
}
def unzip = { File zip, File dir ->
    dir.mkdirs()
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { ZipEntry e ->
            def out = new File(dir, e.name)
            if (!out.canonicalPath.startsWith(dir.canonicalPath)) return
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { ins -> Files.copy(ins, out.toPath(), StandardCopyOption.REPLACE_EXISTING) }
        }
    }
}
// android.support -> androidx, for dagger-android-support 2.23.2 and Picasso 2.71828.
def jetified = ['dagger-android-support', 'picasso'] as Set
def jetifyMap = [
        'android/support/v4/app/Fragment'            : 'androidx/fragment/app/Fragment',
        'android/support/v4/app/DialogFragment'      : 'androidx/fragment/app/DialogFragment',
        'android/support/v4/app/FragmentActivity'    : 'androidx/fragment/app/FragmentActivity',
        'android/support/v7/app/AppCompatActivity'   : 'androidx/appcompat/app/AppCompatActivity',
        'android/support/v7/app/AppCompatDialogFragment': 'androidx/appcompat/app/AppCompatDialogFragment',
        'android/support/media/ExifInterface'        : 'androidx/exifinterface/media/ExifInterface',
]
def jetify = { File jar ->
    def out = new File(jar.parentFile, 'classes-jetified.jar')
    def remapper = new Remapper() {
        @Override String map(String name) {
            jetifyMap[name] ?: (name.startsWith('android/support/annotation/') ? 'androidx/annotation/' + name.substring(27) : name)
        }
    }
    new ZipOutputStream(new FileOutputStream(out)).withCloseable { zos ->
        new ZipFile(jar).withCloseable { zf ->
            zf.entries().each { ZipEntry e ->
                if (e.directory) return
                byte[] bytes = zf.getInputStream(e).bytes
                if (e.name.endsWith('.class')) {
                    def cw = new ClassWriter(0)
                    new ClassReader(bytes).accept(new ClassRemapper(cw, remapper), 0)
                    bytes = cw.toByteArray()
                }
                zos.putNextEntry(new ZipEntry(e.name))
                zos.write(bytes)
                zos.closeEntry()
            }
        }
    }
    out
}
versions.sort().each { ga, v ->
    def (g, a) = ga.split(':')
    def pom = resolveFile(g, a, 'pom', v)
    def packaging = pom ? (new XmlSlurper().parse(pom).packaging.text() ?: 'jar') : 'jar'
    if (packaging == 'pom') return
    File aar = packaging == 'jar' || packaging == 'bundle' ? null : resolveFile(g, a, 'aar', v)
    File jar = aar ? null : resolveFile(g, a, 'jar', v)
    if (aar == null && jar == null) aar = resolveFile(g, a, 'aar', v)
    if (aar == null && jar == null) throw new IllegalStateException("cannot resolve $g:$a:$v")
    def jars = []
    if (aar != null) {
        def dir = new File(aarDir, "$g-$a-$v")
        def stamp = new File(dir, '.unpacked')
        if (!stamp.exists()) {
            dir.deleteDir()
            unzip(aar, dir)
            // Debian's aapt2 links against API 29: drop what needs a newer framework.
            if (new File(dir, 'res').exists()) new File(dir, 'res').eachDir { d ->
                def m = d.name =~ /-v(\d+)$/
                if (m.find() && (m.group(1) as int) >= 30) d.deleteDir()
            }
            if (new File(dir, 'res').exists()) new File(dir, 'res').eachFileRecurse { f ->
                if (f.name.endsWith('.xml') && f.text.contains('android:lStar')) {
                    f.text = f.readLines().findAll { !it.contains('android:lStar') }.join('\n')
                }
            }
            stamp.text = v
        }
        def classes = new File(dir, 'classes.jar')
        if (classes.exists()) jars << (a in jetified ? jetify(classes) : classes)
        if (new File(dir, 'libs').exists()) new File(dir, 'libs').eachFileMatch(~/.*\.jar/) { jars << it }
        aars << [name: "$g:$a", dir: dir]
    } else if (jar != null) {
        jars << jar
    }
    jars.eachWithIndex { File f, int i ->
        def art = new DefaultArtifact(g, i == 0 ? a : "$a-lib$i", v, ga in mainLibraries ? 'compile' : 'test', 'jar', null, handler)
        art.file = f
        added << art
    }
}
// Keep Maven's own artifacts (tests, android-all) and add the Android ones; one version per g:a.
def byKey = new LinkedHashMap()
project.artifacts.findAll { !it.file?.name?.endsWith('.aar') }.each { byKey["${it.groupId}:${it.artifactId}".toString()] = it }
added.each { art ->
    def k = "${art.groupId}:${art.artifactId}".toString()
    def old = byKey[k]
    if (old == null || cmp(art.version, old.version) >= 0) {
        if (old != null && old.scope == 'provided') return
        byKey[k] = art
    }
}
project.resolvedArtifacts = new LinkedHashSet(byKey.values())
target.mkdirs()
new File(target, 'classpath.txt').text = byKey.values().findAll { it.file }*.file*.path.join(File.pathSeparator)
log.info("android: ${added.size()} library jars, ${aars.size()} AARs")

// ---------------------------------------------------------------- 2. sources minus the exclusion list
def excluded = [] as Set
new File(props['android.excludedSources'] as String).eachLine { line ->
    def path = line.replaceAll(/#.*/, '').trim().split(/\s+/)[0]
    if (path) excluded << path
}
def srcRoot = new File(base, 'src/main/java')
def copyRoot = new File(target, 'src/main/java')
def kept = [] as Set
srcRoot.eachFileRecurse { f ->
    if (!f.file) return
    def rel = srcRoot.toPath().relativize(f.toPath()).toString().replace('\\', '/')
    if (excluded.contains('src/main/java/' + rel)) return
    kept << rel
    def out = new File(copyRoot, rel)
    if (!out.exists() || out.lastModified() != f.lastModified() || out.length() != f.length()) {
        out.parentFile.mkdirs()
        try {
            Files.copy(f.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES)
        } catch (java.nio.file.NoSuchFileException ignored) {
            kept.remove(rel)   // removed while the tree was read
        }
    }
}
if (copyRoot.exists()) {
    copyRoot.eachFileRecurse { f ->
        if (f.file && !kept.contains(copyRoot.toPath().relativize(f.toPath()).toString().replace('\\', '/'))) f.delete()
    }
}
log.info("android: ${kept.size()} source files in the build, ${excluded.size()} excluded")

// ---------------------------------------------------------------- 3. manifest
def appPackage = 'com.fenvitix.single.sensor'
def applicationId = 'com.fenvitix.single.sensor.efm'
def merged = new File(target, 'AndroidManifest.xml')
def libManifests = aars.collect { new File(it.dir, 'AndroidManifest.xml') }.findAll { it.exists() }
def mergerArgs = ['--main', new File(base, 'src/main/AndroidManifest.xml').path,
                  '--libs', libManifests*.path.join(File.pathSeparator),
                  '--property', "MIN_SDK_VERSION=${props['android.minSdk']}",
                  '--property', "TARGET_SDK_VERSION=${props['android.targetSdk']}",
                  '--property', "PACKAGE=$applicationId",
                  '--out', merged.path, '--log', 'WARNING'] as String[]
def rc = new com.android.manifmerger.Merger().process(mergerArgs)
if (rc != 0 || !merged.exists()) throw new IllegalStateException('manifest merge failed')
// Debian's aapt2 rejects <queries>; it stays in the manifest that Robolectric reads.
def aaptManifest = new File(target, 'aapt/AndroidManifest.xml')
aaptManifest.parentFile.mkdirs()
aaptManifest.text = merged.text.replaceAll(/(?s)<queries>.*?<\/queries>/, '')

// ---------------------------------------------------------------- 4. resources
def aapt2 = 'aapt2'
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'
def run = { List<String> cmd ->
    def p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    def out = p.inputStream.text
    if (p.waitFor() != 0) throw new IllegalStateException("${cmd[0..1].join(' ')} failed:\n$out")
}
def flatDir = new File(target, 'aapt/flat')
flatDir.mkdirs()
def flats = []
aars.each { lib ->
    def res = new File(lib.dir, 'res')
    if (!res.exists() || !res.list()) return
    def flat = new File(flatDir, lib.dir.name + '.zip')
    if (!flat.exists()) run([aapt2, 'compile', '--dir', res.path, '-o', flat.path])
    flats << flat
}
def appRes = new File(base, 'src/main/res')
def appFlat = new File(flatDir, 'app.zip')
appFlat.delete()
if (appRes.exists()) {
    try {
        run([aapt2, 'compile', '--dir', appRes.path, '-o', appFlat.path])
    } catch (IllegalStateException e) {
        // android.lenientResources: a developer's check run keeps the last R that linked.
        if (props['android.lenientResources'] != 'true') throw e
        log.error(e.message)
        return
    }
    flats << appFlat
}
// Stable ids: every id that the given R names keeps its number (styleable indices are no ids).
def stableIds = new File(target, 'aapt/stable-ids.txt')
def ids = []
def rType = null
new File(base, 'src/main/java/com/fenvitix/single/sensor/R.java').eachLine { line ->
    def t = line =~ /class\s+(\w+)\s*\{/
    if (t.find() && t.group(1) != 'R') rType = t.group(1)
    def m = line =~ /int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/
    if (m.find() && rType && rType != 'styleable') {
        def n = m.group(2).startsWith('0x') ? Long.parseLong(m.group(2).substring(2), 16) : Long.parseLong(m.group(2))
        ids << "$applicationId:$rType/${m.group(1)} = 0x${Long.toHexString(n)}"
    }
}
stableIds.text = ids.join('\n') + '\n'
def rJava = new File(target, 'generated-sources/r-new')
rJava.deleteDir()
rJava.mkdirs()
def apk = new File(target, 'resources.ap_')
def rTxt = new File(target, 'aapt/R.txt')
def link = [aapt2, 'link', '-o', apk.path, '-I', frameworkRes, '--manifest', aaptManifest.path,
            '--auto-add-overlay', '--no-version-vectors', '--allow-reserved-package-id',
            '--min-sdk-version', props['android.minSdk'], '--target-sdk-version', props['android.targetSdk'],
            '--stable-ids', stableIds.path, '--java', rJava.path, '--custom-package', appPackage,
            '--output-text-symbols', rTxt.path]
flats.each { link += ['-R', it.path] }
try {
    run(link)
} catch (IllegalStateException e) {
    // android.lenientResources: a developer's check run keeps the last R that linked.
    if (props['android.lenientResources'] != 'true') throw e
    log.error(e.message)
    return
}
// An R class for each library package, with the names of its own R.txt and the linked ids.
def symbols = [:]   // "type name" -> line of the app's R.txt
rTxt.eachLine { l -> def p = l.split(' ', 4); symbols["${p[1]} ${p[2]}".toString()] = p }
def writeR = { String pkg, Collection<String> keys ->
    def byType = new TreeMap()
    keys.each { k ->
        def p = symbols[k]
        // Attributes of a newer framework (android:lStar) were dropped for aapt2: their styleable
        // index falls back to the library's own attribute of the same name.
        if (!p && k.contains('_android_')) {
            def alt = symbols[k.replace('_android_', '_')]
            if (alt) p = [alt[0], alt[1], k.split(' ')[1], alt[3]] as String[]
        }
        if (p) byType.computeIfAbsent(p[1]) { [] } << p
    }
    def sb = new StringBuilder("package $pkg;\n\npublic final class R {\n")
    byType.each { type, entries ->
        sb << "  public static final class $type {\n"
        entries.unique { it[2] }.each { p ->
            if (p[0] == 'int[]') sb << "    public static final int[] ${p[2]} = ${p[3]};\n"
            else sb << "    public static final int ${p[2]} = ${p[3]};\n"
        }
        sb << "  }\n"
    }
    sb << "}\n"
    def f = new File(rJava, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.text = sb.toString()
}
def libPackages = [:]
aars.each { lib ->
    def mf = new File(lib.dir, 'AndroidManifest.xml')
    def libR = new File(lib.dir, 'R.txt')
    if (!mf.exists() || !libR.exists()) return
    def pkg = new XmlSlurper().parse(mf).@package.text()
    if (!pkg || pkg == appPackage) return
    def keys = libPackages.computeIfAbsent(pkg) { [] as Set }
    libR.eachLine { l -> def p = l.split(' ', 4); if (p.length >= 3) keys << "${p[1]} ${p[2]}".toString() }
}
libPackages.each { pkg, keys -> writeR(pkg, keys) }
def rFinal = new File(target, 'generated-sources/r')
rFinal.deleteDir()
rJava.renameTo(rFinal)
log.info("android: resources linked, R written for $appPackage and ${libPackages.size()} library packages")

def testConfig = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = """android_merged_manifest=${merged.absolutePath.replace('\\', '/')}
android_resource_apk=${apk.absolutePath.replace('\\', '/')}
android_custom_package=$appPackage
"""
