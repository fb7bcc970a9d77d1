/*
 * Holds a capacity and, when called as a Callable, returns a new BoundedRef built with it. Its
 * static side copies into a caller's collection the bytes of an array that a predicate accepts,
 * and applies an assembly hook to an Observable7 when one is installed. Each entry point passes a
 * fixed number to a dispatcher whose switch picks its case by that number modulo (0x7C9F1820 XOR
 * RandomSeeds.nextInt3()); a remainder without a case returns null.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class ByteFilterCallable implements Callable {

    /**
     * Passed to each BoundedRef that call() creates; it cannot change after construction.
     */
    public final int capacity;

    public ByteFilterCallable(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public Object call() throws Exception {
        return (Object) dispatchCore(211525);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchCore(op, args);
    }

    private Object dispatchCore(int op, Object... args)
    {
        switch (op % (0x7C9F1820 ^ RandomSeeds.nextInt3()))
        {
            case 517:
                return new BoundedRef<Object>(capacity);
        }

        return null;
    }

    public static final Collection filterBytes(byte[] input, Collection output, KeyExtractor predicate) {
        return (Collection) dispatchStatic(547305, input, output, predicate);
    }

    public static Object dispatchStatic(int op, Object... args)
    {
        byte[] input;
        Collection<Byte> output;
        KeyExtractor predicate;
        Observable7 source;
        // Filtering case: all three arguments are null-checked first, then each byte, in array
        // order, is added to output when predicate.extractKey returns true. Example: input {1, 2,
        // 3} with a predicate true for odd values adds 1 and 3. The same output collection comes
        // back, so anything it held before stays.
        switch (op % (0x7C9F1820 ^ RandomSeeds.nextInt3()))
        {
            case 3:
                input = (byte[]) args[0];
                output = (Collection) args[1];
                predicate = (KeyExtractor) args[2];
                int inputKey = OffsetSource.value();
                MessageTask.checkNotNull(input, CipherUtils.decryptString("", (short) (~16195 & inputKey | ~inputKey & 0x3f43)));

                int outputKey = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(output, BooleanSingleWrapper.decryptString("", (short) (~3591 & outputKey | ~outputKey & 0xe07)));

                short base = (short) (ShiftSource.value() ^ 0xffffe2f1);
                int[] codePoints = new int["".length()];
                CodePointIterator reader = new CodePointIterator("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphTable table = GlyphTable.of(codePoint);
                    int value = table.toValue(codePoint);
                    codePoints[count] = table.toCodePoint(base + base + base + count + value);
                    count++;
                }
                MessageTask.checkNotNull(predicate, new String(codePoints, 0, count));

                for (byte b : input) {
                    if ((Boolean) predicate.extractKey(b)) {
                        output.add(b);
                    }
                }

                return output;

            // Returns source as given unless ArrayDispatcher.onAssemblyHook is set, in which case
            // the hook's result replaces it; the hook is read once into a local, so a change to it
            // during the call does not affect this call.
            case 2:
                source = (Observable7) args[0];
                ThrowingFunction3 onAssembly = ArrayDispatcher.onAssemblyHook;
                if (onAssembly != null) {
                    source = (Observable7) SafeObserver7.applyFunction(onAssembly, source);
                }
                return source;
        }

        return null;
    }

    public static long cacheKey = -3031974433025990931L;

    public static Observable7 withDefaults(Observable7 source) {
        return (Observable7) dispatchStatic(224198, source);
    }
}
