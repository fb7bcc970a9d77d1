/*
 * Builds a new array holding one array's elements followed by a collection's elements. A static
 * bit-mixing function sits alongside this. A one-argument function asks a SqliteDatabaseManager
 * whether a DataStore2 is stored. Each entry point passes a fixed number to a dispatcher that
 * switches on that number reduced by a runtime key, and unmatched cases return null.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;

public final class ArrayAppender implements Transformer5 {

    /**
     * Manager queried by apply; it is set once in the constructor.
     */
    public final SqliteDatabaseManager mapper;

    public ArrayAppender(SqliteDatabaseManager mapper) {
        this.mapper = mapper;
    }

    /**
     * Both arguments are null-checked before copying, and the input array is left unchanged.
     */
    public static final Object[] appendAll(Object[] a, Collection b) {
        return (Object[]) appendAllImpl(336297, a, b);
    }

    // Calls are routed by an index reduced modulo a runtime key.
    public static Object appendAllImpl(int magic, Object... args) {
        switch (magic % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                Object[] a;
                Collection b;
                a = (Object[]) args[0];
                b = (Collection) args[1];
                // Each SaltSeed.value() call feeds its own short key, mixed with a constant; these
                // keys are used only to build the null-check messages.
                int arraySeed = SaltSeed.value();
                MessageTask.checkNotNull(a,
                        TextDecoder.decode("", (short) ((arraySeed | 0xffff90c0) & (~arraySeed | ~-28480))));
                int baseSeed = SaltSeed.value();
                short base = (short) (~-19849 & baseSeed | ~baseSeed & ~0x4d88);
                int offsetSeed = SaltSeed.value();
                short offset = (short) (~-13132 & offsetSeed | ~offsetSeed & ~0x334b);
                // Decodes the parameter name used in the null check message.
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    decoded[index] = transform.fromValue(base + index + transform.toValue(codePoint) - offset);
                    index++;
                }
                MessageTask.checkNotNull(b, new String(decoded, 0, index));
                // Example: a of length 2 and b of size 3 give a result of length 5, with a's
                // elements at 0..1 and nulls at 2..4 until the loop fills them.
                int aLen = a.length;
                int bLen = b.size();
                Object[] result = Arrays.copyOf(a, aLen + bLen);

                // aLen becomes the write cursor, so this relies on the collection yielding exactly
                // size() elements.
                for (Object element : b) {
                    result[aLen++] = element;
                }
                ValueChecks.checkNotNullValue(result,
                        DualKeyDecoder.decode("", (short) (ComparisonMode.getDefaultMode() ^ 0xffff9041),
                                (short) (ComparisonMode.getDefaultMode() ^ 0xffff9249)));

                return result;
            }
            default:
                return null;
        }
    }

    // XOR of two key-dependent rotations and a right shift of the input.
    public static int mix(int x) {
        // rotateRight uses only the low five bits of the distance, so any seed value gives a valid
        // rotation.
        int first = Integer.rotateRight(x, ShiftSeed.value() ^ 0x97d58b10);
        int seed = OffsetSeed.value();
        int mask = (0x34e1a06f | 0xa3758c7c) & (~887201903 | ~-1552577412);
        int second = Integer.rotateRight(x, ~mask & seed | ~seed & mask);
        int combined = first ^ second;
        // The unsigned shift fills with zeros, so the top ten bits of this last term are always
        // zero.
        return combined ^ (x >>> 10);
    }

    private Object applyImpl(int magic, Object... args) {
        switch (magic % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 457:
                // The argument is cast to DataStore2; any other type throws ClassCastException.
                return mapper.isStored((DataStore2) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object object) {
        // The cast changes nothing; the result is the boxed isStored value, or null when no case
        // matches.
        return (Object) applyImpl(112555, object);
    }

    @Override
    public Object apply(int magic, Object... args) {
        return applyImpl(magic, args);
    }
}
