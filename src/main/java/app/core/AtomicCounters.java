/*
 * Holds fifteen volatile long fields and two static helpers that both run through dispatchStatic.
 * One helper returns the first element of an Iterable. It reads index zero directly from a List
 * and otherwise takes the iterator's first item. The other returns the entry at index three of a
 * short array after ShortConverter.widen. dispatchStatic reduces its code by a modulus derived
 * from DispatchSeed and picks a case from the remainder.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

public class AtomicCounters extends ListOps2 {

    /**
     * Volatile makes each read and write of these longs visible across threads and each single
     * read or write atomic. A read-modify-write on them is not atomic.
     */
    public volatile long counterOne;
    public volatile long counterTwo;
    public volatile long counterThree;
    public volatile long counterFour;
    public volatile long counterFive;
    public volatile long counterSix;
    public volatile long counterSeven;
    public volatile long counterEight;
    public volatile long counterNine;
    public volatile long counterTen;
    public volatile long counterEleven;
    public volatile long counterTwelve;
    public volatile long counterThirteen;
    public volatile long counterFourteen;
    public volatile long counterFifteen;


    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 16:
                Iterable firstElement = (Iterable) args[0];
                int seed = OffsetProvider.get();
                MessageTask.checkNotNull(firstElement, Lang2.decode("", (short) ((seed | 0xffffb5f5) & (~seed | ~-18955)), (short) (OffsetProvider.get() ^ 0xffff86ec)));
                boolean isList = firstElement instanceof List;
                Object result = null;
                // Lists skip the iterator. Empty input yields null, so null comes back both for an
                // empty collection and for a null first element.
                if (isList) {
                    List list = (List) firstElement;
                    if (list.isEmpty()) {
                        result = null;
                    } else {
                        Object o = list.get(0);
                        result = o;
                    }
                } else {
                    Iterator it = firstElement.iterator();
                    if (!it.hasNext()) {
                        result = null;
                    } else {
                        Object o = it.next();
                        result = o;
                    }
                }
                return result;
            case 17:
                short[] fourth = (short[]) args[0];
                int padSeed = PadProvider.get();
                MessageTask.checkNotNull(fourth, Up.decode("", (short) (~16242 & padSeed | ~padSeed & 0x3f72)));
                // Throws ArrayIndexOutOfBoundsException when the array has fewer than four
                // entries.
                return Short.valueOf(ShortConverter.widen(fourth[3]));
            default:
                return null;
        }
    }

    public static final Object firstElement(Iterable iterable) {
        return dispatchStatic(316528, iterable);
    }

    public static final short pickFourth(short[] values) {
        // Unboxes the dispatch result, so a code that reaches the default case and returns null
        // throws NullPointerException here.
        return ((Short) dispatchStatic(211025, new Object[]{values})).shortValue();
    }
}
