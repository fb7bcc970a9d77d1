package app.core;

import java.util.AbstractMap;
import java.util.Map;

// Pairs a setting key with the value it gets.
public class ValueParser {
    public static Map.Entry<String, String> parse(String key, boolean value) {
        return new AbstractMap.SimpleEntry<>(key, String.valueOf(value));
    }
}
