/*
 * Answers SegmentIndex queries with fixed empty results and provides two static helpers: filtering
 * a long array with an index-aware predicate, and finding the smallest numeric key in an iterable.
 * Each public method forwards a fixed token to dispatchValue or dispatch, which picks a case by
 * the token's remainder over a divisor computed from RandomSeeds.nextInt3(). A remainder that
 * matches no case returns null.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ValueOps implements SegmentIndex {

    @NonNull
    @Override
    public ContentLocation getSegment(long timestampMs) {
        // The timestamp is boxed into args; the matching branch returns ContentLocation.EMPTY
        // whatever its value.
        return (ContentLocation) dispatchValue(460538, timestampMs);
    }

    @NonNull
    @Override
    public List<ContentLocation> getSegments() {
        // Collections.emptyList() is immutable, so callers that add to the result get
        // UnsupportedOperationException.
        return (List<ContentLocation>) dispatchValue(388665);
    }

    @Override
    public Object dispatchByToken(int token, Object... args) {
        return dispatchValue(token, args);
    }

    private Object dispatchValue(int token, Object... args) {
        switch (token % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5552:
                long time = (long) args[0];
                return ContentLocation.EMPTY;
            case 6213:
                return Collections.emptyList();
        }
        return null;
    }

    public static final double minValue(Iterable values, KeyExtractor selector) {
        // The result is unboxed to double, so a null from the dispatcher throws
        // NullPointerException here.
        return (double) dispatch(514334, values, selector);
    }
    public static final List filter(long[] values, Combiner filter) {
        return (List) dispatch(118695, values, filter);
    }

    // Routes the static helpers above by token.
    public static Object dispatch(int token, Object... args) {
        switch (token % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                long[] values = (long[]) args[0];
                Combiner filter = (Combiner) args[1];
                short valuesSeed = (short) (SeedStore.classSeed() ^ 0xffffb50e);
                int[] valuesCodes = new int["".length()];
                CodePointCursor valuesCursor = new CodePointCursor("");
                int valuesLength = 0;
                while (valuesCursor.hasNext()) {
                    int codePoint = valuesCursor.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    // Subtracts twice the seed plus the index; with seed 3, index 4 is lowered by
                    // 10.
                    valuesCodes[valuesLength] = mapper.encode(mapper.decode(codePoint) - (valuesSeed + valuesSeed + valuesLength));
                    valuesLength++;
                }
                Preconditions2.requireNonNull(values, new String(valuesCodes, 0, valuesLength));
                Preconditions2.requireNonNull(filter, ResourceStrings.decodeText("", (short) (SeedStore.classSeed() ^ 0xffffafd4)));
                // A new ArrayList is made on every call, so the caller owns a mutable result; an
                // empty array yields an empty list.
                Collection collection = new ArrayList<>();
                int length = values.length;
                int position = 0;
                int index = 0;
                while (position < length) {
                    long value = values[position];
                    // index advances in step with position, so the predicate always receives the
                    // element's array position.
                    int nextIndex = index + 1;
                    // The predicate's result is cast to Boolean and unboxed, so a null result
                    // throws NullPointerException; for example, values {5, 8, 2} with a predicate
                    // keeping values above 4 yield [5, 8].
                    if ((Boolean) filter.apply(index, ULongBoxes.box(value))) {
                        collection.add(ULongBoxes.box(value));
                    }
                    position++;
                    index = nextIndex;
                }
                return (List) collection;
            }
            case 2: {
                Iterable<Object> values1 = (Iterable<Object>) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                short valuesSeed = (short) (SeedStore.classSeed() ^ 0xffffeaaa);
                int[] valuesCodes = new int["".length()];
                CodePointCursor valuesCursor = new CodePointCursor("");
                int valuesLength = 0;
                while (valuesCursor.hasNext()) {
                    int codePoint = valuesCursor.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int decoded = mapper.decode(codePoint);
                    short[] keys = KeyTable.keys;
                    // Combines a key-table entry, chosen cyclically by index, by XOR with twice
                    // the seed plus the index, and adds the result to the decoded code point.
                    int mask = keys[valuesLength % keys.length] ^ (valuesSeed + valuesSeed + valuesLength);
                    valuesCodes[valuesLength] = mapper.encode(mask + decoded);
                    valuesLength++;
                }
                Preconditions2.requireNonNull(values1, new String(valuesCodes, 0, valuesLength));
                Preconditions2.requireNonNull(keyExtractor, BlockingFuture.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0x298d)));
                double minValue;
                final Iterator<Object> i = values1.iterator();
                // An empty iterable fails here, before the extractor is ever called.
                if (!i.hasNext()) throw new NoSuchElementException();
                // The first key starts the minimum; each key must be a Number and is widened to
                // double.
                minValue = ((Number) keyExtractor.extractKey(i.next())).doubleValue();
                while (i.hasNext()) {
                    double e = ((Number) keyExtractor.extractKey(i.next())).doubleValue();
                    // Math.min returns NaN if either key is NaN, so one NaN key makes the result
                    // NaN; keys 3, 1.5, 7 give 1.5.
                    minValue = Math.min(minValue, e);
                }
                return minValue;
            }
        }
        return null;
    }
}
