/*
 * Handles a dialog choice by storing the chosen index on an AudioTrackDialogPlugin and then asking
 * the plugin to select that track. Two static helpers are offered: one returns the last count
 * doubles of an array as a list, and the other parses text in a given radix into an int through
 * UnsignedParsing. Each entry point hands a fixed code to a dispatcher that switches on the code
 * modulo a runtime value from RandomSeeds.nextInt3(), so a code that lands on no known case yields
 * null. The plugin reference is the only instance state.
 */
package app.core;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import kotlin.KotlinNothingValueException;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final AudioTrackDialogPlugin plugin;

    public DialogChoiceListener(AudioTrackDialogPlugin audioTrackDialogPlugin) {
        this.plugin = audioTrackDialogPlugin;
    }

    /**
     * count must be zero or more; a negative count raises an IllegalArgumentException whose
     * message contains the count.
     */
    public static final List takeLast(double[] values, int count) {
        return (List) dispatchStatic(19784, values, count);
    }

    /**
     * A null text fails the parameter check first; text that cannot be parsed is reported through
     * NumberErrors.numberFormatError.
     */
    public static final int parseUInt(String text, int radix) {
        return (Integer) dispatchStatic(257169, text, radix);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dispatchClick(108739, dialogInterface, Integer.valueOf(which));
    }

    /**
     * Acts only when the remainder equals 3235.
     */
    private Object dispatchClick(int _method, Object... _args) {
        int nextInt3 = 0x7c9f1820 ^ RandomSeeds.nextInt3();
        if (_method % nextInt3 != 3235) {
            return null;
        }
        DialogInterface dialogInterface = (DialogInterface) _args[0];
        int which = ((Integer) _args[1]).intValue();
        AudioTrackDialogPlugin owner = this.plugin;
        // selectedIndex is written before selectTrack runs, so the plugin already holds the new
        // index while it switches tracks.
        owner.selectedIndex = which;
        int seed = RandomSource.nextInt2();
        short s = (short) (~-9344 & seed | ~seed & ~0x247f);
        int nextSeed = RandomSource.nextInt2();
        short s2 = (short) (~-9815 & nextSeed | ~nextSeed & ~0x2656);
        int[] codes = new int["".length()];
        StringCharReader stringCharReader = new StringCharReader("");
        int i = 0;
        while (stringCharReader.hasNext()) {
            int nextChar = stringCharReader.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            int encodeStep = forCode.encodeStep(nextChar);
            // shifted is s + i, because (a & b) + (a | b) equals a + b, and the next line adds
            // encodeStep the same way.
            int shifted = (s & i) + (s | i);
            int sum = (shifted & encodeStep) + (shifted | encodeStep);
            int carry = s2;
            // Adds s2 to sum without using +: XOR gives the sum bits and AND shifted left gives
            // the carries, repeated until no carry remains. Example: 5 + 3 goes to 6 carry 2, then
            // 4 carry 4, then 0 carry 8, then 8 carry 0.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[i] = forCode.decodeStep(sum);
            i = (i & 1) + (i | 1);
        }
        new StringBuilder().append(new String(codes, 0, i)).append(which).toString();
        // Passes the same index stored above to the plugin, which performs the actual track
        // change.
        owner.selectTrack(which);
        return null;
    }

    // Routes an operation code of the static helpers to its case.
    public static Object dispatchStatic(int _method, Object... _args) {
        Object result;
        switch (_method % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                double[] values = (double[]) _args[0];
                int count = (Integer) _args[1];
                int seed = RandomSource.nextInt2();
                short s = (short) (~-12168 & seed | ~seed & ~0x2f87);
                int nextSeed = RandomSource.nextInt2();
                short s1 = (short) (~-7838 & nextSeed | ~nextSeed & ~0x1e9d);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    int encoded = codec.encodeStep(nextChar);
                    // sum starts at s, and i and then encoded are added through carry loops, so
                    // each character becomes s + i + encoded - s1 before decodeStep.
                    int sum = s;
                    int carry = i;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    while (encoded != 0) {
                        int partial = sum ^ encoded;
                        encoded = (sum & encoded) << 1;
                        sum = partial;
                    }
                    codes[i] = codec.decodeStep(sum - s1);
                    // Adds 1 to i through the same XOR-and-carry loop.
                    int step = 1;
                    while (step != 0) {
                        int partial = i ^ step;
                        step = (i & step) << 1;
                        i = partial;
                    }
                }
                NullChecks.checkParameterNotNull(values, new String(codes, 0, i));
                // Picks the cheapest result: zero gives the empty list, a count at or beyond the
                // length gives the whole array, one gives a one-element list, and any other count
                // copies the tail.
                if (count >= 0) {
                    if (count == 0) {
                        result = ListDefaults.emptyList();
                        break;
                    }
                    int length = values.length;
                    if (count >= length) {
                        result = ArrayConversions.toList(values);
                        break;
                    }
                    if (count == 1) {
                        // length is at least 2 here, since count is 1 and below length;
                        // values[length - 1] is the last element.
                        result = SingletonLists.listOf(values[length - 1]);
                        break;
                    }
                    ArrayList list = new ArrayList<>(count);
                    // Reads from length - count to the end; for five values and a count of 3 it
                    // reads indices 2, 3 and 4.
                    for (int index = length - count; index < length; index = (index & 1) + (index | 1)) {
                        list.add(Double.valueOf(values[index]));
                    }
                    result = (List) list;
                    break;
                }
                // Reached only for a negative count; the message is a decoded prefix, then the
                // count, then a decoded suffix.
                int maskSeed = RandomMask.nextInt();
                StringBuilder message = new StringBuilder().append(StringDecoder.decode("",
                        (short) (~-21357 & maskSeed | ~maskSeed & ~0x536c), (short) (RandomMask.nextInt() ^ 0xfffff2a8)))
                        .append(count);
                int saltSeed = RandomSalt.nextInt();
                short s2 = (short) ((saltSeed | 0xffffd805) & (~saltSeed | ~-10235));
                int[] suffixCodes = new int["".length()];
                StringCharReader suffixReader = new StringCharReader("");
                int j = 0;
                while (suffixReader.hasNext()) {
                    int nextChar = suffixReader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    // (s2 | j) & (~s2 | ~j) equals s2 ^ j, so each suffix character is lowered by
                    // s2 XOR its position.
                    suffixCodes[j] = codec.decodeStep(codec.encodeStep(nextChar) - ((s2 | j) & (~s2 | ~j)));
                    int step = 1;
                    while (step != 0) {
                        int partial = j ^ step;
                        step = (j & step) << 1;
                        j = partial;
                    }
                }
                String text = message.append(new String(suffixCodes, 0, j)).toString();
                throw new IllegalArgumentException(text.toString());
            }
            case 3: {
                String text = (String) _args[0];
                int radix = (Integer) _args[1];
                int seed = RandomOffset.nextInt();
                int nextSeed = RandomOffset.nextInt();
                // The null check runs before parsing, so a null text fails here and not inside
                // parseOrNull.
                NullChecks.checkParameterNotNull(text,
                        TextDecoder.decode("", (short) ((seed | 0xffffaea4) & (~seed | ~-20828)),
                        (short) (~-17099 & nextSeed | ~nextSeed & ~0x42ca)));
                UnsignedInt parsed = UnsignedParsing.parseOrNull(text, radix);
                if (parsed == null) {
                    // The throw that follows makes sure this branch never reaches result without a
                    // value, even if numberFormatError returns.
                    NumberErrors.numberFormatError(text);
                    throw new KotlinNothingValueException();
                }
                // unbox gives the raw int held by the parsed value.
                result = parsed.unbox();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int _method, Object... _args) {
        return dispatchClick(_method, _args);
    }
}
