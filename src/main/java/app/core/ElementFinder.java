/*
 * Holds two operations behind one dispatcher keyed by chainId. firstMatch walks an iterable and
 * returns the first non-null key that the selector extracts, and throws NoSuchElementException if
 * it finds none. wrap turns a Subscribable2 into a collector view. It uses the source directly
 * when it is already an AbstractCollector and otherwise wraps it in a ScanListOperator. Arguments
 * are null-checked before use, except for the direct AbstractCollector case.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ElementFinder {
    /**
     * Returns the first non-null extraction, not the element itself. The selector runs on elements
     * in iteration order and stops at the first hit.
     */
    public static final Object firstMatch(ElementIterable receiver, KeyExtractor selector) {
        return dispatch(79129, receiver, selector);
    }

    public static AbstractCollector wrap(Subscribable2 receiver) {
        return (AbstractCollector) dispatch(468176, receiver);
    }

    /**
     * In the receiver array, index 0 holds the source or elements, and index 1 holds the selector
     * for the firstMatch case.
     */
    public static Object dispatch(int chainId, Object... receiver) {
        Object result;

        switch (chainId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                ElementIterable elements = (ElementIterable) receiver[0];
                KeyExtractor selector = (KeyExtractor) receiver[1];

                int offsetSeed = OffsetKeys.get();
                NullChecks.checkParameter(elements,
                        KeyDecoder.decode("", (short) ((offsetSeed | 0xffff8b5c) & (~offsetSeed | ~-29860))));

                // Decode the parameter name of the selector.
                short key = (short) (ShiftKeys.get() ^ 0xffff9810);
                int shiftSeed = ShiftKeys.get();
                short step = (short) (~-218 & shiftSeed | ~shiftSeed & ~0xd9);
                int[] decoded = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    short[] table = KeyTable.values;
                    // The table key cycles with the character position; for example, with a
                    // 4-entry table, positions 0 and 4 reuse the first entry.
                    short tableKey = table[length % table.length];
                    int mixed = tableKey ^ (key + key + length * step);
                    decoded[length] = mapper.fromCode(mixed + mapper.toCode(ch));
                    length++;
                }
                NullChecks.checkParameter(selector, new String(decoded, 0, length));

                // Because result starts as null, an empty iterable skips the loop and falls
                // straight through to the exception below.
                result = null;
                Iterator iterator = elements.iterator();
                while (iterator.hasNext()) {
                    result = selector.extractKey(iterator.next());

                    if (result != null) {
                        break;
                    }
                }

                // This is reached both when the iterable is empty and when every extraction
                // returned null.
                if (result == null) {
                    int firstSeed = MixKeys.get();
                    int secondSeed = MixKeys.get();
                    throw new NoSuchElementException(StringComparator.decodeString("",
                            (short) ((firstSeed | 0xffffe22c) & (~firstSeed | ~-7636)),
                            (short) (~-17455 & secondSeed | ~secondSeed & ~0x442e)));
                }
                break;
            }
            case 2: {
                Subscribable2 source = (Subscribable2) receiver[0];

                // An existing AbstractCollector is viewed as is, skipping the null check and the
                // ScanListOperator wrapper. A null source fails the instanceof test and reaches
                // requireNonNull.
                if (source instanceof AbstractCollector) {
                    result = CollectorViews.view((AbstractCollector) source);
                    break;
                }

                short key = (short) (ShiftKeys.get() ^ 0xffffb50a);
                int shiftSeed = ShiftKeys.get();
                ObjectOps.requireNonNull(
                        source,
                        PairDecoder.decode("", key, (short) ((shiftSeed | 0xffffaf82) & (~shiftSeed | ~-20606)))
                );

                // Any other non-null source is adapted through ScanListOperator before it is
                // viewed.
                result = CollectorViews.view(new ScanListOperator<>(source));
                break;
            }
            default:
                // An id that matches no case returns null at once without reaching the shared
                // return.
                return null;
        }

        return result;
    }
}
