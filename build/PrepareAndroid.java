/*
 * Copies what an Android build needs out of AARs and into a plain Java build, in one pass that
 * main drives. main scans the main folder and then the test folder, each in name order. For each
 * AAR, unpack adds the parsed manifest to a list that main shares with mergeManifests, and
 * extracts jars and rewritten resources unless a stamp file shows the AAR unchanged. The merged
 * manifest, the res folders and the packages chosen by readsOwnR then go into one aapt run. The
 * properties file is written last, so any exception or aapt failure stops main before it.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * The part of an Android build that Maven lacks, run by exec-maven-plugin before the compilers:
 * unpacks the AARs that copy-dependencies put in target/aar (classes and libs into target/classes,
 * test AARs into target/test-classes, res into target/aar-res with the aapt2-only forms rewritten),
 * merges the libraries' manifest entries into the app manifest, runs Debian's aapt to make R for the
 * app and for each library whose code reads its own R plus the linked resource package, and writes
 * the test_config.properties through which Robolectric finds them.
 *
 * Usage: java build/PrepareAndroid.java <basedir> <framework-res.apk>
 */
public class PrepareAndroid {
    /**
     * Namespace that fixNames and key read android:name and android:value from; these lookups need
     * parse to be namespace-aware.
     */
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /** Packages whose R class the sources already hold (src/main/java/androidx/lifecycle/ktx/R.java). */
    static final Set<String> COMMITTED_R = Set.of("androidx.lifecycle.ktx");

