/*
 * Matches objects that are absent from the removed set reachable through source.source. It also
 * offers static helpers that find a char in an array and count the set bits in a short. Each
 * public method passes a fixed selector into dispatchStatic or dispatchContains, which reduce it
 * modulo a seed-derived value and run the matching case, returning null otherwise.
 */
package app.core;

public class SetMembershipFilter implements Matcher2 {

    public final ObjectSetWrapper source;

    public SetMembershipFilter(ObjectSetWrapper source) {
        this.source = source;
    }

    /**
     * Case 2 scans left to right and returns the first matching index, or -1 when there is none;
     * for {'a','b','a'} and 'a' it returns 0. Case 3 masks the short to its low 16 bits before
     * counting, which keeps sign extension out of the value passed on.
     */
    public static Object dispatchStatic(int p, Object... objs) {
        switch (p % (0x7c9f1820 ^ RandomSeeds.value())) {
            case 2:
                char[] chars = (char[]) objs[0];
                char target = (Character) objs[1];

                short key = (short) (SeedProvider.value() ^ 0xffff8c41);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    decoded[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (index ^ key));
                    index++;
                }
                Preconditions2.checkNotNull(chars, new String(decoded, 0, index));
                for (int i = 0, length = chars.length; i < length; ++i) {
                    if (target == chars[i]) {
                        return i;
                    }
                }
                return -1;
            case 3:
                return Integer.bitCount(UnsignedInts.of(((Short) objs[0]).shortValue() & 65535));
        }
        return null;

    }

    private Object dispatchContains(int selector, Object... p) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.value())) {
            case 5895:
                Object object = (Object) p[0];
                // Returns true when the object is not in removed, so only removed objects fail the
                // match.
                return !source.source.removed.contains(object);
        }
        return null;

    }

    /**
     * The Integer from dispatchStatic is unboxed here, so a selector that reaches no case gives
     * null and throws NullPointerException.
     */
    public static final int indexOf(char[] chars, char c) {
        return (int) (Integer) dispatchStatic(191228, chars, c);
    }

    public static final int countBits(short value) {
        return (int) (Integer) dispatchStatic(257169, value);
    }

    @Override
    public boolean matches(Object object) {
        return (boolean) (Boolean) dispatchContains(645513, object);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchContains(selector, args);
    }
}
