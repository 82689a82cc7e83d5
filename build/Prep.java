/*
 * Hashes the build inputs and stops early when the saved stamp matches and resources.ap_ exists;
 * otherwise it rebuilds target/aar-work from scratch. Each AAR is unpacked into a numbered folder.
 * Its jars are extracted into target/classes while their class bytes are scanned for R references,
 * and its res folder is staged through stageRes when its manifest names a package. aapt then packs
 * the staged res folders and merged assets into resources.ap_ and writes R.java sources, which are
 * patched and compiled into target/classes. Last come the Robolectric config and the new stamp.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Build step run by exec-maven-plugin in generate-sources: unpacks the AARs that Maven copied,
 * puts their classes on the compile classpath (target/classes), compiles the resources of the app
 * and of every AAR with Debian's aapt into target/resources.ap_, compiles the R classes of the app
 * and of each library package whose code reads its own R, and writes Robolectric's
 * test_config.properties. Skips everything when its inputs have not changed.
 *
 * Usage: java Prep.java BASEDIR AAR_DIR
 */
public class Prep {
  /**
   * Passed to aapt as -I, so references to android: resources resolve against this framework
   * package.
   */
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
  /**
   * Package of the app's R class (--custom-package) and of the android_custom_package entry; app
   * code imports com.cv5playtv.televisiongratis.R, so the two must agree.
   */
  static final String APP_PACKAGE = "com.cv5playtv.televisiongratis";

