/*
 * A small builder around one target rule. withTarget stores the rule and returns this builder, and
 * build wraps the current target in a new ValueHolder9 with a null second argument. The static
 * findLast scans a short array from its end and returns the first element the KeyExtractor
 * accepts, or null when none does.
 */
package app.core;

public class Holder6<P extends PasswordRules<Object>> {
    /**
     * Calling build before withTarget wraps a null target.
     */
    public P target = null;

    public static final Short findLast(short[] array, KeyExtractor consumer) {
        return (Short) dispatchStatic(283546, array, consumer);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 4:
            {
                short[] array = (short[]) args[0];
                KeyExtractor consumer = (KeyExtractor) args[1];
                NullChecks.checkParameter(array, ToggleState.decodeString("", (short) (SeedVault.seed() ^ 0xfef7)));
                // Decodes the parameter name used in the null-check message.
                short key = (short) (SeedStore.classSeed() ^ 0xe8b2);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    codes[n] = mapper.fromCode(mapper.toCode(ch) - (key + n));
                    n++;
                }
                NullChecks.checkParameter(consumer, new String(codes, 0, n));

                // The scan runs from the last index down. For {1, 4, 6} with an even-number test
                // it returns 6, not 4. An empty array skips the loop and returns null. The
                // extractor's result is cast to Boolean, so it must return one.
                for(int i = array.length - 1 ; i >= 0; i--) {
                    short result = array[i];
                    if((Boolean) consumer.extractKey(result)) {
                        return result;
                    }
                }
                return null;
            }
        default:
            return null;
        }
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 1:
            return new ValueHolder9(target, null);
        case 2:
            {
                P newRule = (P)args[0];
                // The field on this instance is overwritten, and the same instance is returned, so
                // calls chain as withTarget(rule).build().
                target = newRule;
            }
            return this;
        default:
            return null;
        }
    }

    public Holder6 withTarget(P newRule) {
        return (Holder6) dispatch(606650, newRule);
    }

    public ValueHolder9 build() {
        return (ValueHolder9) dispatch(237385);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
