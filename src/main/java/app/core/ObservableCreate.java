/*
 * Observable that subscribes a wrapped source through a SafeSubscriber8, plus a static helper that
 * turns a boolean array into a set. Both paths reduce a selector modulo 0x7c9f1820 XOR
 * RandomSeeds.nextInt3(). Unmatched instance selectors fall through to the superclass dispatch,
 * and unmatched static ones give null.
 */
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ObservableCreate<T> extends Observable3<T> {

    public final ObservableSource2<T> source;

    public ObservableCreate(ObservableSource2<T> source) {
        this.source = source;
    }

    static public final Set toBooleanSet(boolean[] array) {
        return (Set)dispatchStatic(125353, new Object[]{array});
    }

    // Routes a static call by its selector.
    static public Object dispatchStatic(int q, Object... a) {

        switch (q % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

        case 67: {
            boolean[] array_h = (boolean[]) a[0];
            int seed = ShiftSource.value();
            short base = (short) ((seed | 0xffff8951) & (~seed | ~-30383));
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                // key is 3*base after two carry-add loops, then value = key + count + index gives
                // each message code point.
                int key = base;
                int carry = base;
                while (carry != 0) {
                    int sum = key ^ carry;
                    carry = (key & carry) << 1;
                    key = sum;
                }
                int third = base;
                while (third != 0) {
                    int sum = key ^ third;
                    third = (key & third) << 1;
                    key = sum;
                }
                int value = (key & count) + (key | count);
                while (index != 0) {
                    int sum = value ^ index;
                    index = (value & index) << 1;
                    value = sum;
                }
                decoded[count] = mapper.fromIndex(value);
                int one = 1;
                while (one != 0) {
                    int sum = count ^ one;
                    one = (count & one) << 1;
                    count = sum;
                }
            }
            NullChecks.checkNotNull( array_h , new String(decoded, 0, count));
                int size =  array_h.length;
                // Size picks the result. Zero gives the shared EmptySet.INSTANCE and one gives a
                // singleton of the only element. Larger arrays get a LinkedHashSet sized by
                // capacityFor and filled by appendBooleans, where duplicate values collapse to one
                // entry.
                switch(size) {
                    case 0: return  EmptySet.INSTANCE;
                    case 1: return  DigestedIndex .singletonSet((Boolean)array_h[0]);
                    default:
                        return  FieldWriter.appendBooleans(array_h , new LinkedHashSet( ForwardingSingleObserver. capacityFor(array_h.length)));
                }
        }
        default:
            return null;
    }
    }

    private Object dispatchInstance(int q, Object... b) {
        int selector = q % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {

        case 48: {
            ResultCallback11<? super T> observer = (ResultCallback11<? super T>) b[0];

            // The observer receives the SafeSubscriber8 through onSubscribe before
            // source.subscribe runs.
            SafeSubscriber8<T> parent = new SafeSubscriber8<T>(observer);
            observer.onSubscribe(parent);

            try {
                source.subscribe(parent);
            } catch (Throwable ex) {
                TaggedPair.report(ex);
                parent.onError(ex);
            }
            return null;
        }
        default:
            // Passes the already reduced selector, not q, to the superclass.
            return super.dispatch(selector, b);
    }
    }

    @Override
    public void subscribeActual(ResultCallback11<? super T> observer) {
        dispatchInstance(461628, observer);
    }

    @Override
    public Object dispatch(int q, Object... b) {
        return dispatchInstance(q, b);
    }
}
