/*
 * Keeps an AccessMode on each CacheRecord through CacheRecord's getSixth and setSixth, and adds
 * static null-check and pass-through helpers. Instance calls go through dispatchCore, and
 * requireNonNull(Object, String) goes through dispatchStatic. Both reduce the selector modulo a
 * value derived from RandomSeeds.nextInt3() and return null when no case matches.
 */
package app.core;

public final class NodeMap implements KeyValueStore2
{
    public AccessMode getNode(CacheRecord key) {
        return (AccessMode) dispatchCore(606649, key);
    }

    public void setNode(CacheRecord key, AccessMode node) {
        dispatchCore(520928, key, node);
    }

    private Object dispatchCore(int seedLo, Object... args)
    {
        // The mask is boxed into an Object and cast back; if its value is zero, the modulo below
        // throws ArithmeticException.
        Object in = (0x7C9F1820 ^ RandomSeeds.nextInt3());
        int out = seedLo % ((int) in);
        switch (out)
        {
            case 1:
                return CacheRecord.getSixth(((CacheRecord) args[0]));
            case 2:
                CacheRecord.setSixth(((CacheRecord) args[0]), ((AccessMode) args[1]));
                return null;
            case 937:
                // Cases 937 and 5935 call back into getNode and setNode, which re-enter
                // dispatchCore with their own selectors.
                return getNode(((CacheRecord) args[0]));
            case 5935:
                CacheRecord key = ((CacheRecord) args[0]);
                AccessMode node = ((AccessMode) args[1]);
                setNode(key, node);
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                Object value = args[0];
                String message = ((String) args[1]);
                if (value == null) {
                    int seed = Sequence.nextInt();
                    // The thrown object is whatever FrameTicker.wrap returns, cast to
                    // NullPointerException. Its message is the caller's text followed by a decoded
                    // suffix.
                    throw (NullPointerException) FrameTicker.wrap(new NullPointerException(message +
                            ScheduledTaskPool.decodeString("",
                            (short) (~-1929 & seed | ~seed & ~0x788),
                            (short) (Sequence.nextInt() ^ 0xFFFF9541))));
                }
                // A non-null value passes with no effect.
                return null;
            default:
                return null;
        }
    }

    public static void requireNonNull(Object value, String message) {
        NodeMap.dispatchStatic(336298, value, message);
    }

    @Override
    public Object get(Object key) {
        return this.dispatchCore(178975, new Object[]{key});
    }

    @Override
    public void put(Object key, Object value) {
        this.dispatchCore(553237, new Object[]{key, value});
    }

    public Object dispatch(int seedLo, Object... args) {
        return this.dispatchCore(seedLo, args);
    }

    /**
     * Unlike requireNonNull(Object, String), this throws directly with the message unchanged and
     * returns the value, so it can wrap an expression.
     */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static int nextInt() {
        return RandomSeeds.nextInt();
    }

    /**
     * Throws with no message when value is null; otherwise it returns value so calls can chain.
     */
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /**
     * Returns encoded unchanged; key is ignored.
     */
    public static String decode(String encoded, short key) {
        return encoded;
    }

    // the obfuscator's decoder under this name: hands the text through
    public static String requireNonNull(String encoded, short key) {
        return encoded;
    }
}
