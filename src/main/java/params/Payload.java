package params;

import java.util.HashMap;
import java.util.Map;

/** A payload: its entry groups by key. */
public class Payload {
    public final Map<Object, EntryGroup> groups = new HashMap<>();

    // the group under the key, or null when there is none
    public EntryGroup group(Object key) {
        return groups.get(key);
    }
}
