/*
 * Click listener that, on each click, calls ClosedCaptionButton.getTitle and then starts playback
 * on its owning button. Static helpers return the largest Comparable of an iterable and build a
 * CacheEntry2 from zero, one or many values. Each path passes a numeric id into a dispatch method
 * that reduces it modulo a value mixed from RandomSeeds; remainders without a case return null.
 */
package app.core;

import android.view.View;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class MaxClickListener implements View.OnClickListener {

    public final ClosedCaptionButton owner;

    public MaxClickListener(ClosedCaptionButton owner2) {
        this.owner = owner2;
    }

    /**
     * The second argument is ignored; this overload only delegates to the single-argument
     * constructor.
     */
    public MaxClickListener(ClosedCaptionButton owner2, IntMath ignored) {
        this(owner2);
    }

    private Object dispatch(int __methodId, Object... __args) {
        switch (__methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                View view = (View) __args[0];
                ClosedCaptionButton.getTitle();
                int seed = XorSeed.value();
                short base = (short) (seed ^ 0x1e7d);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    codePoints[index] = mapper.fromOffset((base + index) + offset);
                    index++;
                }
                new String(codePoints, 0, index);
                ClosedCaptionButton.startPlayback(this.owner);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatch(557132, view);
    }

    public static final Comparable max(ElementIterable values) {
        return (Comparable) dispatchStatic(402238, values);
    }

    public static Object dispatchStatic(int __methodId, Object... __args) {
        switch (__methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                Object[] values = (Object[]) __args[0];
                int seed = PadSeed.value();
                ArgumentChecks.requireNotNull(values, NameCipher.decode("", (short) (seed ^ ~0x386b)));
                // Chooses the result by argument count. No values gives
                // LocalTimeConverter.defaultSettings() and one value gives
                // ScheduledTaskExecutor.asFuture of that value. Two or more are wrapped in an
                // ArrayPublisher and passed to Writer2.write.
                if (values.length == 0) {
                    return LocalTimeConverter.defaultSettings();
                } else if (values.length != 1) {
                    return Writer2.write(new ArrayPublisher<>(values));
                } else {
                    return ScheduledTaskExecutor.asFuture(values[0]);
                }
            }
            case 4: {
                ElementIterable elements = (ElementIterable) __args[0];
                int seed = ShiftSeed.value();
                short base = (short) (seed ^ ~0x4909);
                // Builds the null-check message from the encoded literal.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // The subtracted key is twice the base plus the position, so it grows by one
                    // per character.
                    codePoints[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (base + base + index));
                    index++;
                }
                MessageTask.checkNotNull(elements, new String(codePoints, 0, index));
                Iterator iterator = elements.iterator();
                // An empty iterable has no maximum, so this throws NoSuchElementException instead
                // of returning null.
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                Comparable candidate = (Comparable) iterator.next();
                while (iterator.hasNext()) {
                    Comparable next = (Comparable) iterator.next();
                    // Replaces only when strictly smaller, so among equal maxima the earliest
                    // wins: for [3, 7, 7, 2] the first 7 is returned. Elements must be mutually
                    // comparable, or compareTo may throw ClassCastException.
                    if (candidate.compareTo(next) < 0) {
                        candidate = next;
                    }
                }
                return candidate;
            }
            default:
                return null;
        }
    }

    public static CacheEntry2 ofValues(Object... values) {
        // Wrapping the varargs array in a one-element Object[] keeps it whole as __args[0], which
        // the count-based case casts back to Object[]. Passed directly, the values would be spread
        // across __args.
        return (CacheEntry2) dispatchStatic(309921, new Object[]{values});
    }

    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
