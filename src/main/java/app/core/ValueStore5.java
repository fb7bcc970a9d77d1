/*
 * A thread-safe, string-keyed store of values that can be read one key at a time or exported whole
 * as JSON nested under a chosen key. A static helper turns the last element of a short array into
 * a ShortConverter.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class ValueStore5 {
    /**
     * ConcurrentHashMap allows no null keys or values, so get returns null only for an absent key,
     * and a null key throws NullPointerException.
     */
    public ConcurrentHashMap<String, Object> entries = new ConcurrentHashMap();

    private Object dispatchInternal(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                return this.entries.get((String) args[0]);
            case 2:
                String key = (String) args[0];
                JSONObject object2 = new JSONObject();
                try {
                    JSONObject object = new JSONObject();
                    // Each value is read again by key; if another thread removes the entry in the
                    // meantime, get returns null, and org.json's put with a null value drops that
                    // key.
                    for (String key2 : this.entries.keySet()) {
                        object.put(key2, this.entries.get(key2));
                    }
                    object2.put(key, object);
                } catch (Exception exc) {
                    // Failures, such as org.json rejecting a non-finite double, are passed to
                    // CrashReporter and are not rethrown.
                    CrashReporter.reportThrowable(exc, true);
                }
                // The outer object is returned even when filling it failed.
                return object2;
            default:
                return null;
        }
    }

    public static Object dispatchDecode(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                short[] values = (short[]) args[0];
                short first = (short) (SeedState.getSeedIndex() ^ 20452);
                int seed = SeedState.getSeedIndex();
                MessageTask.checkNotNull(values, StringComparator.decodeString("", first, (short) ((seed | 5442) & (~seed | ~5442))));
                // Converts the last element of the array.
                return DoubleIterable.isEmpty(values) ? null : ShortConverter.fromCode(ShortConverter.encode(values[(values.length & ~0) + (values.length | -1)]));
            default:
                return null;
        }
    }

    public static final ShortConverter decode(short[] values) {
        return (ShortConverter) dispatchDecode(428614, values);
    }

    public JSONObject exportEntry(String key) {
        return (JSONObject) dispatchInternal(112100, key);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    public Object get(String str) {
        return dispatchInternal(514333, str);
    }
}
