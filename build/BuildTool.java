/*
 * Prepares a Maven project for compiling by working through the AARs in target/aars and then
 * generating resource and source inputs. main reads each AAR's manifest package and, when the set
 * of AAR names differs from the last run, unpacks jars into classes or test-classes and res
 * folders into target/aar-res. fixRes then rewrites the unpacked resources, aapt builds the R
 * classes and the resource package that the test config points at, and copySources copies
 * src/main/java into target/src-main. Stamp files under target decide whether the expansion and R
 * steps run again.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven before compiling: expands the AARs that Maven copied, makes R with aapt,
 * writes Robolectric's test_config.properties and copies the sources that are in the build.
 * Usage: java build/BuildTool.java <project dir>
 */
public class BuildTool {
    /**
     * Set at the start of main and read by every helper, so no helper works before main has run.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // The project dir defaults to the current directory and is made absolute, so every later
        // path, including the resDirs list written into r.stamp, is absolute.
        base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        target = base.resolve("target");
        Path aars = target.resolve("aars");
        Path stamp = target.resolve("aars.done");
        List<String> packages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        List<Path> files;
        try (Stream<Path> s = Files.list(aars)) {
            // Sorting fixes the order, so the joined name list compared with the stamp does not
            // depend on directory listing order.
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // The stamp holds the AARs last expanded, so an added or changed AAR is expanded again.
        String aarList = files.stream().map(f -> f.getFileName().toString()).collect(Collectors.joining("\n"));
        // expand is true when there is no stamp or the sorted name list differs from it, for
        // example after adding or removing one AAR.
        boolean expand = !Files.exists(stamp) || !Files.readString(stamp).equals(aarList);
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            // Test AARs are picked by name, e.g. androidx.test.ext.junit.aar or any name
            // containing ui-test; their classes go to test-classes and their packages and
            // resources are left out of R.
            boolean test = name.startsWith("androidx.test") || name.contains("ui-test");
            Path classes = target.resolve(test ? "test-classes" : "classes");
            // Each AAR gets its own res root under target/aar-res, so same-named files from
            // different AARs do not overwrite each other.
            Path res = target.resolve("aar-res").resolve(name).resolve("res");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // The manifest is read on every run, even without expanding, because the
                    // package list for R is not stored between runs.
                    if (n.equals("AndroidManifest.xml")) {
                        String m = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                        if (pm.find() && !test) packages.add(pm.group(1));
                    } else if (!expand || e.isDirectory()) {
                        continue;
                    } else if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), classes);
                    } else if (n.startsWith("res/") && !test) {
                        // substring(4) drops the leading "res/", so res/values/values.xml lands at
                        // aar-res/<name>/res/values/values.xml.
                        Path out = res.resolve(n.substring(4));
                        Files.createDirectories(out.getParent());
                        Files.write(out, zip.getInputStream(e).readAllBytes()); // fixRes rewrites it
                    }
                }
            }
            // Checked after the zip loop, so on a run without expansion the res folder kept from
            // before is still passed to aapt.
            if (Files.isDirectory(res) && !test) resDirs.add(res);
        }
        Files.createDirectories(target);
        if (expand) {
            // The stamp is written only after fixRes returns, so if fixRes throws, the next run
            // expands and rewrites again.
            fixRes(resDirs);
            Files.writeString(stamp, aarList);
        }
        aapt(packages, resDirs);
        copySources();
    }

    /**
     * Rewrites what only aapt2 reads into forms that Debian's aapt takes: the short form of ids,
     * macros (replaced by their values) and formats given to framework attrs in a styleable.
     */
    static void fixRes(List<Path> resDirs) throws IOException {
        // Macro names map to their trimmed text; a name defined in two files keeps the value read
        // last.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        List<Path> xmls = new ArrayList<>();
        for (Path r : resDirs) {
            try (Stream<Path> s = Files.walk(r)) {
                s.filter(f -> f.toString().endsWith(".xml")).forEach(xmls::add);
            }
        }
        // All macros are collected before any file is rewritten, because a file may use a macro
        // defined in another AAR.
        for (Path f : xmls) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : xmls) {
            String x = Files.readString(f);
            // For example <dimen name="w">50%</dimen> becomes <item name="w"
            // type="dimen">50%</item>; an android: attr is stripped of format only when format is
            // written before name.
            String y = macro.matcher(x).replaceAll("")
                .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                .replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
            // Up to four passes resolve macros whose values name other macros, e.g. @macro/a to
            // @macro/b to 8dp takes two; an unknown name is put back unchanged and keeps its
            // @macro/ text.
            for (int i = 0; i < 4 && y.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(y);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                y = sb.toString();
            }
            // The test is on the folder name prefix, so layout-land and layout-v21 count too.
            if (f.getParent().getFileName().toString().startsWith("layout")) {
                y = y.replace("\"@id/", "\"@+id/"); // aapt2 takes ids defined further down
            }
            // Unchanged files are not rewritten, so their modification times, which newest()
            // reads, stay as they were.
            if (!y.equals(x)) Files.writeString(f, y);
        }
    }

    /**
     * Copies each file entry of a jar stream into dir, replacing existing files; the caller's
     * stream is not closed here.
     */
    static void unjar(InputStream in, Path dir) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // META-INF is skipped except Kotlin module files and service registrations, which the
            // Kotlin compiler and ServiceLoader read from the class path.
            if (e.isDirectory() || (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")
                    && !n.startsWith("META-INF/services/"))) continue;
            Path out = dir.resolve(n);
            Files.createDirectories(out.getParent());
            Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** R for the app, the packages that held an R in the first commit, and every AAR. */
    static void aapt(List<String> libPackages, List<Path> resDirs) throws Exception {
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        // Without an app manifest no R is made and no test_config.properties is written.
        if (!Files.exists(manifest)) return;
        Set<String> pk = new TreeSet<>(libPackages);
        // The TreeSet sorts and removes duplicates, so the --extra-packages argument is the same
        // from run to run for the same inputs.
        pk.addAll(Files.readAllLines(base.resolve("build/r-packages.txt")));
        // The app's own package, the one test_config names, is dropped from the extra list.
        pk.remove("cab.snapp.driver");
        pk.removeIf(String::isBlank);
        Path raw = target.resolve("r-raw");
        Path stamp = target.resolve("r.stamp");
        long aarRes = 0;
        for (Path r : resDirs) aarRes = Math.max(aarRes, newest(r));
        // The key sums the newest times of app res, manifest, android-extra and r-packages.txt
        // plus the package count, then appends the newest AAR res time and the folder list; any
        // difference rebuilds R.
        String inputs = String.valueOf(newest(base.resolve("src/main/res")) + newest(manifest)
            + newest(base.resolve("build/android-extra")) + newest(base.resolve("build/r-packages.txt")) + pk.size())
            + ":" + aarRes + ":" + resDirs;
        if (!Files.exists(stamp) || !Files.readString(stamp).equals(inputs)) {
            // Old R sources are cleared, so a package dropped from the list leaves no R.java
            // behind.
            deleteTree(raw);
            Files.createDirectories(raw);
            Path extra = base.resolve("build/android-extra");
            // android-extra is packaged on its own first, because the main step includes its apk
            // with -I next to the framework resources.
            run(List.of("aapt", "package", "-f", "-x", "-M", extra.resolve("AndroidManifest.xml").toString(),
                "-S", extra.resolve("res").toString(), "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-F", target.resolve("android-extra.apk").toString()));
            List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-J", raw.toString(), "-M", manifest.toString(),
                "-I", target.resolve("android-extra.apk").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", base.resolve("src/main/res").toString()));
            // Each AAR res folder follows the app's own, in sorted AAR order.
            for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
            // Colon-joined, e.g. androidx.core:androidx.appcompat, so aapt also writes an R for
            // each of these packages.
            cmd.add("--extra-packages"); cmd.add(String.join(":", pk));
            cmd.add("-F"); cmd.add(target.resolve("resources.ap_").toString());
            run(cmd);
            // The R sources are large: they are compiled here, once, straight into target/classes.
            List<String> javac = new ArrayList<>(List.of("-nowarn", "-encoding", "UTF-8", "-d", target.resolve("classes").toString()));
            try (Stream<Path> s = Files.walk(raw)) {
                s.filter(f -> f.toString().endsWith(".java")).forEach(f -> javac.add(f.toString()));
            }
            // A non-zero result stops the build before the stamp is written, so the next run
            // regenerates R.
            if (javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])) != 0) {
                throw new IllegalStateException("R did not compile");
            }
            Files.writeString(stamp, inputs);
        }
        // Written on every run, even when R was not rebuilt.
        Path props = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        Files.writeString(props, "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
            + "android_merged_manifest=" + manifest + "\n"
            + "android_custom_package=cab.snapp.driver\n");
    }

    /**
     * Latest modification time of anything under p, its own time for a single file, and 0 when p
     * is missing.
     */
    static long newest(Path p) throws IOException {
        if (!Files.exists(p)) return 0;
        try (Stream<Path> s = Files.walk(p)) {
            return s.mapToLong(f -> f.toFile().lastModified()).max().orElse(0);
        }
    }

    /** Runs a command, printing only its error lines (aapt warns at length). */
    static void run(List<String> cmd) throws Exception {
        // Merging stderr into stdout lets one reader drain all output before waitFor.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        List<String> lines = new BufferedReader(new InputStreamReader(p.getInputStream())).lines().collect(Collectors.toList());
        // Matching "rror" catches both "Error" and "error".
        lines.stream().filter(l -> l.contains("rror")).forEach(System.out::println);
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }

    /** src/main/java less the files listed in build/not-built.txt. */
    static void copySources() throws IOException {
        Set<String> out = new HashSet<>();
        for (String l : Files.readAllLines(base.resolve("build/not-built.txt"))) {
            // Only the first whitespace-separated word is the path, so text after it is a note;
            // blank lines and lines starting with # are ignored.
            String path = l.split("\\s+", 2)[0];
            if (!path.isEmpty() && !path.startsWith("#")) out.add(path);
        }
        Path src = base.resolve("src/main/java");
        Path dst = target.resolve("src-main");
        // The copy is rebuilt from empty, so a file newly listed as not built disappears from it.
        deleteTree(dst);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Paths are relative to src/main/java with the platform separator, and
                // not-built.txt entries must match that form exactly.
                String rel = src.relativize(f).toString();
                if (out.contains(rel)) continue;
                Path o = dst.resolve(rel);
                Files.createDirectories(o.getParent());
                Files.copy(f, o);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each folder is empty when it is
            // deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
