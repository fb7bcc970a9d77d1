/*
 * A click listener that asks its presenter to refresh, plus two static helpers: one returns the
 * only element of an iterable that a predicate accepts, the other turns a start value and a count
 * into an Observable5. Every public entry point passes a numeric id and its arguments to a
 * dispatcher. The dispatcher picks a case from the remainder of that id modulo a value computed
 * from RandomSeeds.nextInt3() at each call. The instance dispatcher handles clicks, and the static
 * dispatcher holds the two helpers.
 */
package app.core;

import android.view.View;

import java.util.Iterator;

public class ClickHandler49 implements View.OnClickListener {
    /**
     * Set once by the constructor and used for every click; a null presenter only fails when a
     * matching click case calls refresh.
     */
    public final Presenter presenter;

    public ClickHandler49(Presenter presenter2) {
        presenter = presenter2;
    }

    @Override
    public void onClick(View view) {
        // The view is forwarded only so that the dispatch case can cast it; refreshing does not
        // use it.
        dispatch(438440, view);
    }

    private Object dispatch(int i, Object... objArr) {
        // The divisor is recomputed from RandomSeeds.nextInt3() on every call, so the id only
        // reaches case 3236 when the remainder equals it. Any other remainder returns null and
        // does nothing.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                View view = (View) objArr[0];
                presenter.refresh();
                return null;
            default:
                return null;
        }
    }

    /**
     * Returns the single matching element, or null when no element matches or more than one does,
     * so a null result cannot tell these cases apart.
     */
    public static final Object findSingle(ElementIterable elementIterable, KeyExtractor keyExtractor) {
        return dispatchStatic(79130, elementIterable, keyExtractor);
    }

    /**
     * Here i is the first value and i2 the count. A negative count, or a range whose last value
     * passes Integer.MAX_VALUE, throws IllegalArgumentException.
     */
    public static Observable5 withBounds(int i, int i2) {
        return (Observable5) dispatchStatic(3, i, i2);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Object obj;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                ElementIterable elementIterable = (ElementIterable) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                short seed = (short) (RandomSource.nextInt2() ^ 0xffff8c53);
                int random = RandomSource.nextInt2();
                // Fails fast on a null iterable before any element is visited; the message is
                // assembled at run time from the seed pair.
                ParameterChecks.checkNotNull(elementIterable, LookupHelper.convertChars("", seed, (short) (random ^ 0xffff8c01)));
                // builds the message text from the encoded characters
                short mask = (short) (RandomSeeds.nextInt3() ^ 0xd62);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Each code point is shifted by the mask XOR its position, so the same input
                    // character gives different codes at different positions.
                    codes[count] = codec.fromCode((mask ^ count) + codec.toCode(codePoint));
                    count++;
                }
                ParameterChecks.checkNotNull(keyExtractor, new String(codes, 0, count));
                Object obj2 = null;
                boolean z = false;
                for (Iterator iterator = elementIterable.iterator(); iterator.hasNext(); ) {
                    Object obj3 = iterator.next();
                    // The predicate's result is cast to Boolean, so an extractor that returns
                    // anything else throws ClassCastException here.
                    if (((Boolean) keyExtractor.extractKey(obj3)).booleanValue()) {
                        if (!z) {
                            obj2 = obj3;
                            z = true;
                        } else if (z) {
                            // more than one element matches
                            return null;
                        }
                    }
                }
                // Reached after a full scan with at most one match; z records whether that match
                // was found, and obj2 keeps it.
                if (!z) {
                    obj = null;
                } else {
                    obj = obj2;
                }
                return obj;
            }
            case 3: {
                int intValue = ((Integer) objArr[0]).intValue();
                int intValue2 = ((Integer) objArr[1]).intValue();
                // Order matters: the negative check comes first, so the zero and one shortcuts and
                // the overflow test only see counts of zero or more.
                if (intValue2 < 0) {
                    StringBuilder builder = new StringBuilder();
                    short seed = (short) (RandomSeeds.nextInt3() ^ 0x6e8f);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.nextChar();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short key = keys[count % keys.length];
                        codes[count] = codec.fromCode(codec.toCode(codePoint) - (key ^ (seed + count)));
                        count++;
                    }
                    // The message ends with the offending count appended after the assembled
                    // prefix.
                    throw new IllegalArgumentException(builder.append(new String(codes, 0, count)).append(intValue2).toString());
                } else if (intValue2 == 0) {
                    obj = LocalTimeConverter.defaultSettings();
                } else if (intValue2 == 1) {
                    obj = ScheduledTaskExecutor.asFuture(intValue);
                } else if ((long) intValue + (intValue2 - 1) > 2147483647L) {
                    // the last value would not fit into an int
                    int random = MersenneTwisterRandom.randomInt();
                    short seed = (short) (random ^ 0xffffaa42);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.nextChar();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes[count] = codec.fromCode(codec.toCode(codePoint) - (seed + seed + seed + count));
                        count++;
                    }
                    throw new IllegalArgumentException(new String(codes, 0, count));
                } else {
                    // Counts of two or more that fit are wrapped in an IntegerSource holding the
                    // start and the count.
                    obj = Writer2.create(new IntegerSource(intValue, intValue2));
                }
                return obj;
            }
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
