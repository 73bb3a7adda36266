import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * UnpackAars AAR_DIR OUT_DIR CLASSES_DIR
 * Unzips every AAR_DIR/*.aar into OUT_DIR/<name>/ and merges its classes.jar and libs/*.jar into
 * CLASSES_DIR (skipping META-INF and module-info). Run with `java UnpackAars.java ...` (JDK 11+).
 */
public class UnpackAars {
    public static void main(String[] a) throws IOException {
        Path aars = Paths.get(a[0]), out = Paths.get(a[1]), classes = Paths.get(a[2]);
        Files.createDirectories(classes);
        int n = 0;
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars, "*.aar")) {
            for (Path aar : ds) {
                String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
                Path dir = out.resolve(name);
                if (Files.exists(dir.resolve(".done")) &&
                    Files.getLastModifiedTime(dir.resolve(".done")).compareTo(Files.getLastModifiedTime(aar)) >= 0) continue;
                unzip(Files.newInputStream(aar), dir, false);
                for (Path jar : jars(dir)) unzip(Files.newInputStream(jar), classes, true);
                fixValues(dir.resolve("res"));
                Files.write(dir.resolve(".done"), new byte[0]);
                n++;
            }
        }
        System.out.println("UnpackAars: unpacked " + n + " AAR(s) into " + out);
    }

    /**
     * Rewrites what AAR values files say in aapt2's dialect into what aapt (v1) accepts:
     * <id name="x"/> becomes <item type="id" name="x"/>; format="..." is dropped from
     * <attr name="android:..."> (aapt v1 refuses to redefine a framework attribute);
     * in other XML files "@id/x" becomes "@+id/x" (aapt2 allows forward references to ids
     * that are created later in the same file, aapt v1 does not).
     */
    static void fixValues(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(res)) {
            for (Path d : ds) {
                if (d.getFileName().toString().startsWith("values") || !Files.isDirectory(d)) continue;
                try (DirectoryStream<Path> xs = Files.newDirectoryStream(d, "*.xml")) {
                    for (Path x : xs) {
                        String s = new String(Files.readAllBytes(x), "UTF-8");
                        String t = s.replace("\"@id/", "\"@+id/");
                        if (!t.equals(s)) Files.write(x, t.getBytes("UTF-8"));
                    }
                }
            }
        }
        try (DirectoryStream<Path> vs = Files.newDirectoryStream(res, "values*")) {
            for (Path v : vs) try (DirectoryStream<Path> xs = Files.newDirectoryStream(v, "*.xml")) {
                for (Path x : xs) {
                    String s = new String(Files.readAllBytes(x), "UTF-8"), t = s;
                    t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    t = t.replaceAll("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "$1$2");
                    t = t.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                    if (!t.equals(s)) Files.write(x, t.getBytes("UTF-8"));
                }
            }
        }
    }

    static List<Path> jars(Path dir) throws IOException {
        List<Path> r = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) r.add(dir.resolve("classes.jar"));
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) { ds.forEach(r::add); }
        return r;
    }

    static void unzip(InputStream in, Path dest, boolean classesOnly) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                if (classesOnly && n.equals("module-info.class")) continue;
                // keep Kotlin's module files (kotlinc finds top-level functions through them) and
                // ServiceLoader files (appended, as several libraries may register services)
                if (classesOnly && n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")
                    && !(n.startsWith("META-INF/services/") && !e.isDirectory())) continue;
                Path p = dest.resolve(n).normalize();
                if (!p.startsWith(dest)) throw new IOException("bad entry " + n);
                if (classesOnly && n.startsWith("META-INF/services/")) {
                    Files.createDirectories(p.getParent());
                    byte[] b = z.readAllBytes();
                    Files.write(p, (new String(b, "UTF-8") + "\n").getBytes("UTF-8"), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                    continue;
                }
                if (e.isDirectory()) { Files.createDirectories(p); continue; }
                Files.createDirectories(p.getParent());
                Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