    /**
     * Expects args[0] as the project directory and args[1] as the framework resource APK given to
     * aapt with -I. Since base is absolute, every path written to the properties file is absolute.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        String frameworkRes = args[1];
        Path target = base.resolve("target");
        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        Path aarRes = target.resolve("aar-res");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        List<Path> resDirs = new ArrayList<>();
        // A TreeSet removes duplicate packages and keeps them sorted, so the --extra-packages
        // value is the same on every run.
        Set<String> rPackages = new TreeSet<>();
        List<Document> libManifests = new ArrayList<>();
        // Main comes before test, so resDirs lists main AAR resources ahead of test ones.
        for (String scope : List.of("main", "test")) {
            Path dir = target.resolve("aar").resolve(scope);
            if (!Files.isDirectory(dir)) continue;
            List<Path> aars = new ArrayList<>();
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir, "*.aar")) { ds.forEach(aars::add); }
            // Directory listing order is unspecified; sorting fixes the order of res overlays and
            // of merged manifests.
            Collections.sort(aars);
            for (Path aar : aars) {
                // For example, core-1.0.aar becomes core-1.0 and extracts to
                // target/aar-res/core-1.0.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path resOut = aarRes.resolve(name);
                String pkg = unpack(aar, scope.equals("main") ? classes : testClasses, resOut, libManifests);
                // Checked even when unpack skipped extraction, since an earlier run's files are
                // still on disk.
                if (Files.isDirectory(resOut.resolve("res"))) resDirs.add(resOut.resolve("res"));
                // pkg is null for an AAR without a manifest. Packages in COMMITTED_R already have
                // an R class in the sources, so they are left out.
                if (pkg != null && !COMMITTED_R.contains(pkg) && readsOwnR(aar, pkg)) rPackages.add(pkg);
            }
        }

        Path manifest = target.resolve("merged").resolve("AndroidManifest.xml");
        String appPackage = mergeManifests(base.resolve("src/main/AndroidManifest.xml"), libManifests, manifest);
        // aapt already writes an R class for the manifest package, so the app package is dropped
        // from the extra list.
        rPackages.remove(appPackage);

        Path gen = target.resolve("generated-sources").resolve("r");
        Path apk = target.resolve("resources.ap_");
        Files.createDirectories(gen);
        // -m puts R.java in package folders under gen. --auto-add-overlay lets a later -S folder
        // add resources that earlier folders lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", frameworkRes, "-F", apk.toString(),
                "-J", gen.toString(), "--min-sdk-version", "21", "--target-sdk-version", "30"));
        // For example, androidx.core and androidx.fragment become
        // "androidx.core:androidx.fragment", and aapt writes an identical R under each name.
        if (!rPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", rPackages)); }
        Path appRes = base.resolve("src/main/res");
        // aapt gives the first matching -S folder precedence, so app resources override library
        // ones, and main libraries override test ones.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // inheritIO sends aapt's output and errors straight to the build log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Placed under test-classes so that this path is found on the test classpath.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + appPackage + "\n");
    }

    /** Unpacks one AAR; returns its manifest package. */
    static String unpack(Path aar, Path classesOut, Path resOut, List<Document> manifests) throws Exception {
        String pkg = null;
        Path stamp = resOut.resolve(".unpacked");
        // Fresh only when the stamp is at least as new as the AAR. A missing stamp, or an AAR
        // replaced after the last extraction, triggers a full re-extract.
        boolean fresh = Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            ZipEntry me = zip.getEntry("AndroidManifest.xml");
            if (me != null) {
                // The manifest is parsed on every run, even when fresh, because mergeManifests
                // needs every library manifest each time.
                Document doc = parse(zip.getInputStream(me));
                pkg = doc.getDocumentElement().getAttribute("package");
                manifests.add(doc);
            }
            if (fresh) return pkg;
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unzipJar(zip.getInputStream(e), classesOut);
                } else if (n.startsWith("res/")) {
                    // The res/ prefix is kept, so resOut/res is the folder that main passes to
                    // aapt.
                    Path out = resOut.resolve(n);
                    Files.createDirectories(out.getParent());
                    byte[] bytes = zip.getInputStream(e).readAllBytes();
                    // Only XML is decoded and rewritten; images and other files are copied byte
                    // for byte.
                    if (n.endsWith(".xml")) bytes = fixAapt2Forms(n, new String(bytes, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    Files.write(out, bytes);
                }
            }
        }
        // Creates the folder even for an AAR without res, so the stamp can always be written.
        Files.createDirectories(resOut);
        // Written only after every entry has been extracted. If the loop throws, no stamp exists
        // and the next run extracts again.
        Files.writeString(stamp, "");
        return pkg;
    }

    static void unzipJar(InputStream in, Path out) throws IOException {
        try (ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                // Each jar has its own manifest, signature files and module-info.class at the same
                // paths, so copying them would make jars overwrite one another.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")
                        || n.startsWith("META-INF/versions/") || n.equals("module-info.class")) continue;
                Path f = out.resolve(n).normalize();
                // An entry such as ../a.class normalizes to a path outside out and is skipped.
                if (!f.startsWith(out)) continue;
                Files.createDirectories(f.getParent());
                // Reads from z only up to the end of the current entry, then the loop moves to the
                // next one.
                Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** aapt (v1) rejects some forms that aapt2 accepts in library resources: rewrite them. */
    static String fixAapt2Forms(String name, String xml) {
        // startsWith also matches qualified folders such as res/values-v21.
        if (name.startsWith("res/values")) {
            // For example, <id name="a"/> becomes <item type="id" name="a"/>.
            xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // DOTALL lets a block span lines. The lazy .*? stops at the first closing tag, so each
            // declare-styleable is matched on its own.
            Matcher m = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL).matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                Matcher attr = Pattern.compile("<attr\\b[^>]*>").matcher(m.group());
                StringBuilder block = new StringBuilder();
                while (attr.find()) {
                    String tag = attr.group();
                    // Only attributes from the android: namespace lose their format. For example,
                    // <attr name="android:text" format="string"/> becomes <attr
                    // name="android:text"/>, and <attr name="x" format="string"/> is unchanged.
                    if (tag.contains("name=\"android:")) tag = tag.replaceAll("\\s+format=\"[^\"]*\"", "");
                    // quoteReplacement makes any $ or \ in the tag literal instead of a group
                    // reference.
                    attr.appendReplacement(block, Matcher.quoteReplacement(tag));
                }
                attr.appendTail(block);
                m.appendReplacement(sb, Matcher.quoteReplacement(block.toString()));
            }
            m.appendTail(sb);
            xml = sb.toString();
        } else if (name.startsWith("res/layout")) {
            // "@id/a" becomes "@+id/a", so an id that a layout only references is also declared.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml;
    }

    /** True when the AAR's classes refer to the R class of their own package. */
    static boolean readsOwnR(Path aar, String pkg) throws IOException {
        // Class files name classes with slashes. For package a.b the needle is "a/b/R$", which
        // matches references to nested classes such as a/b/R$id.
        byte[] needle = (pkg.replace('.', '/') + "/R$").getBytes(StandardCharsets.UTF_8);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            // Only classes.jar is searched; jars under libs/ are not.
            ZipEntry cj = zip.getEntry("classes.jar");
            if (cj == null) return false;
            try (ZipInputStream z = new ZipInputStream(zip.getInputStream(cj))) {
                for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                    // Returns at the first class that contains the needle.
                    if (e.getName().endsWith(".class") && indexOf(z.readAllBytes(), needle) >= 0) return true;
                }
            }
        }
        return false;
    }

    static int indexOf(byte[] hay, byte[] needle) {
        outer:
        for (int i = 0; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /**
     * Adds the libraries' permissions and application components to the app manifest, as the Android
     * manifest merger does: relative class names made absolute, ${applicationId} replaced, and the
     * children of components declared by several libraries (registrar meta-data) merged into one.
     */
    static String mergeManifests(Path appManifest, List<Document> libs, Path out) throws Exception {
        Document app = parse(Files.newInputStream(appManifest));
        Element root = app.getDocumentElement();
        String appPackage = root.getAttribute("package");
        Element application = firstChild(root, "application");
        Map<String, Element> byKey = new HashMap<>();
        // Indexes what the app already declares, so that library entries with the same key are
        // merged instead of added twice.
        for (Element c : children(root)) byKey.put(key(c), c);
        for (Element c : children(application)) byKey.put(key(c), c);
        for (Document lib : libs) {
            Element lroot = lib.getDocumentElement();
            String libPackage = lroot.getAttribute("package");
            for (Element c : children(lroot)) {
                // Also matches uses-permission-sdk-23, which shares the prefix.
                if (!c.getTagName().startsWith("uses-permission")) continue;
                Element copy = (Element) app.importNode(c, true);
                // Runs before key is computed, so ".A" from a library and the app's absolute
                // "lib.A" produce the same key.
                fixNames(copy, libPackage, appPackage);
                if (!byKey.containsKey(key(copy))) {
                    // Permissions go before application, where the manifest expects them.
                    root.insertBefore(copy, application);
                    byKey.put(key(copy), copy);
                }
            }
            Element lapp = firstChild(lroot, "application");
            if (lapp == null) continue;
            for (Element c : children(lapp)) {
                Element copy = (Element) app.importNode(c, true);
                fixNames(copy, libPackage, appPackage);
                Element existing = byKey.get(key(copy));
                if (existing == null) {
                    application.appendChild(copy);
                    byKey.put(key(copy), copy);
                } else {
                    // When a component is declared twice, the first declaration's attributes are
                    // kept, and only children with unseen keys are added. For example, two
                    // libraries that declare the same provider with different meta-data end up
                    // with one provider holding both.
                    Set<String> have = new HashSet<>();
                    for (Element e : children(existing)) have.add(key(e));
                    for (Element e : children(copy)) if (have.add(key(e))) existing.appendChild(e.cloneNode(true));
                }
            }
        }
        Files.createDirectories(out.getParent());
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        try (OutputStream os = Files.newOutputStream(out)) { t.transform(new DOMSource(app), new StreamResult(os)); }
        return appPackage;
    }

    static void fixNames(Element e, String libPackage, String appPackage) {
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            // ${applicationId} is replaced in every attribute, whatever its namespace.
            String v = a.getValue().replace("${applicationId}", appPackage);
            if (ANDROID_NS.equals(a.getNamespaceURI()) && a.getLocalName().equals("name") && v.startsWith(".")
                    && !e.getTagName().equals("meta-data")) v = libPackage + v;
            a.setValue(v);
        }
        for (Element c : children(e)) fixNames(c, libPackage, appPackage);
    }

    static String key(Element e) {
        // A missing attribute reads as an empty string, so all elements with neither attribute
        // share one key per tag; for example, each intent-filter gives "intent-filter::".
        return e.getTagName() + ":" + e.getAttributeNS(ANDROID_NS, "name") + ":" + e.getAttributeNS(ANDROID_NS, "value");
    }

    static Document parse(InputStream in) throws Exception {
        var f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        // try (in) closes the stream even when parsing fails.
        try (in) { return f.newDocumentBuilder().parse(in); }
    }

    static Element firstChild(Element parent, String tag) {
        for (Element c : children(parent)) if (c.getTagName().equals(tag)) return c;
        return null;
    }

    static List<Element> children(Element parent) {
        List<Element> list = new ArrayList<>();
        // Returns a copy of the direct element children, so appending to parent does not change
        // what a loop over the result visits.
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) list.add((Element) n);
        return list;
    }
}
