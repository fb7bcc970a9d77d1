/*
 * Takes names through register and exposes change listeners, a StringMultiMap schema and a
 * BufferView descriptor.
 */
package app.core;

import java.util.ArrayList;

public interface Catalog {

    void register(String name);

    ArrayList<ChangeListener> getEntries();

    StringMultiMap getSchema();

    BufferView getDescriptor();

    Object dispatchAny(int i, Object... params);
}
