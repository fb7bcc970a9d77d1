/*
 * Parses JSON object text with Gson into nested maps, merges such maps, and resolves a versioned
 * value from a map keyed by version strings. parseJsonMap, mergeMaps and mergeMapsAtPath recurse
 * through their own public entry points, which forward to dispatch. dispatch picks a case body by
 * the remainder of the id modulo a value derived from RuntimeSeed.intSeed(). The case 7 body
 * combines them: for each version key not after the one requested, it merges that entry over a
 * running value by round-tripping both through Gson JSON. decodedKey is computed once when the
 * class loads.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class JsonMaps {
    public static final String decodedKey;

    static {
        int runtimeKey = RuntimeSeed.intSeed() ^ 0x8360841E;
        int maskKey = MaskSeed.intSeed() ^ 0xE17121AE;
        short first = (short) (ShortSeed.intSeed() ^ runtimeKey);
        short second = (short) (maskKey ^ ShortSeed.intSeed());
        decodedKey = StringComparator.decodeString("", first, second);
    }

    public static <T> T getValue(Map<String, T> $this$getValue, String s) {
        return (T) dispatch(92323, $this$getValue, s);
    }

    public static Map<String, Object> parseJsonMap(String s) {
        return (Map) dispatch(428614, s);
    }

    public static Map<String, Object> mergeMaps(Map<String, Object> originalMap, Map<String, Object> overrideMap) {
        return (Map) dispatch(461583, originalMap, overrideMap);
    }

    public static List<String> sortKeys(List<String> keys) {
        return (List) dispatch(138479, keys);
    }

    public static Map<String, Object> mergeMapsAtPath(Map<String, Object> originalMap, Map<String, Object> overrideMap, List<String> pathKeys) {
        return (Map) dispatch(164856, originalMap, overrideMap, pathKeys);
    }

    // Routes each public entry point to its body by key.
    public static Object dispatch(int id, Object... args) {
        Object result;
        switch (id % (0x7c9f1820 ^ RuntimeSeed.intSeed())) {
            case 3: {
                Map<Object, Object> originalMap = (Map<Object, Object>) args[0];
                Map<Object, Object> overrideMap = (Map<Object, Object>) args[1];
                // The merge works on a copy, so neither argument map is changed at the top level.
                Map<Object, Object> merged = new HashMap<>(originalMap);
                for (Map.Entry<Object, Object> overrideEntry : overrideMap.entrySet()) {
                    Object originalValue = merged.get(overrideEntry.getKey());
                    // Keys that are missing from the original, or mapped to null there, take the
                    // override value as it is. For example, {a:1} with {b:2} gives {a:1, b:2}.
                    if (originalValue == null) {
                        merged.put(overrideEntry.getKey(), overrideEntry.getValue());
                        continue;
                    }
                    // When both sides have a value, only a nested map override is applied, merged
                    // recursively, and the original must then be a map or the cast throws. A
                    // non-map override keeps the original, so {a:1} with {a:2} stays {a:1}.
                    if (overrideEntry.getValue() instanceof Map) {
                        merged.put(overrideEntry.getKey(), mergeMaps((Map) originalValue, (Map) overrideEntry.getValue()));
                    }
                }
                result = merged;
                break;
            }
            case 4: {
                String s = (String) args[0];
                // The text must be a JSON object at the top level, otherwise the cast to
                // JsonObject throws ClassCastException.
                Iterator<Map.Entry<String, JsonElement>> entries = ((JsonObject) new JsonParser().parse(s))
                        .entrySet().iterator();
                Map<String, Object> parsed = new HashMap<>();
                while (entries.hasNext()) {
                    Map.Entry<String, JsonElement> entry = entries.next();
                    String str = entry.getKey();
                    JsonElement element = entry.getValue();
                    if (element != null) {
                        if (!element.isJsonPrimitive()) {
                            if (element.isJsonObject()) {
                                // Nested objects are turned back into text and parsed again into
                                // nested maps.
                                parsed.put(str, parseJsonMap(element.toString()));
                                continue;
                            }
                            boolean isArray = element.isJsonArray();
                            int firstSeed = MaskSeed.intSeed();
                            int secondSeed = MaskSeed.intSeed();
                            String token = TokenDecoder.decode("", (short) (firstSeed ^ 0xFFFFB6F4),
                                    (short) ~(secondSeed ^ 0x6582));
                            // Arrays whose text contains the decoded token become lists of maps,
                            // with each item parsed as an object. Other arrays are stored as Gson
                            // JsonArray values.
                            if (isArray && element.toString().contains(token)) {
                                List list = new ArrayList();
                                JsonArray asJsonArray = element.getAsJsonArray();
                                if (asJsonArray != null) {
                                    for (JsonElement item : asJsonArray) {
                                        list.add(parseJsonMap(item.toString()));
                                    }
                                    parsed.put(str, list);
                                }
                                continue;
                            }
                            if (element.isJsonArray() && !element.toString().contains(token)) {
                                parsed.put(str, element.getAsJsonArray());
                            }
                            // JSON null members are neither primitive, object nor array, so they
                            // reach this point and are left out of the map.
                            continue;
                        }
                        // Primitives are stored as strings: the number 5 becomes "5" and true
                        // becomes "true".
                        parsed.put(str, element.getAsString());
                    }
                }
                result = parsed;
                break;
            }
            case 5: {
                List keys = (List) args[0];
                // The passed list is sorted in place and that same list is returned.
                Collections.sort(keys, new IgnoreCaseComparator());
                result = keys;
                break;
            }
            case 6: {
                Map<Object, Object> originalMap = (Map<Object, Object>) args[0];
                Map overrideMap = (Map) args[1];
                List pathKeys = (List) args[2];
                Map<Object, Object> merged = new HashMap<>(originalMap);
                for (Map.Entry<Object, Object> originalEntry : merged.entrySet()) {
                    // Each entry's path is the parent path plus its own key. For example, path [a]
                    // and key b give [a, b].
                    List fullPathKeys = new ArrayList(pathKeys);
                    fullPathKeys.add(originalEntry.getKey());
                    Object overrideValue = null;
                    // This walks the override map along the path. Whenever the value so far is
                    // null, the next key is looked up in the top-level override map.
                    for (int i = 0; i < fullPathKeys.size(); i++) {
                        if (overrideValue == null) {
                            overrideValue = overrideMap.get(fullPathKeys.get(i));
                        } else {
                            overrideValue = ((Map) overrideValue).get(fullPathKeys.get(i));
                        }
                    }

                    // Only a non-empty override string replaces the original value; an empty
                    // string keeps it.
                    if (overrideValue instanceof String) {
                        if (((String) overrideValue).length() > 0) {
                            merged.put(originalEntry.getKey(), overrideValue);
                        }
                        continue;
                    }
                    // A nested override map makes the merge recurse into the original value with
                    // the longer path. Because parseJsonMap stores primitives as strings, the
                    // string branch covers its scalar values.
                    if (overrideValue instanceof Map) {
                        merged.put(originalEntry.getKey(), mergeMapsAtPath((Map) originalEntry.getValue(), overrideMap, fullPathKeys));
                    }
                }
                result = merged;
                break;
            }
            case 7: {
                Map source = (Map) args[0];
                String s = (String) args[1];
                int entrySeed = CheckSeed.intSeed();
                // The running value starts as the entry under a decoded base key.
                Object value = source.get(EntryDecoder.decode("", (short) ~(entrySeed ^ 0x7B18),
                        (short) (CheckSeed.intSeed() ^ 0xFFFFB407)));
                List keys = new ArrayList(source.keySet());
                Collections.sort(keys, new IgnoreCaseComparator());
                for (int i = 0; i < keys.size(); i++) {
                    String key = (String) keys.get(i);
                    int skipSeed = MaskSeed.intSeed();
                    // Keys equal to the decoded skip key are passed over. Every other key that
                    // compareVersions places at or below s is merged in case-insensitive key
                    // order, so a later key overrides an earlier one.
                    if (!FieldDecoder.decode("", (short) (skipSeed ^ 0xFFFFAD38)).equals(key)
                            && VersionLineEnumeration.compareVersions(key, s) <= 0) {
                        String baseJson = new Gson().toJson(value);
                        String overrideJson = new Gson().toJson(source.get(key));
                        Map<String, Object> baseMap = parseJsonMap(baseJson);
                        Map<String, Object> overrideMap = parseJsonMap(overrideJson);
                        // mergeMapsAtPath replaces values already in the base with non-empty
                        // override strings at the same path. mergeMaps then adds the keys that
                        // only the override has.
                        Map<String, Object> merged = mergeMaps(mergeMapsAtPath(baseMap, overrideMap, new ArrayList<>()), overrideMap);
                        String mergedJson = new Gson().toJson(merged);
                        // The result is converted back to the class of the current value, so value
                        // must be non-null here. The result then becomes the base for the next
                        // key.
                        value = new Gson().fromJson(mergedJson, value.getClass());
                    }
                }
                result = value;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /** The members of the JSON object as a map, name to value. */
    public static Map<String, Object> toMap(org.json.JSONObject object) {
        // Only the top level is copied: nested members stay as the org.json values that opt
        // returns.
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> names = object.keys(); names.hasNext(); ) {
            String name = names.next();
            map.put(name, object.opt(name));
        }
        return map;
    }
}
