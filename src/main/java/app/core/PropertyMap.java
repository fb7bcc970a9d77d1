/*
 * Extends PropertyStore with a string-keyed HashMap and exposes it read-only through getStore().
 * Ids whose remainder is not 3 fall through to the superclass invoke. The class also carries two
 * boolean flags, set by reset() and reinitialize(), and a request id that getStatus() returns.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PropertyMap extends PropertyStore<Object> {

    public final Map<String, Object> properties = new HashMap<>();

    public PropertyMap(String baseName) {
        super(baseName);
    }

    public Object dispatch(int n, Object... args) {
        int r = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (r) {
            case 3: {
                // Returns a live read-only view: later changes to properties show through it, but
                // callers cannot modify it.
                return Collections.unmodifiableMap(properties);
            }
            default:
                // Passes the remainder r, not the original id n, to the superclass.
                return super.invoke(r, args);
        }
    }

    @Override
    @NonNull
    public Map<String, Object> getStore() {
        return (Map<String, Object>) dispatch(13191);
    }

    public Object invoke(int n, Object... args) {
        return dispatch(n, args);
    }

    // an event handler stops the default action (reset) and the event's further propagation (reinitialize)
    public boolean defaultPrevented;
    public boolean stopped;

    public void reset() {
        defaultPrevented = true;
    }

    public void reinitialize() {
        stopped = true;
    }

    // the id of the request this event answers
    public int requestId;

    /**
     * Returns requestId; there is no separate status field.
     */
    public int getStatus() {
        return requestId;
    }
}
