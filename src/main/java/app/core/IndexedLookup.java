/*
 * Subscribing to this operator wraps the downstream observer in an AsyncResultObserver built with
 * the held scheduler, then subscribes that wrapper to the upstream source. A new wrapper is made
 * for every subscription. Two static helpers, a positional lookup with a fallback and a
 * short-to-value map builder, share no state with the operator.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class IndexedLookup<T> extends AbstractSourceOperator<T, T> {

    public static long serialId = -2117620485640801370L;
    public static InnerSubscription[] EMPTY_SUBSCRIPTIONS = new InnerSubscription[0];
    public static InnerSubscription[] NO_SUBSCRIPTIONS = new InnerSubscription[0];

    /**
     * Passed unchanged into every AsyncResultObserver created in subscribeActual.
     */
    public final AbstractScheduler2 scheduler;

    public IndexedLookup(Subscribable2<T> source, AbstractScheduler2 scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    // Returns the element at index, or the fallback's result for that index when it is out of range.
    public static final Object elementAtOrElse(Iterable iterable, int index, ValueFunction fallback) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            // The bounds come from CollectionHelpers.lastIndex. For example, with a three-element
            // list, index 2 returns the last element and index 3 goes to the fallback with 3.
            return index >= 0 && index <= CollectionHelpers.lastIndex(list) ? list.get(index)
                    : fallback.invoke(Integer.valueOf(index));
        }
        // A negative index reaches the fallback without touching the iterator.
        if (index < 0) {
            return fallback.invoke(index);
        }
        // Walks the elements while counting positions. For example, index 5 on a three-element
        // iterable exhausts the iterator and falls through to the fallback.
        Iterator iterator = iterable.iterator();
        int position = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (index == position) {
                return element;
            }
            position++;
        }
        return fallback.invoke(index);
    }

    // Maps each value (boxed) to the selector's result, keeping the array order.
    public static final Map associateWith(short[] values, ValueFunction selector) {
        int capacity;
        // The capacity comes from MapSizing.capacityFor with a floor of 16. LinkedHashMap keeps
        // insertion order.
        LinkedHashMap map = new LinkedHashMap<>((capacity = MapSizing.capacityFor(values.length)) < 16 ? 16 : capacity);
        int length = values.length;
        for (int i = 0; i < length; i++) {
            short value = UnsignedShort.fromBits(values[i]);
            // Duplicate values overwrite the earlier selector result but keep the key's first
            // position. The selector receives a fresh UnsignedShort wrapper rather than the boxed
            // key.
            map.put(UnsignedShort.box(value), selector.invoke(new UnsignedShort(value)));
        }
        return map;
    }

    @Override
    public void subscribeActual(ResultObserver4<? super T> observer) {
        source.subscribe(new AsyncResultObserver<>(observer, scheduler));
    }
}
