/*
 * Handles view clicks by forwarding them to a Presenter, and offers two static array and string
 * helpers. All three entry points go through integer-coded switch methods rather than running
 * their logic directly. The instance path is onClick, then dispatchClick, then
 * owner.onViewClicked. fillRange validates an index range and passes it to IntRanges.fill.
 * partition splits a string into the characters a selector accepts and those it rejects, keeping
 * their order.
 */
package app.core;

import android.view.View;

public class ClickHandler55 implements View.OnClickListener {
    /**
     * Receives every click; the clicked View is not passed on to it.
     */
    public final Presenter owner;

    public ClickHandler55(Presenter owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dispatchClick(293372, view);
    }

    /**
     * The case comes from code modulo 0x7C9F1820 ^ RandomSeeds.nextInt3(). Any code that lands on
     * no case is silently ignored.
     */
    private Object dispatchClick(int code, Object... args) {
        switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                View view = (View) args[0];
                this.owner.onViewClicked();
                return null;
            default:
                return null;
        }
    }

    /**
     * Shares the same modulo-based case selection as dispatchClick; both cases take their
     * arguments positionally from rawArgs.
     */
    public static Object dispatchStatic(int action, Object... rawArgs) {
        switch (action % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                int[] values = (int[]) rawArgs[0];
                int fromIndex = (Integer) rawArgs[1];
                int toIndex = (Integer) rawArgs[2];
                int seedA = SeedGenerator.getSeed();
                int seedB = SeedGenerator.getSeed();
                // Each short argument reduces to seedA ^ 830 and seedB ^ 23575 (0x33e is 830 and
                // 0x5c17 is 23575). A null array is rejected before the range check.
                MessageTask.checkNotNull(values,
                        DualKeyDecoder.decode("", (short) ((seedA | 0x33e) & (~seedA | ~830)),
                        (short) ((seedB | 0x5c17) & (~seedB | ~23575))));
                // The range is validated first, so IntRanges.fill only ever receives bounds that
                // RangeChecks accepted.
                RangeChecks.checkRange(values, fromIndex, toIndex);
                IntRanges.fill(values, fromIndex, toIndex);
                return null;
            }
            case 3: {
                String input = (String) rawArgs[0];
                KeyExtractor selector = (KeyExtractor) rawArgs[1];
                int seed = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(input, StringDecrypter.decrypt("", (short) ((seed | 0x3129) & (~seed | ~12585)), (short) (RandomSeeds.nextInt3() ^ 0x6803)));
                int keySeed = MersenneTwisterRandom.randomInt();
                // 0x12a4 equals ~-4773, so this expression is ~(keySeed ^ 0x12a4).
                short s4 = (short) (~-4773 & keySeed | ~keySeed & ~0x12a4);
                int[] selectorChars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    // Each character is shifted back by s4 ^ i, so its decoding depends on its
                    // position.
                    selectorChars[i] = forCode.decodeStep(forCode.encodeStep(nextChar) - (s4 ^ i));
                    int i2 = 1;
                    // This carry loop adds 1 to i, and i is then used as the decoded string's
                    // length.
                    while (i2 != 0) {
                        int i3 = i ^ i2;
                        i2 = (i & i2) << 1;
                        i = i3;
                    }
                }
                MessageTask.checkNotNull(selector, new String(selectorChars, 0, i));
                StringBuilder trueBuilder = new StringBuilder();
                StringBuilder falseBuilder = new StringBuilder();
                int length = input.length();
                int i4 = 0;
                while (i4 < length) {
                    char c2 = input.charAt(i4);
                    // The selector's result is cast to Boolean and unboxed, so the selector must
                    // return a non-null Boolean for every character. For example, with a selector
                    // that accepts digits, "a1b2" yields "12" and "ab", each in input order.
                    if (((Boolean) selector.extractKey(c2)).booleanValue()) {
                        trueBuilder.append(c2);
                    } else {
                        falseBuilder.append(c2);
                    }
                    // Carry loop that advances i4 by one. An empty input skips the outer loop and
                    // gives two empty strings.
                    int i5 = 1;
                    while (i5 != 0) {
                        int i6 = i4 ^ i5;
                        i5 = (i4 & i5) << 1;
                        i4 = i6;
                    }
                }
                String trueKeysStr = trueBuilder.toString();
                int seed2 = RandomSeeds.nextInt3();
                // 0x71cc is 29132, so s6 is seed2 ^ 29132.
                short s6 = (short) ((seed2 | 0x71cc) & (~seed2 | ~29132));
                short step = (short) (RandomSeeds.nextInt3() ^ 0x220b);
                int[] trueLabelChars = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int i7 = 0;
                while (reader2.hasNext()) {
                    int nextChar2 = reader2.nextChar();
                    CodecBase forCode2 = CodecBase.forCode(nextChar2);
                    int encodeStep2 = forCode2.encodeStep(nextChar2);
                    short[] table = JsonMapAccessor.decodeTable;
                    short s7 = table[i7 % table.length];
                    // i8 starts at 2 * s6, and the carry loop then adds i7 * step.
                    int i8 = (s6 & s6) + (s6 | s6);
                    int i9 = i7 * step;
                    while (i9 != 0) {
                        int i10 = i8 ^ i9;
                        i9 = (i8 & i9) << 1;
                        i8 = i10;
                    }
                    // This branch adds the mixed value s7 ^ i8 instead of subtracting it, the
                    // reverse of the decode in the selector loop.
                    trueLabelChars[i7] = forCode2.decodeStep(((s7 | i8) & (~s7 | ~i8)) + encodeStep2);
                    int i11 = 1;
                    while (i11 != 0) {
                        int i12 = i7 ^ i11;
                        i11 = (i7 & i11) << 1;
                        i7 = i12;
                    }
                }
                NullChecks.requireNonNull(trueKeysStr, new String(trueLabelChars, 0, i7));
                String falseKeysStr = falseBuilder.toString();
                int seed3 = SeedStore.classSeed();
                int seed4 = SeedStore.classSeed();
                NullChecks.requireNonNull(falseKeysStr,
                        StringComparator.decodeString("", (short) (~-10229 & seed3 | ~seed3 & ~0x27f4),
                        (short) ((seed4 | 0xfffffaf5) & (~seed4 | ~-1291))));
                // The accepted characters come first in the pair and the rejected ones second.
                return new Pair3<>(trueKeysStr, falseKeysStr);
            }
            default:
                return null;
        }
    }

    /**
     * Boxes both indices so they can travel through the Object varargs of dispatchStatic.
     */
    public static final void fillRange(int[] values, int fromIndex, int toIndex) {
        dispatchStatic(39566, values, Integer.valueOf(fromIndex), Integer.valueOf(toIndex));
    }

    /**
     * Casts the dispatch result directly, so a code that lands on the default case would return
     * null here.
     */
    public static final Pair3 partition(String input, KeyExtractor selector) {
        return (Pair3) dispatchStatic(263763, input, selector);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
