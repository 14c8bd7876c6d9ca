// Android support for a plain Maven build. Runs once per build at the `initialize` phase
// (gmavenplus `execute`; that goal makes Maven resolve the test class path first).
//  1. Unpacks every AAR dependency to target/aar/<g>_<a>_<v>/ (classes.jar, libs/*.jar, res/, AndroidManifest.xml).
//  2. Re-points each AAR artifact at its classes.jar as a class-path jar and adds its libs/*.jar, so kapt,
//     kotlinc, javac (main and test) and surefire all see them.
//  3. Makes library res compilable by Debian's aapt2 2.19 against the API-29 framework-res.apk:
//     drops -v30+ qualified dirs, drops lines naming API-30+ framework attrs (android:lStar), inlines <macro>s.
//  4. aapt2 compile (per library, cached) + aapt2 link -> app R.java, R.txt and target/resources.ap_;
//     then one small R.java per AAR package from its R.txt with the app IDs (as AGP does).
//  5. Gives kapt a copy of src/main/java without the committed Dagger/Hilt output (drop-twins.groovy then
//     deletes kapt's twins of it), and adds stubs/ as source roots.
//  6. Writes com/android/tools/test_config.properties (Robolectric binary resources) to target/test-classes.
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def basedir = project.basedir
def target = new File(project.build.directory)
def props = project.properties
def appPackage = props['android.package']
def frameworkRes = props['android.framework.res'] ?: '/usr/share/android-framework-res/framework-res.apk'
def aapt2 = props['android.aapt2'] ?: 'aapt2'  // Debian package aapt: /usr/bin/aapt2 (2.19-debian)
def maxApi = (props['android.res.maxApi'] ?: '29') as int
def aarRoot = new File(target, 'aar')
def flatDir = new File(target, 'aapt2')
def genR = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')
def manifest = new File(basedir, 'src/main/AndroidManifest.xml')

def run = { List<String> cmd ->
  def p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
  def out = p.inputStream.getText('UTF-8')
  if (p.waitFor() != 0)
    throw new IllegalStateException("failed: ${cmd.take(3).join(' ')} ...\n" + out.readLines().take(40).join('\n'))
}

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.extension = 'jar'
jarHandler.language = 'java'
jarHandler.addedToClasspath = true

// Framework attrs newer than the framework-res.apk we link against (API 29).
def newFrameworkAttr = ~/"android:(lStar)"/
def macroTag = ~/(?s)\s*<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/

def patchRes = { File res ->
  res.eachDir { d ->
    def m = (d.name =~ /-v(\d+)(-|$)/)
    if (m.find() && (m.group(1) as int) > maxApi) d.deleteDir()
  }
  def macros = [:]
  res.eachDirMatch(~/values.*/) { d -> d.eachFileMatch(~/.*\.xml/) { f -> (f.getText('UTF-8') =~ macroTag).each { macros[it[1]] = it[2].trim() } } }
  res.eachDir { d -> d.eachFileMatch(~/.*\.xml/) { f ->
    def t = f.getText('UTF-8'), t2 = t
    if (d.name.startsWith('values')) {
      t2 = t2.readLines().findAll { !(it =~ newFrameworkAttr) }.join('\n') + '\n'
      t2 = t2.replaceAll(macroTag, '')
    }
    if (macros) t2 = t2.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] ?: all }
    if (t2 != t) f.write(t2, 'UTF-8')
  } }
}

def libs = []
def extraArtifacts = []
project.artifacts.each { a ->
  if (a.type != 'aar') return
  def name = "${a.groupId}_${a.artifactId}_${a.version}"
  def dir = new File(aarRoot, name)
  def marker = new File(dir, '.unpacked')
  if (!marker.exists() || marker.lastModified() < a.file.lastModified()) {
    dir.deleteDir(); dir.mkdirs()
    new ZipFile(a.file).withCloseable { zip ->
      zip.entries().each { e ->
        def n = e.name
        if (e.isDirectory() || !(n in ['classes.jar', 'AndroidManifest.xml', 'R.txt'] || n.startsWith('res/') ||
            (n.startsWith('libs/') && n.endsWith('.jar')))) return
        def out = new File(dir, n); out.parentFile.mkdirs()
        zip.getInputStream(e).withCloseable { ins -> out.withOutputStream { it << ins } }
      }
    }
    def res = new File(dir, 'res')
    if (res.isDirectory()) {
      patchRes(res)
      flatDir.mkdirs()
      run([aapt2, 'compile', '--dir', res.path, '-o', new File(flatDir, name + '.flata').path])
    }
    marker.text = a.toString()
  }
  def classes = new File(dir, 'classes.jar')
  if (classes.exists()) { a.file = classes; a.artifactHandler = jarHandler }
  new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { j ->
    def x = new DefaultArtifact(a.groupId, a.artifactId, a.versionRange, a.scope, 'jar', 'libs-' + (j.name - '.jar'), jarHandler)
    x.file = j; x.resolved = true
    extraArtifacts << x
  }
  def mf = new File(dir, 'AndroidManifest.xml')
  def pm = mf.exists() ? (mf.getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/) : null
  libs << [pkg: pm?.find() ? pm.group(1) : null, flat: new File(flatDir, name + '.flata'), rtxt: new File(dir, 'R.txt')]
}
if (extraArtifacts) {
  def all = new LinkedHashSet(project.artifacts); all.addAll(extraArtifacts)
  project.resolvedArtifacts = all
}

