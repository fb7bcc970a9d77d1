/*
 * Pairs a static helper that finds the smallest extracted key in a map with an operator that
 * subscribes to a source through a SafeObserver10. The operator wraps the downstream observer with
 * the subscribe hook. The helper builds its null-check messages at run time, checks its three
 * arguments, then makes one pass over entrySet while keeping the current minimum.
 */
package app.core;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class MinEntryOperator<T> extends Observable3<T> {

    /**
     * Returns the minimum of extractKey applied to each entry, not the entry itself; an empty map
     * throws NoSuchElementException. A later value replaces the minimum only when compare is
     * strictly positive, so ties keep the earlier one. Example: extracted values 3, 1, 1 give the
     * 1 from the second entry.
     */
    public static final Object minEntry(Map map, Comparator comparator, KeyExtractor extractKey) {
        short key = (short) (RandomSource.nextInt2() ^ -15686);
        short step = (short) (RandomSource.nextInt2() ^ 0xfffff030);
        // decode the message for the map check
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphShifter shifter = GlyphShifter.of(codePoint);
            // Each code point is shifted by count * step XOR key, so the offset changes with
            // position.
            chars[count] = shifter.fromValue(shifter.toValue(codePoint) + (count * step ^ key));
            count++;
        }
        MessageTask.checkNotNull(map, new String(chars, 0, count));
        short comparatorKey = (short) (KeyProvider.get() ^ -27957);
        short offset = (short) (KeyProvider.get() ^ -12629);
        // decode the message for the comparator check
        int[] comparatorChars = new int["".length()];
        CodePointReader comparatorReader = new CodePointReader("");
        int comparatorCount = 0;
        while (comparatorReader.hasNext()) {
            int codePoint = comparatorReader.nextCodePoint();
            GlyphShifter shifter = GlyphShifter.of(codePoint);
            // Here the shift is comparatorKey + position plus offset, subtracted from each code
            // point.
            comparatorChars[comparatorCount] = shifter.fromValue(shifter.toValue(codePoint) - (comparatorKey + comparatorCount) - offset);
            comparatorCount++;
        }
        MessageTask.checkNotNull(comparator, new String(comparatorChars, 0, comparatorCount));
        MessageTask.checkNotNull(extractKey, StringTable.decodeString("", (short) (SeedGenerator.getSeed() ^ 0xa59)));
        Iterator iterator = ((Iterable)map.entrySet()).iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        } else {
            Object minValue = extractKey.extractKey(iterator.next());
            Object tempN = null;
            while (iterator.hasNext()) {
                tempN = extractKey.extractKey(iterator.next());
                if (comparator.compare(minValue, tempN) > 0) {
                    minValue = tempN;
                }
            }
            return minValue;
        }
    }

    public final Listenable<T> source;

    /**
     * Passed on to every SafeObserver10 this operator creates.
     */
    public final Handler6<? super Drainable> onSubscribeHook;

    public MinEntryOperator(Listenable<T> source, Handler6<? super Drainable> onSubscribeHook) {
        this.source = source;
        this.onSubscribeHook = onSubscribeHook;
    }

    @Override
    public void subscribeActual(ResultCallback11<? super T> observer) {
        // Each subscription builds a new wrapper, so subscribers share no wrapper state.
        source.addListener(new SafeObserver10<>(observer, onSubscribeHook));
    }

}
