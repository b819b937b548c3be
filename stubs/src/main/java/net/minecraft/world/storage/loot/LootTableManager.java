// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.world.storage.loot;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** Reads loot tables from /assets/<domain>/loot_tables/<path>.json on the classpath; a missing one is empty. */
public class LootTableManager {
    private final Map<ResourceLocation, LootTable> tables = new HashMap<ResourceLocation, LootTable>();

    /**
     * Reads only the classpath resource, never a world's own loot table folder as Minecraft does,
     * and keeps each result for the life of this manager.
     */
    public LootTable func_186521_a(ResourceLocation location) {
        LootTable table = tables.get(location);
        if (table == null) {
            table = load(location);
            tables.put(location, table);
        }
        return table;
    }

    private static LootTable load(ResourceLocation location) {
        String s = location.toString();
        int colon = s.indexOf(':');
        String path = "/assets/" + s.substring(0, colon) + "/loot_tables/" + s.substring(colon + 1) + ".json";
        InputStream in = LootTableManager.class.getResourceAsStream(path);
        if (in == null) return LootTable.field_186464_a;
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) > 0) buf.write(b, 0, n);
            in.close();
            return parseTable(new Json(new String(buf.toByteArray(), StandardCharsets.UTF_8)).value());
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("Couldn't load loot table " + location, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static LootTable parseTable(Object json) {
        List<LootTable.Pool> pools = new ArrayList<LootTable.Pool>();
        Object poolList = ((Map<String, Object>) json).get("pools");
        if (poolList instanceof List) {
            for (Object p : (List<Object>) poolList) {
                Map<String, Object> pm = (Map<String, Object>) p;
                LootTable.Pool pool = new LootTable.Pool();
                int[] rolls = range(pm.get("rolls"), 1);
                pool.minRolls = rolls[0];
                pool.maxRolls = rolls[1];
                Object entries = pm.get("entries");
                if (entries instanceof List) {
                    for (Object e : (List<Object>) entries) {
                        Map<String, Object> em = (Map<String, Object>) e;
                        // Entries of any type but item are dropped, and conditions, quality and
                        // bonus rolls are never read, so such pools roll differently than in
                        // Minecraft.
                        if (!"item".equals(em.get("type"))) continue;
                        LootTable.Entry entry = new LootTable.Entry();
                        entry.name = (String) em.get("name");
                        if (em.get("weight") instanceof Number) entry.weight = ((Number) em.get("weight")).intValue();
                        Object functions = em.get("functions");
                        if (functions instanceof List) {
                            for (Object f : (List<Object>) functions) {
                                Map<String, Object> fm = (Map<String, Object>) f;
                                // Only set_count and set_data are applied; every other loot
                                // function is skipped, unlike Minecraft.
                                if ("set_count".equals(fm.get("function"))) {
                                    int[] c = range(fm.get("count"), 1);
                                    entry.minCount = c[0];
                                    entry.maxCount = c[1];
                                } else if ("set_data".equals(fm.get("function"))) {
                                    entry.meta = range(fm.get("data"), 0)[0];
                                }
                            }
                        }
                        pool.entries.add(entry);
                    }
                }
                pools.add(pool);
            }
        }
        return new LootTable(pools);
    }

    @SuppressWarnings("unchecked")
    private static int[] range(Object o, int def) {
        if (o instanceof Number) {
            int v = ((Number) o).intValue();
            return new int[] {v, v};
        }
        if (o instanceof Map) {
            Map<String, Object> m = (Map<String, Object>) o;
            int min = m.get("min") instanceof Number ? ((Number) m.get("min")).intValue() : def;
            int max = m.get("max") instanceof Number ? ((Number) m.get("max")).intValue() : min;
            return new int[] {min, max};
        }
        return new int[] {def, def};
    }

    /** A small JSON reader: objects, arrays, strings, numbers, true/false/null. */
    private static final class Json {
        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') return object();
            if (c == '[') return array();
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
            if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            return Double.valueOf(s.substring(start, i));
        }

        private Map<String, Object> object() {
            Map<String, Object> m = new LinkedHashMap<String, Object>();
            i++;
            skip();
            if (s.charAt(i) == '}') { i++; return m; }
            while (true) {
                skip();
                String key = string();
                skip();
                expect(':');
                m.put(key, value());
                skip();
                if (s.charAt(i) == ',') { i++; continue; }
                expect('}');
                return m;
            }
        }

        private List<Object> array() {
            List<Object> l = new ArrayList<Object>();
            i++;
            skip();
            if (s.charAt(i) == ']') { i++; return l; }
            while (true) {
                l.add(value());
                skip();
                if (s.charAt(i) == ',') { i++; continue; }
                expect(']');
                return l;
            }
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (s.charAt(i) != '"') {
                char c = s.charAt(i++);
                if (c == '\\') {
                    char e = s.charAt(i++);
                    if (e == 'n') b.append('\n');
                    else if (e == 't') b.append('\t');
                    else if (e == 'u') { b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                    else b.append(e);
                } else {
                    b.append(c);
                }
            }
            i++;
            return b.toString();
        }

        private void expect(char c) {
            if (s.charAt(i) != c) throw new IllegalArgumentException("Expected '" + c + "' at " + i);
            i++;
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }
    }
}
