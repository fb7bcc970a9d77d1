/*
 * Runnable that, when run, asks the DownloadManager to remove the task keyed by its stored Long,
 * going through the code dispatcher. Its static helpers filter a byte array into a new list of
 * boxed bytes, using a KeyExtractor as the predicate. They also find the largest float value in an
 * Iterable of Numbers.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ResultTask implements Runnable {

    public final DownloadManager manager;
    /**
     * Handed to removeTask as the Long object itself; no unboxing happens here.
     */
    public final Long delay;

    public ResultTask(DownloadManager manager, Long delay) {
        this.manager = manager;
        this.delay = delay;
    }

    // Selects the operation by its code.
    private final Object dispatchInstance(int i, Object... variadic) {
        final int op = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (op == 4085) {
            this.manager.removeTask(this.delay);
            return null;
        }
        // Both paths return null, since run has no result.
        return null;
    }

    @Override
    public final void run() {
        dispatchInstance(432695);
    }

    public Object dispatch(int i, Object... variadic) {
        return dispatchInstance(i, variadic);
    }

    public static Object dispatchStatic(int i, Object... variadic) {
        final int op = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (op == 3) {
            final byte[] bytes = (byte[]) variadic[0];
            final KeyExtractor predicate = (KeyExtractor) variadic[1];
            final int salt = SaltSeed.value();
            // Key mixed from SaltSeed; the check message below subtracts key XOR position from
            // each code point.
            final short key = (short) (~-3273 & salt | ~salt & ~0xcc8);
            // Decodes the check message character by character.
            final int[] decoded = new int["".length()];
            final CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                final int code = reader.next();
                final CharCodec codec = CharCodec.forChar(code);
                decoded[length] = codec.fromCode(codec.toCode(code) - (key ^ length));
                length++;
            }
            NodeMap.checkNotNull(bytes, new String(decoded, 0, length));
            final int mix = MixSeed.value();
            NodeMap.checkNotNull(predicate, NameDecoder.decode("",
                    (short) ((mix | 0x3f1c) & (~mix | ~16156)),
                    (short) (MixSeed.value() ^ 0x3870)));
            // A new list is built on each call; the input array is only read.
            final Collection destination = (Collection) new ArrayList();
            for (int index = 0; index < bytes.length; index++) {
                final byte value = ByteArrayAccess.get(bytes, index);
                final Byte boxed = ByteWrapper.wrap(value);
                // The predicate must return a Boolean; another type throws ClassCastException, and
                // null fails on unboxing.
                if (((Boolean) predicate.extractKey(boxed))) {
                    // The value is boxed a second time rather than reusing boxed.
                    destination.add(ByteWrapper.wrap(value));
                }
            }
            return (List) destination;
        } else if (op == 2) {
            final Iterable values = (Iterable) variadic[0];
            final int first = MixSeed.value();
            final int second = MixSeed.value();
            NodeMap.checkNotNull(values, PairDecoder.decode("",
                    (short) ((first | 0x7f38) & (~first | ~32568)),
                    (short) ((second | 0x5fc5) & (~second | ~24517))));
            final Iterator iterator = values.iterator();
            // An empty iterable throws NoSuchElementException instead of returning a default.
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // Elements must be Numbers, each converted to float: [3, 7.5, -1] gives 7.5. Math.max
            // returns NaN if any element is NaN.
            float max = ((Number) iterator.next()).floatValue();
            while (iterator.hasNext()) {
                max = Math.max(max, ((Number) iterator.next()).floatValue());
            }
            return max;
        }
        return null;
    }

    public static final List filterBytes(final byte[] bytes, final KeyExtractor predicate) {
        return (List) dispatchStatic(59349, bytes, predicate);
    }

    public static final float maxFloat(final Iterable it) {
        return (Float) dispatchStatic(356078, it);
    }
}
