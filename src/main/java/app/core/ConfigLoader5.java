/*
 * Passes a property-map event on to a VideoControlView and also offers a static map filter.
 * setListener hands its PropertyMap to dispatchLoad, which looks up a list under a key decoded at
 * run time. When that list exists and is non-empty, it sets the view's restoreRequested flag, and
 * it then calls setVisibility with the view's size. filterMap copies into a new LinkedHashMap the
 * entries whose key a KeyExtractor approves, keeping the source map's iteration order. dispatch80
 * routes callback messages to the same instance dispatcher.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConfigLoader5 implements DispatchCallback {
    private Object dispatchLoad(int eventType, Object... parameters) {
        switch (eventType % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap mapProperties = (PropertyMap) parameters[0];
                Map<String, Object> castProperties = mapProperties.properties;
                short offset = (short) (IntSource.nextInt() ^ 0xfffff242);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    short[] keys = KeyTable.VALUES;
                    // The modulo wraps the table index, so decoding cycles back to the start of
                    // KeyTable.VALUES once count passes its length.
                    short keyPart = keys[count % keys.length];
                    decoded[count] = codec.encode(codec.decode(codePoint) - (keyPart ^ (offset + count)));
                    count++;
                }
                List castParticipants = (List) castProperties.get(new String(decoded, 0, count));
                // A missing entry and an empty list both leave restoreRequested false.
                config.restoreRequested = castParticipants != null && !castParticipants.isEmpty();
                // Runs on every event, whether or not the list was found.
                config.setVisibility(config.getSize());

            }
            return null;
        }
        return null;
    }

    public static Object dispatchFilter(int operationId, Object... args) {
        switch (operationId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                Map m = (Map) args[0];
                KeyExtractor p = (KeyExtractor) args[1];
                int mapSeed = IntSource.nextInt();
                MessageTask.checkNotNull(m, StringRecoverer.decode("", (short) (~-22732 & mapSeed | ~mapSeed & ~0x58cb)));
                MessageTask.checkNotNull(p, StringRevealer.decode("", (short) (IntSource.nextInt() ^ 0xffffc962)));
                // Each call builds a new map; the input map is only read.
                Map result = new LinkedHashMap();
                Map.Entry entry;
                for (Iterator iterator = m.entrySet().iterator(); iterator.hasNext(); ) {
                    entry = (Map.Entry) iterator.next();
                    // The predicate is applied to the key only, never to the value, and its result
                    // is unboxed, so a null result throws.
                    Boolean booleanParam = (Boolean) p.extractKey(entry.getKey());
                    if (booleanParam) {
                        Object value = entry.getValue();
                        result.put(entry.getKey(), value);
                    }
                }
                return result;
            }
        }
        return null;
    }

    /**
     * The view that each property event updates; fixed at construction.
     */
    public final VideoControlView config;

    public ConfigLoader5(VideoControlView config) {
        this.config = config;
    }

    /**
     * The ClickDispatcher4 argument is ignored; only the view is kept.
     */
    public ConfigLoader5(VideoControlView castDialogView, ClickDispatcher4 clickDispatcher4) {
        this(castDialogView);
    }

    @Override
    public void setListener(PropertyMap castContextEvent) {
        this.dispatchLoad(98867, castContextEvent);
    }

    public static final Map filterMap(Map map, KeyExtractor predicate) {
        return (Map) dispatchFilter(309921, map, predicate);
    }

    @Override
    public Object dispatch80(int eventType, Object... parameters) {
        return this.dispatchLoad(eventType, parameters);
    }
}
