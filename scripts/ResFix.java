import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Rewrites unpacked copies of library res/ dirs so that Debian's aapt 1 (framework API 29) takes them.
 * Usage: java ResFix.java FRAMEWORK_NAMES STANDINS_DIR RES_DIR...
 * FRAMEWORK_NAMES holds "type/name" lines of the framework's resources; STANDINS_DIR/values gets the
 * attrs that stand for framework attrs newer than the framework (android:lStar -> android_lStar).
 */
public class ResFix {
    /**
     * Entries read as "type/name", such as "attr/lStar" or "color/white". It must be loaded before
     * any call to known.
     */
    static Set<String> framework;
    /**
     * Framework attr names that fixValues replaced, gathered across all res dirs. The TreeSet
     * keeps each name once and sorted.
     */
    static final Set<String> standins = new TreeSet<>();
    /**
     * Group 1 is the optional type and group 2 the name. "?android:attr/lStar" gives attr and
     * lStar; "?android:lStar" gives null and lStar.
     */
    static final Pattern FW_REF = Pattern.compile("[@?]android:(?:(\\w+)/)?([\\w.]+)");

    public static void main(String[] args) throws IOException {
        framework = new HashSet<>(Files.readAllLines(Path.of(args[0])));
        for (int i = 2; i < args.length; i++) fixRes(Path.of(args[i]));
        Path values = Path.of(args[1], "values");
        Files.createDirectories(values);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String a : standins)
            sb.append("  <attr name=\"android_").append(a)
                    .append("\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n");
        Files.writeString(values.resolve("standins.xml"), sb.append("</resources>\n").toString());
    }

    static boolean known(String type, String name) {
        // A null type comes from a reference such as "?android:lStar", so it is looked up as
        // "attr/name".
        return framework.contains((type == null ? "attr" : type) + "/" + name);
    }

    /**
     * Returns true at the first framework reference not in the set. Id references never count as
     * missing.
     */
    static boolean refsMissing(String text) {
        Matcher m = FW_REF.matcher(text);
        while (m.find()) {
            String type = m.group(1);
            if ("id".equals(type)) continue;
            if (!known(type, m.group(2))) return true;
        }
        return false;
    }

    static void fixRes(Path res) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
        // Matches an API qualifier as a whole dash-separated part. "values-v31" and
        // "values-night-v31" give 31 and are deleted; "drawable-v21" and "values-v29" stay.
        Pattern newApi = Pattern.compile("-v(\\d+)(-|$)");
        for (Path d : dirs) {
            Matcher m = newApi.matcher(d.getFileName().toString());
            if (m.find() && Integer.parseInt(m.group(1)) > 29) deleteTree(d);
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // Filled from every values* file before any replacement, so a macro can be used in any
        // file of this res dir. A later definition of the same name wins.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([\\w.]+)\">(.*?)</macro>\\s*", Pattern.DOTALL);
        for (Path f : files) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String t = Files.readString(f);
            Matcher m = macro.matcher(t);
            boolean any = false;
            while (m.find()) { macros.put(m.group(1), m.group(2).trim()); any = true; }
            // The definitions, with trailing whitespace, are cut out and saved, and the second
            // pass reads that saved text.
            if (any) Files.writeString(f, macro.matcher(t).replaceAll(""));
        }
        for (Path f : files) {
            String t = Files.readString(f), o = t;
            // Only a reference followed by a quote or a tag start is replaced, so "@macro/a" does
            // not also hit "@macro/ab".
            for (Map.Entry<String, String> e : macros.entrySet())
                t = t.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                        .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            t = f.getParent().getFileName().toString().startsWith("values") ? fixValues(t) : fixXml(t);
            if (!t.equals(o)) Files.writeString(f, t);
        }
    }

    static String fixValues(String t) {
        // Plain id elements become id items, and a percent dimen such as 50% becomes a fraction
        // item.
        t = t.replaceAll("<id name=\"([\\w.]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                .replaceAll("<id name=\"([\\w.]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                .replaceAll("<dimen name=\"([\\w.]+)\">([\\d.]+%)</dimen>",
                        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        Matcher ds = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(t);
        StringBuilder sb = new StringBuilder();
        // Matches only framework attrs with no body; the rewrite drops their other attributes,
        // such as format.
        Pattern fwAttr = Pattern.compile("<attr\\b[^>]*?\\bname=\"android:(\\w+)\"[^>]*?(/>|>\\s*</attr>)");
        while (ds.find()) {
            Matcher a = fwAttr.matcher(ds.group(2));
            StringBuilder body = new StringBuilder();
            while (a.find()) {
                String name = a.group(1);
                String rep;
                if (known("attr", name)) rep = "<attr name=\"android:" + name + "\"/>";
                else { standins.add(name); rep = "<attr name=\"android_" + name + "\"/>"; }
                a.appendReplacement(body, Matcher.quoteReplacement(rep));
            }
            a.appendTail(body);
            String inner = dedupeAttrs(body.toString());
            ds.appendReplacement(sb, Matcher.quoteReplacement(ds.group(1) + inner + ds.group(3)));
        }
        ds.appendTail(sb);
        t = sb.toString();
        // Removes, with its leading whitespace, every item that sets an attr the framework set
        // lacks.
        Matcher item = Pattern.compile("\\s*<item name=\"android:(\\w+)\"[^>]*>.*?</item>", Pattern.DOTALL).matcher(t);
        sb = new StringBuilder();
        while (item.find())
            item.appendReplacement(sb, Matcher.quoteReplacement(known("attr", item.group(1)) ? item.group() : ""));
        item.appendTail(sb);
        t = sb.toString();
        // Matches an element with only text inside, which is dropped whole when its tag or text
        // points at a missing framework resource.
        Matcher simple = Pattern.compile("\\s*<(\\w+)\\b[^<>]*>[^<]*</\\1>").matcher(t);
        sb = new StringBuilder();
        while (simple.find())
            simple.appendReplacement(sb, Matcher.quoteReplacement(refsMissing(simple.group()) ? "" : simple.group()));
        simple.appendTail(sb);
        return sb.toString();
    }

    static String dedupeAttrs(String body) {
        Set<String> seen = new HashSet<>();
        // Names keep ":" and ".", so android:x and android_x differ. A later duplicate goes
        // together with its body, up to the first closing attr tag.
        Matcher m = Pattern.compile("<attr\\b[^>]*?\\bname=\"([\\w:.]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL).matcher(body);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(seen.add(m.group(1)) ? m.group() : ""));
        m.appendTail(sb);
        return sb.toString();
    }

    static String fixXml(String t) {
        // Each android: attribute is taken with its leading whitespace, so removing it leaves no
        // gap.
        Matcher m = Pattern.compile("\\s+android:(\\w+)=\"([^\"]*)\"").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            boolean drop = !known("attr", m.group(1)) || refsMissing(m.group(2));
            m.appendReplacement(sb, Matcher.quoteReplacement(drop ? "" : m.group()));
        }
        m.appendTail(sb);
        // Turns each "@id/ reference into "@+id/, so the id is created even if no resource
        // declares it.
        return sb.toString().replace("\"@id/", "\"@+id/");
    }

    static void deleteTree(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse path order puts children before their parent, so each directory is empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
