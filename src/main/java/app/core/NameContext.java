package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Names defined for task keys: each name stands for the key it was defined with. */
public final class NameContext {
    public final Map<String, String> names = new ConcurrentHashMap<>();

    public void define(String name, String key) {
        names.put(name, key);
    }
}
