/*
 * Adapts a request configurer into a value setter that writes a holder first as a field and then
 * its name as a string. It also filters long arrays and returns a shared default function.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LongFilter implements ValueSetter {
    public final RequestConfigurer delegate;

    public LongFilter(RequestConfigurer delegate) {
        this.delegate = delegate;
    }

    public static Long2BooleanFunction create() {
        return (Long2BooleanFunction) DefaultLongFunction.INSTANCE;
    }

    // Keeps the elements the predicate rejects.
    public static final List filterLongs(long[] $this$filter, KeyExtractor predicate) {
        // Each kept long is boxed into a Long, and the array order is preserved.
        final Collection filtered = new ArrayList();

        for (final long element : $this$filter) {
            if (!(Boolean) predicate.extractKey(element)) {
                filtered.add(element);
            }
        }

        return (List) filtered;
    }

    @Override
    public void set(Writer2 out, final Object value) {
        // The value must be a ValueHolder6 that is also a FieldDescriptor, or this cast throws
        // ClassCastException.
        out.writeField((FieldDescriptor) ((ValueHolder6) value));
        // Concatenating with the empty string turns a null name into the text "null".
        out.writeString("" + ((ValueHolder6) value).getName(), false);
    }
}
