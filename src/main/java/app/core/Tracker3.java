/*
 * Declares an event-tracking contract: tracking events by name, with parameters or as a map,
 * flushing, properties, enabling and disabling, registering and counting callbacks by name,
 * per-name limits and a generic dispatch entry.
 */
package app.core;

import java.util.Map;

public interface Tracker3 {
    void track(String str);

    void trackWithParams(String str, Map<String, Object> map);

    void trackMap(Map<String, Object> map);

    void flush();

    void setProperties(PropertyMap propertyMap);

    void enable();

    void disable();

    int register(String str, DispatchCallback dispatchCallback);

    void registerWithParams(String str, Map<String, Object> map, DispatchCallback dispatchCallback);

    void unregister(String str, DispatchCallback dispatchCallback);

    void setLimit(String str, int i);

    int count(String str, DispatchCallback dispatchCallback);

    Object dispatch(int i, Object... objArr);
}
