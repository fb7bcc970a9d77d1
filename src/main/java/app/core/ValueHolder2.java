/*
 * Works as a subscriber that keeps only the most recent notification, which an iterator can then
 * read. onNext, onError2 and onComplete2 each overwrite the single volatile value with a
 * Notification2 of the matching kind, and iterator wraps this holder in a WrappingIterator. Two
 * static list helpers use the same selector dispatch: a right fold that returns null for an empty
 * list, and an indexed flat map over an int array. Each entry reduces a fixed selector modulo a
 * value mixed from RandomSeeds.nextInt3(). Unmatched instance selectors go to the parent's
 * dispatch80; unmatched static ones return null.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ValueHolder2<T> extends BaseSubscriber<T> {

    /**
     * Volatile so a reader on another thread sees the latest notification. Each event replaces the
     * previous one rather than queueing it, so a new value discards any the iterator has not yet
     * seen.
     */
    public volatile Object value;

    public ValueHolder2(T initialValue) {
        // The initial value is wrapped as a next notification, so before any event arrives the
        // holder already reports that value.
        this.value = Notification2.next(initialValue);
    }

    public static final Object reduceRightOrNull(List list, Combiner combiner) {
        return dispatchStatic(178043, list, combiner);
    }

    public static final List flatMapIndexed(int[] values, Combiner transform) {
        return (List) dispatchStatic(501150, values, transform);
    }

    @Override
    public void onNext(T value) {
        doSetValue(374685, value);
    }

    @Override
    public void onError2(Throwable error) {
        doSetValue(71221, (Object) error);
    }

    @Override
    public void onComplete2() {
        doSetValue(104217);
    }

    public Iterator<T> iterator() {
        return (Iterator) doSetValue(52754);
    }

    private Object doSetValue(int sw, Object... args) {
        int key = sw % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 2:
                // The iterator reads this holder instead of a snapshot, so it sees whatever
                // notification is current when it advances.
                return new WrappingIterator(this);
            case 5281:
                this.value = Notification2.error((Throwable) args[0]);
                return null;
            case 5307:
                this.value = Notification2.complete();
                return null;
            case 5421:
                this.value = Notification2.next(args[0]);
                return null;
            default:
                return super.dispatch80(key, args);
        }
    }

    public static Object dispatchStatic(int sw, Object... args) {
        switch (sw % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5: {
                List list = (List) args[0];
                Combiner combiner = (Combiner) args[1];
                // decode the message for the list null check
                short base = (short) (SeedState.getSeedIndex() ^ 27751);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // The offset subtracted is three times base plus the position, so it grows by
                    // one per code point.
                    codes[pos] = codec.encode(codec.decode(codePoint) - (base + base + base + pos));
                    pos++;
                }
                MessageTask.checkNotNull(list, new String(codes, 0, pos));
                // decode the message for the combiner null check
                int seed = LiveDataView.seedC();
                short step = (short) (~28089 & seed | ~seed & 0x6db9);
                int[] combinerCodes = new int["".length()];
                CodePointCursor combinerCursor = new CodePointCursor("");
                int combinerPos = 0;
                while (combinerCursor.hasNext()) {
                    int codePoint = combinerCursor.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short mask = keys[combinerPos % keys.length];
                    // The subtracted key is step plus the position, XORed with the KeyTable entry
                    // chosen by that position modulo the table length.
                    combinerCodes[combinerPos] = codec.encode(decoded - ((step + combinerPos) ^ mask));
                    combinerPos = (combinerPos & 1) + (combinerPos | 1);
                }
                MessageTask.checkNotNull(combiner, new String(combinerCodes, 0, combinerPos));
                // Starting the ListIterator at list.size() walks the list from its end. With an
                // empty list hasPrevious is false and null is returned.
                ListIterator it = list.listIterator(list.size());
                Object value = null;
                if (it.hasPrevious()) {
                    value = it.previous();
                    while (it.hasPrevious()) {
                        // The last element seeds the accumulator and each earlier element is
                        // combined as the left operand. For [a, b, c] the result is combine(a,
                        // combine(b, c)); a one-element list returns that element without calling
                        // the combiner.
                        value = combiner.combine(it.previous(), value);
                    }
                }
                return value;
            }
            case 6: {
                int[] masks = (int[]) args[0];
                Combiner mapFunc = (Combiner) args[1];
                // decode the message for the array null check
                short base = (short) (SeedState.getSeedIndex() ^ 9090);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    codes[pos] = codec.encode(base + base + base + pos + codec.decode(codePoint));
                    pos++;
                }
                MessageTask.checkNotNull(masks, new String(codes, 0, pos));
                MessageTask.checkNotNull(mapFunc, StringDecoderC.decryptString("", (short) (RandomSeeds.nextInt3() ^ 27568)));
                ArrayList resultList = new ArrayList();
                int i = 0;
                int j = 0;
                int length = masks.length;
                // i walks the array and j holds the index passed to mapFunc. Since i2 is j + 1 and
                // j starts at 0, j always equals the position of the current element.
                while (i < length) {
                    int mask = masks[i];
                    int count = Counter.countOf(mask);
                    int i2 = j + 1;
                    // The element itself is not passed. It goes through Counter.countOf and then
                    // Counter.mask, and the Iterable that mapFunc returns for (j, that mask) is
                    // appended in order to the single result list.
                    ActivityStarterBuilder8.addAllItems(resultList, (Iterable) mapFunc.combine(j, Counter.mask(count)));
                    i = (i & 1) + (i | 1);
                    j = i2;
                }
                return resultList;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch80(int sw, Object... args) {
        return doSetValue(sw, args);
    }
}
