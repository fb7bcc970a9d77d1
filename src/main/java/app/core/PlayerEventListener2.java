/*
 * Listens for player events by resetting a ThemeView, and provides two static helpers: one checks
 * whether an int array is empty, the other applies a TextRule to a string. Both the instance call
 * and the helpers go through numbered dispatch methods. These pick a case from the number modulo a
 * value derived from RandomSeeds.nextInt3(). The only state is the ThemeView given at
 * construction.
 */
package app.core;

import com.brightcove.player.event.Default;

public class PlayerEventListener2 implements DispatchCallback {
    public final ThemeView themeView;

    public Object dispatchCall(int i, final Object... args) {
        return dispatch(i, args);
    }

    public PlayerEventListener2(ThemeView themeView) {
        this.themeView = themeView;
    }

    public PlayerEventListener2(ThemeView themeView, TextSearch textSearch) {
        // The TextSearch argument is accepted but not stored; only the ThemeView is kept.
        this(themeView);
    }

    @Override
    @Default
    public void setListener(PropertyMap eventType) {
        dispatch(501101, eventType);
    }

    public static Object dispatchStatic(int i, final Object... args) {
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 3: {
                int[] iArr = (int[]) args[0];
                int seed = SeedState.getSeedIndex();
                short base = (short) ((seed | 0xffffa8f0) & (~seed | ~-22288));
                int seed2 = SeedState.getSeedIndex();
                short step = (short) (~-5186 & seed2 | ~seed2 & ~0x1441);
                // builds the parameter name used by the null check
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    // Keys are taken in turn by position, so KEYS must be non-empty or the modulo
                    // throws ArithmeticException.
                    short[] keys = KeyTable.KEYS;
                    short key = keys[index % keys.length];
                    // Starts at twice base, then the carry loop adds index * step without using +.
                    int sum = base + base;
                    int carry = index * step;
                    while (carry != 0) {
                        int t = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = t;
                    }
                    // This is key XOR sum; the next loop then adds the character code into it bit
                    // by bit.
                    int mixed = (key | sum) & (~key | ~sum);
                    while (code != 0) {
                        int t = mixed ^ code;
                        code = (mixed & code) << 1;
                        mixed = t;
                    }
                    chars[index] = mapper.fromCode(mixed);
                    // (index & 1) + (index | 1) equals index + 1: from 2 it gives 0 + 3 = 3, and
                    // from 3 it gives 1 + 3 = 4.
                    index = (index & 1) + (index | 1);
                }
                NullChecks.checkNotNull(iArr, new String(chars, 0, index));
                // The Boolean result is boxed here, and checkArray unboxes it.
                return LongParser.isEmpty(iArr);
            }
            case 4: {
                String text = (String) args[0];
                TextRule rule = (TextRule) args[1];
                // The two shorts are the arguments for decoding the text parameter's name;
                // SaltState is read once for each.
                short first = (short) (SaltState.getSeedIndex() ^ 0xffffb6f4);
                int seed = SaltState.getSeedIndex();
                NullChecks.checkNotNull(text,
                        StringDecoder.decode("", first, (short) ((seed | 0xffff8b34) & (~seed | ~-29900))));
                int seed2 = MaskState.getSeedIndex();
                short base = (short) (~-1963 & seed2 | ~seed2 & ~0x7aa);
                short step = (short) (MaskState.getSeedIndex() ^ 0xffffe95e);
                // builds the parameter name used by the null check
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    int offset = index * step;
                    chars[index] = mapper.fromCode(code - ((offset | base) & (~offset | ~base)));
                    index = (index & 1) + (index | 1);
                }
                NullChecks.checkNotNull(rule, new String(chars, 0, index));
                // Calls toString on whatever TextRules.apply returns, so applyRule always hands
                // back a String.
                return TextRules.apply(text, rule).toString();
            }
            default:
                return null;
        }
    }

    public static final boolean checkArray(int[] iArr) {
        return ((Boolean) dispatchStatic(257169, iArr)).booleanValue();
    }

    public static final String applyRule(String text, TextRule rule) {
        return (String) dispatchStatic(514336, text, rule);
    }

    public Object dispatch(final int i, final Object... args) {
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 6551:
                PropertyMap eventType = (PropertyMap) args[0];
                // The event type is read from the arguments but ignored; every call in this case
                // resets the view.
                this.themeView.reset();
                return null;
        }
        return null;
    }
}