  public static void main(String[] args) throws Exception {
    // Both arguments are required; with fewer, indexing args throws before anything is written.
    Path base = Paths.get(args[0]).toAbsolutePath();
    Path aars = Paths.get(args[1]).toAbsolutePath();
    Path target = base.resolve("target");
    Path classes = target.resolve("classes");
    Path work = target.resolve("aar-work");
    Path appRes = base.resolve("src/main/res");
    Path manifest = base.resolve("src/main/AndroidManifest.xml");

    List<Path> aarFiles;
    try (Stream<Path> s = Files.walk(aars)) {
      // Sorting fixes the order for the stamp hash, the numbered unpack folders and which jar's
      // classes win when names clash.
      aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    // The manifest is a single file; walking it yields just that file, so it is hashed like the
    // trees.
    String stamp = stamp(aarFiles, appRes, manifest, base.resolve("src/main/assets"));
    Path stampFile = work.resolve("stamp");
    // The stamp file lives inside work, which is deleted below, so a run that fails before the end
    // leaves no stamp and the next run redoes everything.
    if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
        && Files.exists(target.resolve("resources.ap_"))) {
      System.out.println("Prep: inputs unchanged, nothing to do");
      return;
    }
    deleteTree(work);
    Files.createDirectories(classes);
    Path resStage = work.resolve("res");
    Path assets = work.resolve("assets");
    Files.createDirectories(assets);
    Map<String, Path> packages = new LinkedHashMap<>();
    Set<String> referencedR = new HashSet<>();
    // Matches internal class names in the class-file text, e.g. "androidx/core/R$id" gives group 1
    // "androidx/core", stored as "androidx.core".
    Pattern rRef = Pattern.compile("([A-Za-z0-9_/$]+)/R\\$[a-z]+");
    int n = 0;
    for (Path aar : aarFiles) {
      // Post-increment: the first AAR unpacks into 000, but n is already 1 when its res is staged,
      // so that goes to res/001.
      Path dir = work.resolve("aar").resolve(String.format("%03d", n++));
      // A null visitor keeps META-INF entries, which jars skip.
      unzip(aar, dir, null);
      Path jar = dir.resolve("classes.jar");
      List<Path> jars = new ArrayList<>();
      if (Files.exists(jar)) jars.add(jar);
      Path libs = dir.resolve("libs");
      if (Files.isDirectory(libs)) {
        try (Stream<Path> s = Files.list(libs)) {
          s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
        }
      }
      for (Path j : jars) {
        // All jars extract into the same folder; a later jar's class with the same name overwrites
        // the earlier one.
        unzip(j, classes, bytes -> {
          // ISO-8859-1 maps each byte to one char, so ASCII class names in the constant pool
          // survive decoding intact.
          Matcher m = rRef.matcher(new String(bytes, StandardCharsets.ISO_8859_1));
          while (m.find()) referencedR.add(m.group(1).replace('/', '.'));
        });
      }
      Path res = dir.resolve("res");
      Path aarManifest = dir.resolve("AndroidManifest.xml");
      // An AAR with res but no manifest, or no package attribute, contributes no resources.
      if (Files.isDirectory(res) && Files.exists(aarManifest)) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(aarManifest));
        if (m.find()) {
          Path staged = resStage.resolve(String.format("%03d", n));
          stageRes(res, staged);
          // A second AAR with the same package replaces the staged path for that key, so only its
          // folder is passed to aapt.
          packages.put(m.group(1), staged);
        }
      }
      Path aarAssets = dir.resolve("assets");
      // Same-named assets from later AARs overwrite earlier ones, and the app's assets, copied
      // next, overwrite them all.
      if (Files.isDirectory(aarAssets)) copyTree(aarAssets, assets);
    }
    if (Files.isDirectory(base.resolve("src/main/assets"))) copyTree(base.resolve("src/main/assets"), assets);

    Path stagedApp = resStage.resolve("app");
    stageRes(appRes, stagedApp);
    // Only library packages whose own classes reference their R get an R class. A package with
    // resources but no R reference gets none.
    List<String> extra = packages.keySet().stream().filter(referencedR::contains).collect(Collectors.toList());
    Path rSrc = work.resolve("r-src");
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", FRAMEWORK, "-S", stagedApp.toString()));
    for (Path p : packages.values()) { cmd.add("-S"); cmd.add(p.toString()); }
    cmd.addAll(List.of("-A", assets.toString(), "-J", rSrc.toString(),
        "-F", target.resolve("resources.ap_").toString(), "--custom-package", APP_PACKAGE));
    // aapt writes an extra R.java per listed package, with the same ids as the app's R.
    if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
    Files.createDirectories(rSrc);
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    // A non-zero exit aborts before R compilation and before the stamp is written.
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

    // Navigation graphs are staged as xml resources: R.navigation is an alias of R.xml.
    List<File> rFiles = new ArrayList<>();
    try (Stream<Path> s = Files.walk(rSrc)) {
      for (Path r : s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
        // Removing doc comments keeps braces inside them from cutting short the [^}]* match below.
        String text = Files.readString(r).replaceAll("(?s)/\\*\\*.*?\\*/", "");
        // Copies the body of class xml into a new class navigation. An R file with no xml class is
        // left without R.navigation.
        text = text.replaceFirst("public static final class xml \\{([^}]*)\\}",
            "public static final class xml {$1}\n    public static final class navigation {$1}");
        Files.writeString(r, text);
        rFiles.add(r.toFile());
      }
    }
    // Needs a JDK; on a runtime without a compiler this returns null.
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    List<String> options = List.of("-d", classes.toString(), "-nowarn", "--release", "17");
    try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
      // The R classes land in target/classes next to the extracted library classes.
      if (!javac.getTask(null, fm, null, options, null, fm.getJavaFileObjectsFromFiles(rFiles)).call()) {
        throw new IllegalStateException("R classes did not compile");
      }
    }

    // Robolectric reads this file from the test classpath to find the manifest, resource package
    // and R package.
    Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(config.getParent());
    Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
        + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
        + "android_custom_package=" + APP_PACKAGE + "\n");
    // Written last, so the stamp only marks a run that finished.
    Files.writeString(stampFile, stamp);
    System.out.println("Prep: " + aarFiles.size() + " aars, R for " + (extra.size() + 1) + " packages");
  }

  interface BytesVisitor { void visit(byte[] bytes); }

  /**
   * A non-null visitor marks a jar: the manifest and multi-release version entries are skipped,
   * and each .class entry's bytes are passed to the visitor.
   */
  static void unzip(Path zip, Path dest, BytesVisitor classVisitor) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory()) continue;
        String name = e.getName();
        if (classVisitor != null && (name.equals("META-INF/MANIFEST.MF") || name.startsWith("META-INF/versions/"))) continue;
        Path out = dest.resolve(name).normalize();
        // Entries whose normalized path leaves dest, such as "../x", are skipped.
        if (!out.startsWith(dest)) continue;
        Files.createDirectories(out.getParent());
        byte[] bytes = in.readAllBytes();
        Files.write(out, bytes);
        if (classVisitor != null && name.endsWith(".class")) classVisitor.visit(bytes);
      }
    }
  }

  /** Copies a res folder, rewriting what aapt v1 cannot read of AAPT2-era resources. */
  static void stageRes(Path res, Path out) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path rel = res.relativize(f);
        // The first path element is the type folder with its qualifiers, e.g. "values-es" or
        // "navigation".
        String dir = rel.getName(0).toString();
        boolean values = dir.startsWith("values");
        // Only the unqualified "navigation" folder is renamed to xml, e.g. navigation/main.xml
        // becomes xml/main.xml.
        if (dir.equals("navigation")) rel = Paths.get("xml").resolve(rel.subpath(1, rel.getNameCount()));
        Path o = out.resolve(rel);
        Files.createDirectories(o.getParent());
        // Non-XML files, such as images, are copied byte for byte.
        if (!f.toString().endsWith(".xml")) { Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING); continue; }
        String t = Files.readString(f);
        t = t.replace("@navigation/", "@xml/");
        if (values) {
          // Both the self-closing and the empty-element id tags become the item form.
          t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
          t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
          // Drops format from redeclared android: attributes, in either attribute order.
          t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
          t = t.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
          // A unitless dimen such as 0.5 becomes a float-format dimen item.
          t = t.replaceAll("<dimen name=\"([^\"]+)\">(-?[0-9.]+)</dimen>",
              "<item type=\"dimen\" format=\"float\" name=\"$1\">$2</item>");
        } else {
          // Outside values, every "@id/ reference becomes "@+id/, so the id is defined wherever it
          // is used.
          t = t.replaceAll("\"@id/", "\"@+id/");
        }
        Files.writeString(o, t);
      }
    }
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path o = to.resolve(from.relativize(f));
        Files.createDirectories(o.getParent());
        Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * Reverse order puts children before their parents, so each directory is empty by the time it is
   * deleted.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }

  /**
   * File paths are hashed with the bytes, so a rename changes the stamp too; trees that don't
   * exist are skipped.
   */
  static String stamp(List<Path> aars, Path... trees) throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    List<Path> files = new ArrayList<>(aars);
    for (Path t : trees) {
      if (!Files.exists(t)) continue;
      try (Stream<Path> s = Files.walk(t)) { s.filter(Files::isRegularFile).sorted().forEach(files::add); }
    }
    for (Path f : files) {
      md.update(f.toString().getBytes(StandardCharsets.UTF_8));
      md.update(Files.readAllBytes(f));
    }
    return HexFormat.of().formatHex(md.digest());
  }
}