// ---- aapt2: app res + library res -> R.java (app + every AAR package) and resources.ap_ ----
def t0 = System.currentTimeMillis()
genR.deleteDir(); genR.mkdirs(); flatDir.mkdirs()
def appFlat = new File(flatDir, 'app.flata')
appFlat.delete()
def appRes = new File(basedir, 'src/main/res')
if (appRes.isDirectory()) run([aapt2, 'compile', '--dir', appRes.path, '-o', appFlat.path])
def rTxt = new File(target, 'R.txt')
def cmd = [aapt2, 'link', '-o', apk.path, '-I', frameworkRes, '--manifest', manifest.path,
           '--java', genR.path, '--output-text-symbols', rTxt.path, '--auto-add-overlay']
def assets = new File(basedir, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
// overlay semantics: the last one wins, so lowest priority first (libraries in reverse class-path order), app last
libs.reverse().findAll { it.flat.exists() }.each { cmd += ['-R', it.flat.path] }
if (appFlat.exists()) cmd += ['-R', appFlat.path]
run(cmd)

// Library R classes, as AGP makes them: the symbols each AAR's R.txt lists, with the app's final values.
def table = [:]
rTxt.eachLine { l -> def p = l.split(' ', 4); if (p.length == 4) table[p[1] + ' ' + p[2]] = p[3] }
def written = 0
libs.findAll { it.pkg && it.pkg != appPackage }.unique { it.pkg }.each { lib ->
  def lines = lib.rtxt.exists() ? lib.rtxt.readLines() : rTxt.readLines()
  def byType = new TreeMap<String, List<String>>()
  lines.each { l ->
    def p = l.split(' ', 4); if (p.length != 4) return
    def (kind, type, name, own) = p
    def v = table[type + ' ' + name]
    if (v == null && type == 'styleable' && name.contains('_android_'))   // attr dropped for API 29 (android:lStar)
      v = table[type + ' ' + name.replace('_android_', '_')]
    if (v == null) v = own  // resource filtered out above: keep the library's placeholder so the field exists
    byType.computeIfAbsent(type) { [] } << "    public static final ${kind} ${name} = ${v};".toString()
  }
  def out = new File(genR, lib.pkg.replace('.', '/') + '/R.java')
  out.parentFile.mkdirs()
  out.withWriter('UTF-8') { w ->
    w << "package ${lib.pkg};\n\npublic final class R {\n  private R() {}\n"
    byType.each { type, fields -> w << "  public static final class ${type} {\n    private ${type}() {}\n" << fields.join('\n') << "\n  }\n" }
    w << "}\n"
  }
  written++
}
log.info("aapt2: ${libs.count { it.flat.exists() }} library res sets, ${written} library R classes, ${System.currentTimeMillis() - t0} ms")

// Committed Dagger/Hilt output stays and is compiled; kapt reads the sources without it (else: duplicate class),
// and its twins in the kapt output are deleted after kapt (build-support/drop-twins.groovy).
def committedName = ~/.*(Factory|_HiltModules.*|_GeneratedInjector|_MembersInjector)\.java/
def javaDir = new File(basedir, 'src/main/java')
def mirror = new File(target, 'kapt-sources')
mirror.deleteDir(); mirror.mkdirs()
javaDir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
  if (f.name ==~ committedName) return
  def out = new File(mirror, javaDir.toPath().relativize(f.toPath()).toString())
  out.parentFile.mkdirs(); out.bytes = f.bytes
}
project.compileSourceRoots.remove(javaDir.path)
project.addCompileSourceRoot(mirror.path)

project.addCompileSourceRoot(genR.path)
// stubs/: stand-ins for libraries no registry serves (built with the app) and the MangaDex server (tests, start)
project.addCompileSourceRoot(new File(basedir, 'stubs/java').path)
project.addTestCompileSourceRoot(new File(basedir, 'src/test/kotlin').path)
project.addTestCompileSourceRoot(new File(basedir, 'stubs/servidor').path)

// ---- Robolectric: binary resources from the aapt2-built APK ----
def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${appPackage}
"""
