package app.core;

import java.util.Map;

/** Puts pairs into a map (Kotlin's putAll over pairs): each pair's first is the key, its second the value. */
public final class ApkSignatureScanner {
    private ApkSignatureScanner() {
    }

    @SuppressWarnings("unchecked")
    public static void fillMap(Map map, Iterable pairs) {
        for (Object item : pairs) {
            if (item instanceof ValuePair) {
                ValuePair<?, ?> pair = (ValuePair<?, ?>) item;
                map.put(pair.first, pair.second);
            } else if (item instanceof Map.Entry) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) item;
                map.put(entry.getKey(), entry.getValue());
            }
        }
    }
}
