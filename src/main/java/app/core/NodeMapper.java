/*
 * Exposes a key-value view over the AccessMode stored on MediaItem objects, plus a static
 * BigDecimal multiply helper with null checks. get, put, resolveNode and assignNode all go through
 * dispatchNode. That method picks its case from the call code modulo a value derived from
 * RandomSeeds.nextInt3().
 */
package app.core;

import java.math.BigDecimal;

public final class NodeMapper implements KeyValueStore2 {
    public static final BigDecimal multiply(BigDecimal bigDecimal, BigDecimal bigDecimal2) {
        return (BigDecimal) dispatchMultiply(560494, bigDecimal, bigDecimal2);
    }

    // Routes a static call code to its implementation.
    public static Object dispatchMultiply(int code, Object... args) {
        int key = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 4: {
                BigDecimal field = (BigDecimal) args[0];
                BigDecimal field2 = (BigDecimal) args[1];
                int seedIndex = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(field, NameDecoder.decode("", (short) (~11333 & seedIndex | ~seedIndex & 0x2c45)));
                int randomInt = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(field2, LabelDecoder.decode("", (short) (~-559 & randomInt | ~randomInt & ~0x22e)));
                // BigDecimal.multiply does not round, so 1.5 times 2 gives 3.0, whose scale is the
                // sum of the operand scales.
                BigDecimal multiply = field.multiply(field2);
                int seed = SeedGenerator.getSeed();
                NodeMap.requireNonNull(multiply, MessageDecoder.decode("", (short) (~14833 & seed | ~seed & 0x39f1)));
                return multiply;
            }
            default:
                return null;
        }
    }

    public AccessMode resolveNode(MediaItem item) {
        return (AccessMode) dispatchNode(454987, item);
    }

    public void assignNode(MediaItem item, AccessMode mode) {
        dispatchNode(514334, item, mode);
    }

    @Override
    public Object get(Object obj) {
        // Any Object is accepted here, but the reading case casts it to MediaItem, so another key
        // type throws ClassCastException.
        return (Object) dispatchNode(521863, obj);
    }

    @Override
    public void put(Object obj, Object obj2) {
        dispatchNode(652147, obj, obj2);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchNode(code, args);
    }

    // Routes an instance call code to its implementation.
    private Object dispatchNode(int code, Object... args) {
        AccessMode mode = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                MediaItem field = (MediaItem) args[0];
                mode = MediaItem.getAccess(field);
                break;
            }
            case 2:
                // The write case leaves mode unset, so it returns null.
                MediaItem.setAccess((MediaItem) args[0], (AccessMode) args[1]);
                break;
            case 937: {
                MediaItem field2 = (MediaItem) args[0];
                // These two cases call resolveNode and assignNode, which enter dispatchNode again
                // with their own codes.
                mode = resolveNode(field2);
                break;
            }
            case 5935: {
                MediaItem field3 = (MediaItem) args[0];
                AccessMode mode3 = (AccessMode) args[1];
                assignNode(field3, mode3);
                break;
            }
            default:
                return null;
        }
        return mode;
    }
}
