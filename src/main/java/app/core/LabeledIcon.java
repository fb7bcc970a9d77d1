/*
 * Holds a menu entry's label, target MenuOption and drawable resource id, plus a static helper
 * reached through dispatch. dispatch selects a branch from an integer code modulo a divisor
 * derived from RandomSeeds.seed(). For a non-negative n, that branch passes
 * DialogChoiceListener.takeLast the start index length - n, clamped at zero. A negative n is
 * rejected with an IllegalArgumentException whose message wraps the offending number in decoded
 * text.
 */
package app.core;

import androidx.annotation.DrawableRes;

import java.util.List;

public class LabeledIcon {
    // selects the operation by the code modulo a seed-derived divisor
    public static Object dispatch(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.seed())) {
            case 2: {
                double[] r0 = (double[]) objArr[0];
                int intValue = (Integer) objArr[1];
                // decodes the parameter name for the null check
                int seed = BaseSeeds.seed();
                short key = (short) (~-22685 & seed | ~seed & ~0x589c);
                short shift = (short) (BaseSeeds.seed() ^ 0xffffcc37);
                int[] codes = new int["Byllu?".length()];
                CodePointReader reader = new CodePointReader("Byllu?");
                int n = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[n] = codec.fromCode(key + n + codec.toCode(ch) - shift);
                    n++;
                }
                NullChecks.checkNotNull(r0, new String(codes, 0, n));
                // An n of zero passes this test and gives a start equal to the array length.
                if (intValue >= 0) {
                    // Example: with length 5, n 2 gives start 3, while n 8 gives -3, which is
                    // clamped to 0.
                    int start = r0.length - intValue;
                    return DialogChoiceListener.takeLast(r0, start < 0 ? 0 : start);
                }
                StringBuilder builder = new StringBuilder();
                // decodes the message prefix
                int seed2 = OffsetSeeds.seed();
                short key2 = (short) ((seed2 | 0xffffa147) & (~seed2 | ~-24249));
                short step = (short) (OffsetSeeds.seed() ^ 0xfffff89d);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int m = 0;
                while (prefixReader.hasMore()) {
                    int ch = prefixReader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] table = KeyTable.table;
                    short mask = table[m % table.length];
                    int salt = m * step + key2;
                    // Unlike the other decoders here, this loop subtracts the masked salt from
                    // each code instead of adding it.
                    prefixCodes[m] = codec.fromCode(code - (mask ^ salt));
                    m++;
                }
                // The message places the requested n between a decoded prefix and a decoded
                // suffix.
                StringBuilder message = builder.append(new String(prefixCodes, 0, m)).append(intValue);
                int seed3 = OffsetSeeds.seed();
                String text = message.append(TextDecoder.decode("",
                        (short) ((seed3 | 0xffffeb40) & (~seed3 | ~-5312)))).toString();
                throw new IllegalArgumentException(text.toString());
            }
            default:
                return null;
        }
    }

    /**
     * Public and mutable; the constructor sets it without validation.
     */
    public String label;
    public MenuOption target;
    @DrawableRes
    public int iconRes;

    public static final List sublistOf(double[] $this$sublist, int n) {
        return (List) dispatch(59348, $this$sublist, n);
    }

    public LabeledIcon(String label, MenuOption target, int iconRes) {
        this.label = label;
        this.target = target;
        this.iconRes = iconRes;
    }
}
