/*
 * The Android part of the Maven build (run by exec-maven-plugin in generate-sources, as `java AndroidBuild.java`):
 * 1. unpacks the served AARs: their classes onto the class path (target/classes, test-only ones target/test-classes),
 *    their res into a staged copy, mended where Debian's aapt (v1, API 29 framework) cannot read it;
 * 2. runs aapt over src/main/res and the AARs' res: target/resources.ap_ (the resource apk Robolectric reads through
 *    com/android/tools/test_config.properties) and the symbol table;
 * 3. writes R for the app package and every own R package (same value for the same name) and for each library.
 * usage: java AndroidBuild.java <basedir> <target>
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {
    /**
     * Passed to aapt with -I when packaging and dumped by frameworkAttrs, so android: references
     * are checked against this one framework apk.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String[] OWN_PACKAGES = {"com.example.baseapp", "com.example.lib_base", "com.obnenia.playlet",
            "com.obnenia.setting", "com.obnenia.szss", "com.obnenia.lib_ad", "com.obnenia.lib_net"};

    /**
     * Absolute paths assigned first thing in main from the two arguments; unpack reads target, so
     * they must be set before any other method runs.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();

        // Each list file holds AAR paths joined by the platform path separator; a missing file
        // gives an empty list.
        List<Path> runtime = aars(target.resolve("aar-runtime.txt"));
        List<Path> test = aars(target.resolve("aar-test.txt"));
        // An AAR on both lists stays only on the runtime list, so it is unpacked once, into
        // classes, and is treated as a library for resources and R.
        test.removeAll(runtime);
        List<Aar> libs = new ArrayList<>();
        // The stamp is the printed form of both lists; the run is fresh when the stamp file is
        // absent or differs, for example after one AAR is added or removed.
        String stamp = (runtime + "|" + test);
        Path stampFile = target.resolve("aars/stamp");
        boolean fresh = !Files.exists(stampFile) || !Files.readString(stampFile).equals(stamp);
        if (fresh) {
            // Only the unpacked AARs and classes are cleared, so classes from a removed AAR do not
            // linger; on a stale run unpack still runs, just to read each manifest package.
            delete(target.resolve("aars"));
            delete(target.resolve("classes"));
        }
        for (Path p : runtime) libs.add(unpack(p, target.resolve("classes"), fresh));
        for (Path p : test) unpack(p, target.resolve("test-classes"), fresh);
        // Written only after every unpack has returned, so a run that throws midway leaves the old
        // stamp or none, and the next run unpacks again.
        if (fresh) Files.writeString(stampFile, stamp);

        // Stage the resources: the app's own first, then each AAR's, mended for aapt v1.
        Path res = target.resolve("res");
        // Restaged on every run: copyRes copies non-XML files without replacing, so leftovers from
        // an earlier run would make it fail.
        delete(res);
        Set<String> frameworkAttrs = frameworkAttrs();
        List<Path> resDirs = new ArrayList<>();
        Path appRes = res.resolve("app");
        // Collects the names of the app's navigation files; libraries pass null, so only the app's
        // files feed R.navigation.
        Set<String> navigation = new TreeSet<>();
        if (Files.isDirectory(base.resolve("src/main/res"))) {
            // The app's res goes first among the -S options; aapt lets the leftmost directory win
            // a clash, so the app's values override the libraries'.
            copyRes(base.resolve("src/main/res"), appRes, frameworkAttrs, navigation);
            resDirs.add(appRes);
        }
        for (Aar lib : libs) {
            if (!Files.isDirectory(lib.dir.resolve("res"))) continue;
            Path out = res.resolve(lib.dir.getFileName());
            copyRes(lib.dir.resolve("res"), out, frameworkAttrs, null);
            resDirs.add(out);
        }
        // Runs on the staged copies only, after every directory is in place, because definitions
        // and uses are matched within one directory.
        expandMacros(resDirs);
        // Forward @id references: declare every @+id seen.
        Set<String> ids = new TreeSet<>();
        Pattern idRef = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        // Scans the staged XML of every directory, app and libraries alike; the TreeSet drops
        // duplicate names and sorts them.
        for (Path d : resDirs) for (Path f : files(d)) {
            if (!f.toString().endsWith(".xml")) continue;
            Matcher m = idRef.matcher(Files.readString(f, StandardCharsets.UTF_8));
            while (m.find()) ids.add(m.group(1));
        }
        Path idDir = res.resolve("ids/values");
        Files.createDirectories(idDir);
        // One values file declares every name, e.g. <item type="id" name="btnClose"/>, so an @id
        // reference met before its @+id still resolves.
        Files.writeString(idDir.resolve("ids.xml"), "<resources>\n" + ids.stream()
                .map(i -> "<item type=\"id\" name=\"" + i + "\"/>").collect(Collectors.joining("\n")) + "\n</resources>\n");
        // Added last, so this generated directory has the lowest precedence.
        resDirs.add(res.resolve("ids"));

        // aapt
        Path rOut = target.resolve("aapt");
        delete(rOut);
        Files.createDirectories(rOut);
        // -f overwrites output, -m creates package folders under the -J directory, and -M names
        // the manifest whose package aapt uses.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "-M",
                base.resolve("src/main/AndroidManifest.xml").toString()));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        // --auto-add-overlay lets later -S directories add resources the first lacks; -J and
        // --output-text-symbols put R.java and R.txt into rOut; -F writes the resource apk.
        cmd.addAll(List.of("--auto-add-overlay", "-I", FRAMEWORK, "-J", rOut.toString(),
                "--output-text-symbols", rOut.toString(), "-F", target.resolve("resources.ap_").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        run(cmd);

        // R classes
        Map<String, Map<String, String>> symbols = readSymbols(rOut.resolve("R.txt"));
        // Navigation files were staged as xml resources, so each R.navigation name takes the xml
        // value of the same name; a name without one maps to null and writeR leaves it out.
        Map<String, String> xml = symbols.getOrDefault("xml", Map.of());
        Map<String, String> nav = new LinkedHashMap<>();
        for (String n : navigation) nav.put(n, xml.get(n));
        if (!nav.isEmpty()) symbols.put("navigation", nav);
        Path gen = target.resolve("generated-sources/r");
        delete(gen);
        // Each own package gets the whole table with final fields, so code in any of them sees the
        // same value for a name.
        for (String pkg : OWN_PACKAGES) writeR(gen, pkg, symbols, symbols, true);
        // Per library package, the union of the names in the R.txt of each AAR declaring it; only
        // names are used, values come from the app table.
        Map<String, Map<String, Map<String, String>>> libSymbols = new TreeMap<>();
        for (Aar lib : libs) {
            if (lib.pkg == null || !Files.exists(lib.dir.resolve("R.txt"))) continue;
            Map<String, Map<String, String>> names = readSymbols(lib.dir.resolve("R.txt"));
            Map<String, Map<String, String>> all = libSymbols.computeIfAbsent(lib.pkg, k -> new TreeMap<>());
            names.forEach((type, m) -> all.computeIfAbsent(type, k -> new LinkedHashMap<>()).putAll(m));
        }
        // Packages that are also own packages are skipped, keeping the full table already written
        // for them; the others list only their own names, non-final.
        for (var e : libSymbols.entrySet())
            if (!Arrays.asList(OWN_PACKAGES).contains(e.getKey())) writeR(gen, e.getKey(), e.getValue(), symbols, false);

        // Robolectric reads the app's resources, manifest and assets from the resource apk.
        Path config = target.resolve("test-classes/com/android/tools");
        Files.createDirectories(config);
        // Backslashes become slashes because a properties file reads a backslash as an escape,
        // which would corrupt a Windows path.
        Files.writeString(config.resolve("test_config.properties"),
                "android_resource_apk=" + target.resolve("resources.ap_").toString().replace("\\", "/") + "\n");
    }

    /**
     * dir is the unpacked AAR folder; pkg is the manifest's package attribute, or null when there
     * is no manifest or no attribute.
     */
    record Aar(Path dir, String pkg) {}

    static List<Path> aars(Path list) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(list)) return out;
        // Trimming drops the trailing newline; blank entries, including the single empty string an
        // empty file splits into, are skipped.
        for (String s : Files.readString(list).trim().split(File.pathSeparator)) if (!s.isBlank()) out.add(Paths.get(s));
        return out;
    }

    /** Unzips an AAR to target/aars/NAME and its classes.jar and libs/*.jar into classes. */
    static Aar unpack(Path aar, Path classes, boolean fresh) throws IOException {
        // Only a trailing .aar is cut, so foo.aar unpacks to aars/foo.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aars").resolve(name);
        if (fresh) {
            unzip(Files.newInputStream(aar), dir, n -> true);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
            // Each jar is merged into the shared classes folder; jar manifests, module descriptors
            // and META-INF/versions entries are left out.
            for (Path jar : jars)
                unzip(Files.newInputStream(jar), classes, n -> !n.equals("META-INF/MANIFEST.MF")
                        && !n.endsWith("module-info.class") && !n.startsWith("META-INF/versions/"));
        }
        // Read on every run, fresh or not, from the manifest already on disk; only the first
        // package="..." match counts.
        String pkg = null;
        Path manifest = dir.resolve("AndroidManifest.xml");
        if (Files.exists(manifest)) {
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (m.find()) pkg = m.group(1);
        }
        return new Aar(dir, pkg);
    }

    static void unzip(InputStream in, Path to, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || !keep.test(n)) continue;
                Path out = to.resolve(n).normalize();
                // An entry whose normalized path leaves the target folder, such as ../x, is not
                // written.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                // A service file an earlier jar already wrote gets this entry's lines appended
                // after a newline, so registrations from all jars are kept.
                if (n.startsWith("META-INF/services/") && Files.exists(out)) {
                    Files.write(out, ("\n" + new String(zip.readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8),
                            StandardOpenOption.APPEND);
                } else {
                    // Any other existing file is overwritten, so for a name found in several jars
                    // the last one unpacked wins; Files.copy reads only the current entry.
                    Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static Set<String> frameworkAttrs() throws Exception {
        // Error output is merged in, and the stream is read to the end before waitFor, so the
        // process cannot stall on a full pipe.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Set<String> out = new HashSet<>();
        // Collects each name written as android:attr/NAME: in the dump, decoding the output with
        // the default charset.
        Matcher m = Pattern.compile("android:attr/([A-Za-z0-9_]+):").matcher(new String(p.getInputStream().readAllBytes()));
        while (m.find()) out.add(m.group(1));
        p.waitFor();
        return out;
    }

    /**
     * Matches a folder ending in -vN, e.g. values-v31 or drawable-night-v30; copyRes skips those
     * with N above 29 and keeps values-v29.
     */
    static final Pattern QUALIFIED_V = Pattern.compile(".*-v(\\d+)$");
    /**
     * A self-closing <attr> that declares an android: attribute.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\s[^>]*name=\"android:([A-Za-z0-9_]+)\"[^>]*/>");
    /**
     * A style <item> setting an android: attribute, with a plain-text body and no nested element.
     */
    static final Pattern ANDROID_ITEM = Pattern.compile("<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>");

    /** Copies a res folder, mending what aapt v1 against the API 29 framework rejects. */
    static void copyRes(Path from, Path to, Set<String> frameworkAttrs, Set<String> navigation) throws IOException {
        for (Path f : files(from)) {
            Path rel = from.relativize(f);
            // The first path part is the qualified folder, such as values-night; a file lying
            // directly in res gets an empty name and no folder rules.
            String dir = rel.getNameCount() > 1 ? rel.getName(0).toString() : "";
            Matcher v = QUALIFIED_V.matcher(dir);
            if (v.matches() && Integer.parseInt(v.group(1)) > 29) continue;
            // App res only: navigation/main.xml moves to xml/main.xml and navigation-land/a.xml to
            // xml-land/a.xml, recording main and a as navigation names.
            if (navigation != null && dir.startsWith("navigation")) {
                String name = f.getFileName().toString().replaceAll("\\.xml$", "");
                navigation.add(name);
                rel = Paths.get(dir.replaceFirst("^navigation", "xml")).resolve(rel.subpath(1, rel.getNameCount()));
            }
            Path out = to.resolve(rel);
            Files.createDirectories(out.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, out); continue; }
            String s = Files.readString(f, StandardCharsets.UTF_8);
            // Applied to every XML file of every directory, matching the move of navigation files
            // into xml folders.
            s = s.replace("@navigation/", "@xml/");
            if (dir.startsWith("values")) {
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // A dimen whose value ends in %, such as 50%, becomes a dimen item of fraction
                // format.
                s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\">([^<]*%)</dimen>",
                        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                // A framework attribute keeps its declaration minus any format="..."; an attribute
                // the framework lacks is removed entirely.
                s = replace(s, ANDROID_ATTR, m -> frameworkAttrs.contains(m.group(1))
                        ? m.group().replaceAll("\\s+format=\"[^\"]*\"", "") : "");
                s = replace(s, ANDROID_ITEM, m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
            }
            Files.writeString(out, s, StandardCharsets.UTF_8);
        }
    }

    /** Material's <macro> elements: expands each @macro/name in that res and drops the definitions. */
    static void expandMacros(List<Path> resDirs) throws IOException {
        // Only macros with a plain-text body are matched; the body is trimmed before use.
        Pattern def = Pattern.compile("<macro\\s+name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path d : resDirs) {
            // Collected per directory, so a macro is expanded only in files of the same directory.
            Map<String, String> macros = new HashMap<>();
            List<Path> all = files(d);
            for (Path f : all) {
                if (!f.toString().endsWith(".xml")) continue;
                Matcher m = def.matcher(Files.readString(f, StandardCharsets.UTF_8));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
            if (macros.isEmpty()) continue;
            for (Path f : all) {
                if (!f.toString().endsWith(".xml")) continue;
                String s = Files.readString(f, StandardCharsets.UTF_8), t = def.matcher(s).replaceAll("");
                // A use is replaced only when followed by < or ", so @macro/a inside @macro/ab is
                // left alone; text="@macro/m" with body ?attr/x becomes text="?attr/x".
                for (var e : macros.entrySet()) t = t.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                        .replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
                if (!t.equals(s)) Files.writeString(f, t, StandardCharsets.UTF_8);
            }
        }
    }

    static String replace(String s, Pattern p, java.util.function.Function<Matcher, String> f) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    /** R.txt: type -> name -> value ("0x7f..." or "{ 0x.., .. }" or an index). */
    static Map<String, Map<String, String>> readSymbols(Path txt) throws IOException {
        Map<String, Map<String, String>> out = new TreeMap<>();
        for (String line : Files.readAllLines(txt)) {
            // A line like int id btnClose 0x7f0a0001 splits into Java type, resource type, name
            // and value; the limit of 4 keeps an int[] value such as { 0x1, 0x2 } whole.
            String[] p = line.trim().split("\\s+", 4);
            if (p.length < 4) continue;
            // Stores "int 0x7f0a0001", which writeR splits again at the first space; names keep
            // R.txt order, types are sorted.
            out.computeIfAbsent(p[1], k -> new LinkedHashMap<>()).put(p[2], p[0] + " " + p[3]);
        }
        return out;
    }

    /** Writes PKG.R with the names of `names` and the app's values; a library's fields are not final, as AGP writes them. */
    static void writeR(Path gen, String pkg, Map<String, Map<String, String>> names,
                       Map<String, Map<String, String>> values, boolean isFinal) throws IOException {
        StringBuilder sb = new StringBuilder("/* Generated by build/AndroidBuild.java from aapt's symbols. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n");
        String mod = isFinal ? "public static final " : "public static ";
        // Types come from names; a type absent from values yields an empty nested class.
        for (var t : names.entrySet()) {
            Map<String, String> vals = values.getOrDefault(t.getKey(), Map.of());
            sb.append("    public static final class ").append(t.getKey()).append(" {\n");
            for (String name : t.getValue().keySet()) {
                String v = vals.get(name);
                // A styleable name like Foo_android_bar that the app table lacks falls back to the
                // app's Foo_bar.
                if (v == null && t.getKey().equals("styleable") && name.contains("_android_"))
                    v = vals.get(name.replace("_android_", "_"));
                if (v == null) continue;
                // The Java type is int or int[]; an int[] value { 0x1, 0x2 } is written as new
                // int[]{ 0x1, 0x2 }.
                String type = v.substring(0, v.indexOf(' ')), val = v.substring(v.indexOf(' ') + 1);
                sb.append("        ").append(mod).append(type).append(' ').append(name).append(" = ")
                        .append(type.equals("int[]") ? "new int[]" + val : val).append(";\n");
            }
            sb.append("    }\n");
        }
        sb.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit fails the build, naming only the first two words, e.g. aapt package; the
        // tool's own output already reached the console through inheritIO.
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }

    static List<Path> files(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        // Sorted, so staging and scanning visit files in the same order on every run; a missing
        // directory gives an empty list.
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    }

    static void delete(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order visits children before parents, so each directory is empty when it is
        // deleted.
        try (Stream<Path> s = Files.walk(p)) { for (Path f : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(f); }
    }
}
