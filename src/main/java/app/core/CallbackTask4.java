/*
 * Runs a start step for a RetoRequestTask as a background task, and also holds two static
 * collection helpers. Each entry point passes a fixed id and its arguments to a dispatcher. The
 * dispatcher reduces the id modulo a value built from RandomSeeds.nextInt() and runs the matching
 * case, returning null when no case matches. filterInto wraps each short the predicate accepts and
 * adds it to the caller's collection. minOf scans an iterable for its smallest element under a
 * comparator. execute hands the owner to RetoRequestTask.startTask.
 */
package app.core;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.androidannotations.api.BackgroundExecutor;

public class CallbackTask4 extends BackgroundExecutor.Task {
    /**
     * The request task that execute starts; it is set once in the constructor.
     */
    public final RetoRequestTask owner;

    public CallbackTask4(RetoRequestTask owner, String id, long delay, String tag) {
        super(id, delay, tag);
        this.owner = owner;
    }

    public static Object dispatchStatic(int methodId, Object... args) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 14: {
                short[] data = (short[]) args[0];
                Collection output = (Collection) args[1];
                KeyExtractor predicate = (KeyExtractor) args[2];
                MessageTask.checkNotNull(data, UuidTypeHandler.decodeString("", (short) (IntSource.nextInt() ^ 0xffffa017), (short) (IntSource.nextInt() ^ 0xfffff273)));
                // Builds the message for the null check of the output collection.
                short key = (short) (KeySeed.value() ^ 0x417b);
                short mask = (short) (KeySeed.value() ^ 0x1cdb);
                // The array is sized by char count, but the cursor yields code points, which can
                // be fewer, so the String is built from only the first index entries.
                int[] decoded = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    // Each code point is shifted down by key plus its position and up by mask,
                    // then mapped back through GlyphMapper; with key 3 and mask 1, the point at
                    // index 2 moves by -(3+2)+1 = -4.
                    decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index) + mask);
                    index++;
                }
                MessageTask.checkNotNull(output, new String(decoded, 0, index));
                MessageTask.checkNotNull(predicate, StringDecoderB.decodeValue("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffff94d1)));
                // Each element is normalized before the predicate sees it, and that same
                // normalized value is wrapped and added, so output gains accepted values in array
                // order.
                for (short value : data) {
                    value = ShortConverter.normalize(value);
                    // The predicate must return a Boolean, because the cast and the unboxing in
                    // the if depend on it.
                    Boolean test = (Boolean) predicate.extractKey(ShortConverter.keyOf(value));
                    if (test) {
                        ShortConverter wrapper = new ShortConverter(value);
                        output.add(wrapper);
                    }
                }
                // Returns the caller's own collection rather than a new one.
                return output;
            }
            case 15: {
                Iterable<?> values = (Iterable<?>) args[0];
                Comparator<Object> comparator = (Comparator<Object>) args[1];
                // Builds the message for the null check of the iterable.
                short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc5aa);
                short step = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff8515);
                int[] decoded = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    // The shift is (index * step) XOR key, added to each code point; with step 2
                    // and key 5, index 3 gives 6 ^ 5 = 3.
                    decoded[index] = mapper.fromValue((index * step ^ key) + mapper.toValue(codePoint));
                    index++;
                }
                MessageTask.checkNotNull(values, new String(decoded, 0, index));
                MessageTask.checkNotNull(comparator, LookupHelper.convertChars("", (short) (SeedState.getSeedIndex() ^ 0x6e6), (short) (SeedState.getSeedIndex() ^ 0x6e7a)));
                Iterator<?> iterator = values.iterator();
                // An empty iterable throws NoSuchElementException instead of returning null.
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                Object first = iterator.next();
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    // The strict greater-than keeps the earliest of several equal minima.
                    if (comparator.compare(first, candidate) > 0) {
                        first = candidate;
                    }
                }
                return first;
            }
            default:
                return null;
        }
    }

    private Object dispatchRun(int methodId, Object... args) {
        int caseId = methodId % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (caseId) {
            case 1:
                try {
                    RetoRequestTask.startTask(owner);
                } catch (Throwable e) {
                    // Any throwable from starting the owner is caught here and passed to the
                    // process-wide default handler on the current thread, so it does not propagate
                    // out of the task.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
                break;

            default:
                return null;
        }
        return null;
    }

    public static final Collection filterInto(short[] data, Collection output, KeyExtractor predicate) {
        return (Collection) dispatchStatic(197834, data, output, predicate);
    }

    public static final Object minOf(Iterable values, Comparator comparator) {
        return (Object) dispatchStatic(369279, values, comparator);
    }

    @Override
    public void execute() {
        // execute takes no arguments, so it passes an empty array to the dispatcher.
        dispatchRun(92317, new Object[0]);
    }

    public Object 乎π亭(int methodId, Object... args) {
        // Lets outside callers reach the same dispatcher as execute with any id.
        return dispatchRun(methodId, args);
    }
}
