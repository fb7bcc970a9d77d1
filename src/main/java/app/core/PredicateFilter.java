/*
 * Adapts an upstream Publisher so that each subscriber is attached through a FilterObserver3
 * carrying the predicate, with the subscriber typed for Boolean items. It also holds two static
 * helpers, toInt and selectFloats, that share the mapFloats dispatcher. subscribeActual and invoke
 * go through dispatch138, which passes unmatched remainders to SourceWrapper2.invoke.
 */
package app.core;

import static app.core.NullChecks.checkNotNull;

import java.util.ArrayList;
import java.util.List;

public final class PredicateFilter<T> extends SourceWrapper2<T, Boolean> {
    public static long serialVersionUID = -4025173261791142821L;
    public final Predicate<? super T> predicate;

    private Object dispatch138(int n, Object... args) {
        int key = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 181:
                Subscriber2 subscriber2 = (Subscriber2) args[0];
                // Nothing is subscribed upstream until this branch runs, and each run creates a
                // fresh FilterObserver3 for that subscriber.
                this.source.subscribe(new FilterObserver3(subscriber2, this.predicate));
                return null;
            default:
                return super.invoke(key, args);
        }
    }

    public static Object mapFloats(int n, Object... args) {
        Object obj;
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
                Object arg = args[0];
                // The argument is ignored and 0 is returned, so toInt yields 0 whenever this
                // branch is the one selected.
                return 0;
            case 266:
                float[] floats = (float[]) args[0];
                Iterable iterable = (Iterable) args[1];
                int seed = MersenneTwisterRandom.randomInt();
                checkNotNull(floats, LongArrayFiller.decryptString("", (short) ((seed | 0xffffac28) & (~seed | ~-21464)), (short) (MersenneTwisterRandom.randomInt() ^ 0xffffe718)));
                int seed2 = RandomSeeds.nextInt3();
                int seed3 = RandomSeeds.nextInt3();
                checkNotNull(iterable, StringComparator.decodeString("", (short) ((seed2 | 0x4ae6) & (~seed2 | ~19174)), (short) (~24494 & seed3 | ~seed3 & 0x5fae)));
                // Size hint for the iterable, falling back to 10; a hint of 0 returns the shared
                // empty list without iterating.
                int sizeOrDefault = Transformer10.sizeOrDefault(iterable, 10);
                if (sizeOrDefault != 0) {
                    ArrayList arrayList = new ArrayList(sizeOrDefault);
                    // Each element of the iterable is used as an index into floats; for floats
                    // {1.5f, 2.5f} and indices [1, 0] the result is [2.5, 1.5]. An index outside
                    // the array throws ArrayIndexOutOfBoundsException.
                    for (Number number : (Iterable<Number>) iterable) {
                        arrayList.add(Float.valueOf(floats[number.intValue()]));
                    }
                    obj = arrayList;
                    break;
                }
                obj = EmptyListHolder.INSTANCE;
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    public static int toInt(Object obj) {
        // Unboxes the Integer returned by the dispatcher, so a null result would throw
        // NullPointerException here.
        return ((Integer) mapFloats(369529, obj)).intValue();
    }

    public static final List selectFloats(float[] floats, Iterable iterable) {
        return (List) mapFloats(46424, floats, iterable);
    }

    public PredicateFilter(Publisher<T> upstreamSource, Predicate<? super T> predicate) {
        super(upstreamSource);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Subscriber2<? super Boolean> subscriber2) {
        dispatch138(323287, subscriber2);
    }

    @Override
    public Object invoke(int n, Object... args) {
        return dispatch138(n, args);
    }
}
