/*
 * Provides two static collection helpers and a playback-progress callback tied to an
 * AnalyticsPlugin, all routed through integer-coded switches. The public wrappers pass a fixed
 * request code and their arguments to dispatchStatic or handle, which choose a branch from the
 * remainder of that code divided by a value mixed from RandomSeeds.nextInt3(). A remainder with no
 * branch returns null. The instance branch reads a position from a PropertyMap. When the position
 * has moved far enough, it sends a progress event and resets counters on the shared plugin, so
 * this object changes state held by another object.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class ChunkEvaluator implements DispatchCallback {
    /**
     * The progress branch reads and overwrites this plugin's counters; the reference is shared, so
     * other holders of the plugin see the changes.
     */
    public final AnalyticsPlugin buffer;

    public ChunkEvaluator(final AnalyticsPlugin buffer) {
        this.buffer = buffer;
    }

    /**
     * Returns the element with the smallest extracted key, or null when the dispatch remainder
     * matches no branch.
     */
    public static final Object minBy(final Iterable iterable, final KeyExtractor keyExtractor) {
        return dispatchStatic(520928, iterable, keyExtractor);
    }

    /**
     * Returns, in array order, the boxed elements for which the combiner answers true when given
     * the index and the element.
     */
    public static final List filterIndexed(final int[] array, final Combiner combiner) {
        return (List) dispatchStatic(441801, array, combiner);
    }

    @Override
    @Default
    public void setListener(final PropertyMap data) {
        // The result is discarded; only the changes to buffer matter.
        this.handle(303281, data);
    }

    /**
     * The divisor is computed at run time, so a given request code selects a different case
     * whenever RandomSeeds.nextInt3() returns a different value.
     */
    private Object handle(final int requestCode, final Object... args) {
        switch (requestCode % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                final PropertyMap data = (PropertyMap) args[0];
                final int seed = ShiftSource.get();
                // The lookup key is decoded at run time from a seed; a value of 0 or less never
                // triggers a report.
                final int value = data.getInt(KeyDecoder.decode("", (short) (~-8470 & seed | ~seed & ~0x2115)));
                // Reports only after the position moves more than 1000 units past the last
                // recorded point: with intervalSec at 5000, a value of 6001 reports and 6000 does
                // not, and values below the last point never report.
                if (value > 0 && value - this.buffer.intervalSec > 1000) {
                    // The event carries the old reportCount and intervalSec, because they are
                    // overwritten only after this call.
                    AnalyticsPlugin.sendProgressEvent(this.buffer, data, this.buffer.reportCount, this.buffer.intervalSec);
                    final AnalyticsPlugin plugin = this.buffer;
                    final AnalyticsPlugin updatedPlugin = this.buffer;
                    final int newValue = value;
                    // Both counters are set to the new position, so the next report waits for
                    // another advance of more than 1000 units from here.
                    updatedPlugin.reportCount = newValue;
                    plugin.intervalSec = newValue;
                    final AnalyticsPlugin resetPlugin = this.buffer;
                    // The timing fields and playCount restart from zero for the next interval.
                    this.buffer.resumedAtMs = 0;
                    resetPlugin.startedAtMs = 0;
                    this.buffer.playCount = 0;
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public static Object dispatchStatic(final int requestCode, final Object... args) {
        switch (requestCode % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 2: {
                final Iterable iterable = (Iterable) args[0];
                final KeyExtractor keyExtractor = (KeyExtractor) args[1];
                final int seed = RandomSeeds.nextInt3();
                // Both arguments are null-checked, with messages decoded at run time, before any
                // iteration starts.
                MessageTask.checkNotNull(iterable, NameDecoder.decode("", (short) (~1380 & seed | ~seed & 0x564)));
                final int keySeed = KeySource.get();
                MessageTask.checkNotNull(keyExtractor, TextDecoder.decode("", (short) (~-2978 & keySeed | ~keySeed & ~0xba1)));
                final Iterator iterator = iterable.iterator();
                // Empty input throws NoSuchElementException instead of returning null.
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                Object next = iterator.next();
                // A single element is returned without calling the extractor.
                if (!iterator.hasNext()) {
                    return next;
                }
                Comparable comparable = (Comparable) keyExtractor.extractKey(next);
                do {
                    final Object candidate = iterator.next();
                    final Comparable candidateKey = (Comparable) keyExtractor.extractKey(candidate);
                    // The strict greater-than keeps the first of several equal minima: for keys 3,
                    // 1, 1 it returns the element at position 1.
                    if (comparable.compareTo(candidateKey) > 0) {
                        next = candidate;
                        comparable = candidateKey;
                    }
                } while (iterator.hasNext());
                return next;
            }
            case 3: {
                final int[] array = (int[]) args[0];
                final Combiner combiner = (Combiner) args[1];
                // The message for the array check is decoded in place.
                final int seed = ShiftSource.get();
                final short key = (short) (~-20686 & seed | ~seed & ~0x50cd);
                final int[] codes = new int["".length()];
                final CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    // doubled is 2·key, and (doubled & key) + (doubled | key) equals doubled +
                    // key, so value starts at 3·key.
                    final int doubled = key + key;
                    int value = (doubled & key) + (doubled | key);
                    int offset = length;
                    // This carry loop adds offset to value using only bit operations; for 5 and 3
                    // it gives sum 6 with carry 2, then 4 with carry 4, then 0 with carry 8, then
                    // 8 with carry 0.
                    while (offset != 0) {
                        final int sum = value ^ offset;
                        offset = (value & offset) << 1;
                        value = sum;
                    }
                    while (code != 0) {
                        final int sum = value ^ code;
                        code = (value & code) << 1;
                        value = sum;
                    }
                    codes[length] = mapper.fromCode(value);
                    // (length & 1) + (length | 1) equals length + 1; for length 2 it gives 0 + 3.
                    length = (length & 1) + (length | 1);
                }
                MessageTask.checkNotNull(array, new String(codes, 0, length));
                final int padSeed = PadSource.get();
                MessageTask.checkNotNull(combiner, LabelDecoder.decode("", (short) ((padSeed | 0x68ac) & (~padSeed | ~26796))));
                final Collection collection = new ArrayList<>();
                final int size = array.length;
                int position = 0;
                int index = 0;
                while (position < size) {
                    final int element = IntArrays.get(array, position);
                    // index and position advance together, so the combiner sees the zero-based
                    // position.
                    final int nextIndex = index + 1;
                    // The combiner result is cast to Boolean and unboxed, so a null result throws
                    // NullPointerException.
                    if ((Boolean) combiner.apply(index, IntBoxer.box(element))) {
                        collection.add(IntBoxer.box(element));
                    }
                    position++;
                    index = nextIndex;
                }
                // An empty array yields an empty ArrayList.
                return (List) collection;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Object dispatch(final int requestCode, final Object... args) {
        return handle(requestCode, args);
    }
}
