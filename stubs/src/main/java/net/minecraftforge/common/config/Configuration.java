// Stand-in for Forge; not the real class.
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Reads and writes a Forge-layout .cfg file: nested {@code name { T:key=value }} categories. */
public class Configuration {
    private static final String INDENT = "    ";

    private static final class Category {
        final String name;
        final String qualifiedName;
        final Category parent;
        final Map<String, Property> properties = new LinkedHashMap<String, Property>();
        final List<Category> children = new ArrayList<Category>();
        String comment;
        String languageKey;
        boolean requiresMcRestart;

        Category(String name, Category parent) {
            this.name = name;
            this.parent = parent;
            this.qualifiedName = parent == null ? name : parent.qualifiedName + "." + name;
        }
    }

    private final File file;
    private final String definedConfigVersion;
    private final boolean caseSensitiveCustomCategories;
    private final Map<String, Category> categories = new LinkedHashMap<String, Category>();

    public Configuration(File file, String configVersion, boolean caseSensitiveCustomCategories) {
        this.file = file;
        this.definedConfigVersion = configVersion;
        this.caseSensitiveCustomCategories = caseSensitiveCustomCategories;
        // A read failure escapes the constructor, whereas Forge renames the broken file aside and
        // loads again with defaults.
        load();
    }

    private String key(String category) {
        return caseSensitiveCustomCategories ? category : category.toLowerCase(Locale.ENGLISH);
    }

    private Category getCategory(String qualified) {
        String k = key(qualified);
        Category c = categories.get(k);
        if (c != null)
            return c;
        int dot = k.lastIndexOf('.');
        Category parent = dot < 0 ? null : getCategory(k.substring(0, dot));
        c = new Category(dot < 0 ? k : k.substring(dot + 1), parent);
        if (parent != null)
            parent.children.add(c);
        categories.put(k, c);
        return c;
    }

    public void addCustomCategoryComment(String category, String comment) {
        getCategory(category).comment = comment;
    }

    public void setCategoryLanguageKey(String category, String langKey) {
        getCategory(category).languageKey = langKey;
    }

    public void setCategoryRequiresMcRestart(String category, boolean requiresMcRestart) {
        getCategory(category).requiresMcRestart = requiresMcRestart;
    }

    private Property get(String category, String name, String defaultValue, Property.Type type) {
        Category c = getCategory(category);
        Property p = c.properties.get(name);
        if (p == null || p.getType() != type) {
            p = new Property(name, defaultValue, type);
            c.properties.put(name, p);
        }
        return p;
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment, String langKey) {
        Property p = get(category, name, Boolean.toString(defaultValue), Property.Type.BOOLEAN);
        p.setLanguageKey(langKey);
        p.setComment(comment + " [default: " + defaultValue + "]");
        return p.getBoolean(defaultValue);
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment, String langKey) {
        Property p = get(category, name, Integer.toString(defaultValue), Property.Type.INTEGER);
        p.setLanguageKey(langKey);
        p.setComment(comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
        int value = p.getInt(defaultValue);
        return value < minValue ? minValue : (value > maxValue ? maxValue : value);
    }

    public void load() {
        categories.clear();
        // A missing file stays missing until save, whereas Forge's load creates it.
        if (file == null || !file.exists())
            return;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8))) {
            Category current = null;
            String line;
            while ((line = in.readLine()) != null) {
                String s = line.trim();
                if (s.isEmpty() || s.startsWith("#"))
                    continue;
                if (s.endsWith("{")) {
                    String name = unquote(s.substring(0, s.length() - 1).trim());
                    current = getCategory(current == null ? name : current.qualifiedName + "." + name);
                } else if (s.equals("}")) {
                    if (current != null)
                        current = current.parent;
                } else if (current != null && s.contains("=")) {
                    int eq = s.indexOf('=');
                    String left = s.substring(0, eq).trim();
                    Property.Type type = Property.Type.STRING;
                    if (left.length() > 2 && left.charAt(1) == ':') {
                        type = Property.Type.of(left.charAt(0));
                        left = left.substring(2);
                    }
                    String name = unquote(left);
                    current.properties.put(name, new Property(name, s.substring(eq + 1), type));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot read config " + file, e);
        }
    }

    private static String unquote(String s) {
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    private static String quoteIfNeeded(String s) {
        for (char ch : s.toCharArray())
            if (!Character.isLetterOrDigit(ch) && ch != '_' && ch != '-' && ch != '.')
                return "\"" + s + "\"";
        return s;
    }

    /**
     * Category comments come out as plain # lines, whereas Forge frames them in a box of #
     * characters.
     */
    public void save() {
        if (file == null)
            return;
        try {
            File dir = file.getAbsoluteFile().getParentFile();
            if (dir != null)
                dir.mkdirs();
            try (PrintWriter out = new PrintWriter(new OutputStreamWriter(Files.newOutputStream(file.toPath()), StandardCharsets.UTF_8))) {
                out.println("# Configuration file");
                out.println();
                if (definedConfigVersion != null) {
                    out.println("~CONFIG_VERSION: " + definedConfigVersion);
                    out.println();
                }
                for (Category c : categories.values())
                    if (c.parent == null) {
                        write(out, c, 0);
                        out.println();
                    }
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot write config " + file, e);
        }
    }

    private void write(PrintWriter out, Category c, int depth) {
        String pad = repeat(depth);
        String inner = repeat(depth + 1);
        out.println(pad + quoteIfNeeded(c.name) + " {");
        if (c.comment != null)
            for (String l : c.comment.split("\n"))
                out.println(inner + "# " + l);
        if (c.comment != null && !c.properties.isEmpty())
            out.println();
        for (Property p : c.properties.values()) {
            if (!p.getComment().isEmpty())
                for (String l : p.getComment().split("\n"))
                    out.println(inner + "# " + l);
            out.println(inner + p.getType().id + ":" + quoteIfNeeded(p.getName()) + "=" + p.getString());
            out.println();
        }
        for (Category child : c.children) {
            out.println();
            write(out, child, depth + 1);
        }
        out.println(pad + "}");
    }

    private static String repeat(int depth) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++)
            sb.append(INDENT);
        return sb.toString();
    }
}
