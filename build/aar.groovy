// Maven cannot read Android archives (AARs): this unpacks each one, puts its classes on the
// class path, and runs Debian's aapt over the app's and the libraries' resources. aapt writes the
// R classes and the resource package (.ap_) that Robolectric loads through test_config.properties.
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def base = project.basedir
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def framework = '/usr/share/android-framework-res/framework-res.apk'

def unzip = { File zip, File into ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().findAll { !it.directory }.each { e ->
            def out = new File(into, e.name)
            out.parentFile.mkdirs()
            out.withOutputStream { o -> o << z.getInputStream(e) }
        }
    }
}

// aapt 1 does not know the <id name=..> form of these libraries' values files.
def fixup = { File res ->
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def text = f.text
        def fixed = text.replaceAll(/<id name=/, '<item type="id" name=')
        if (fixed != text) f.text = fixed
    }
}

def resDirs = [new File(base, 'src/main/res')]
def packages = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aar/${a.groupId}-${a.artifactId}")
    dir.deleteDir()
    unzip(a.file, dir)
    def classes = new File(target, a.scope == 'test' ? 'test-classes' : 'classes')
    ([new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles() ?: []))
            .findAll { it.name.endsWith('.jar') && it.exists() }.each { unzip(it, classes) }
    def res = new File(dir, 'res')
    if (a.scope != 'test' && res.directory && res.list().length > 0) {
        fixup(res)
        resDirs << res
        packages << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    }
}

def generated = new File(target, 'generated-sources/r')
generated.mkdirs()
def apk = new File(target, 'app.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path, '-I', framework]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['--extra-packages', packages.join(':'), '-J', generated.path, '-F', apk.path]
def proc = cmd.execute()
proc.consumeProcessOutput(System.out, System.err)
if (proc.waitFor() != 0) throw new IllegalStateException('aapt failed: ' + cmd.join(' '))

project.addCompileSourceRoot(generated.path)
project.addCompileSourceRoot(new File(base, 'stubs').path)

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${manifest.path}
android_resource_apk=${apk.path}
android_custom_package=com.calbevel.KTM_RC_125_Wallpapers
"""
