/*
 * Sends a view click on to the owning activity and offers two static helpers: one appends a
 * sub-range of a character sequence, and one returns the first elements of a char array as a list.
 * Each public method passes a fixed operation code and its arguments to one of two switch-based
 * dispatchers. A dispatcher reduces the code modulo a value built from RandomSeeds.nextInt3() and
 * runs the matching case, returning null when no case matches. The instance dispatcher needs the
 * owner given at construction, while the static dispatcher keeps no state.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ClickHandler5 implements View.OnClickListener {
    /**
     * The activity whose onButtonClicked the click case calls; it is set once in the constructor
     * and never replaced.
     */
    public final OfficeActivity owner;

    public ClickHandler5(OfficeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed along, but the click case reads it without using it.
        dispatchClick(306560, v);
    }

    /**
     * The arguments go in the order case 2 of dispatchHelpers reads them: target, text, start
     * index, end index.
     */
    public static final Appendable appendRange(Appendable appendable, CharSequence charSequence, int i, int i2) {
        return (Appendable) dispatchHelpers(408830, appendable, charSequence, i, i2);
    }

    /**
     * The arguments go in the order case 3 of dispatchHelpers reads them: the array, then the
     * count.
     */
    public static final List charArrayToList(char[] cArr, int i) {
        return (List) dispatchHelpers(92319, cArr, i);
    }

    /**
     * Gives callers that hold this object through a generic dispatch interface access to the
     * instance dispatcher.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }

    // Operation codes are reduced modulo a runtime key before a case is chosen.
    public static Object dispatchHelpers(int i, Object... objArr) {
        // Any throwable raised by a case, checked or not, leaves through rethrow unchanged rather
        // than wrapped.
        try {
            Object result;
            switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 2: {
                    Appendable appendable = (Appendable) objArr[0];
                    CharSequence charSequence = (CharSequence) objArr[1];
                    int start = (Integer) objArr[2];
                    int end = (Integer) objArr[3];
                    int keySeed = KeySeed.value();
                    // Both null checks run before append, so a null argument fails in the
                    // parameter check and append is never reached.
                    NullChecks.checkParameter(appendable, StringDecoder.decode("", (short) (keySeed ^ 0xffffcc47)));
                    int maskSeed = MaskSeed.value();
                    NullChecks.checkParameter(charSequence, TextDecoder.decode("", (short) (maskSeed ^ ~0x19d4)));
                    // A ranged append copies characters from start up to but not including end,
                    // and the returned appendable is checked for null before it is returned.
                    result = appendable.append(charSequence, start, end);
                    int resultSeed = KeySeed.value();
                    ValueChecks.checkExpression(result, LabelDecoder.decode("", (short) (resultSeed ^ 0xffffb620)));
                    break;
                }
                case 3: {
                    char[] cArr = (char[]) objArr[0];
                    int count = (Integer) objArr[1];
                    int maskSeed = MaskSeed.value();
                    NullChecks.checkParameter(cArr, MessageDecoder.decode("", (short) (maskSeed ^ ~0x4ba5)));
                    int i2 = 0;
                    // A negative count skips this block and reaches the code that builds an
                    // IllegalArgumentException.
                    if (count >= 0) {
                        if (count == 0) {
                            // A count of zero returns the shared empty list without allocating.
                            result = (List) EmptyListHolder.INSTANCE;
                            break;
                        }
                        // A count at or past the array length returns the whole array as a list.
                        // This also covers an empty array with any positive count.
                        if (count >= cArr.length) {
                            result = Query3.toList(cArr);
                            break;
                        }
                        // A count of 1 here means the array has at least two elements, so a
                        // one-element list of the first char is returned.
                        if (count == 1) {
                            result = Lists.singleton(cArr[0]);
                            break;
                        }
                        // The count is now between 2 and length minus 1. For example, count 3 on
                        // a, b, c, d adds a, b and c, and the loop stops when i3 reaches 3.
                        List arrayList = new ArrayList(count);
                        int length = cArr.length;
                        int i3 = 0;
                        while (i2 < length) {
                            arrayList.add(Character.valueOf(cArr[i2]));
                            i3++;
                            if (i3 == count) {
                                break;
                            }
                            i2++;
                        }
                        result = (List) arrayList;
                        break;
                    }
                    int firstSeed = ShiftSeed.value();
                    int secondSeed = ShiftSeed.value();
                    // The exception message is the decoded prefix, then the negative count, then
                    // the text decoded below.
                    StringBuilder builder = new StringBuilder()
                            .append(DualKeyDecoder.decode("", (short) (firstSeed ^ 0x5df1), (short) (secondSeed ^ 0x18a3)))
                            .append(count);
                    int baseSeed = OffsetSeed.value();
                    short base = (short) (baseSeed ^ 0xffffe01c);
                    int stepSeed = OffsetSeed.value();
                    short step = (short) (stepSeed ^ 0xfffff20f);
                    int[] codePoints = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int decoded = 0;
                    // Each character is passed through its codec and shifted by a KeyTable key,
                    // picked by index modulo the table length, combined with decoded times step
                    // plus base.
                    while (reader.hasNext()) {
                        int c = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(c);
                        int code = codec.encodeStep(c);
                        short[] keys = KeyTable.keys;
                        short key = keys[decoded % keys.length];
                        codePoints[decoded] = codec.decodeStep(code - (key ^ (decoded * step + base)));
                        decoded++;
                    }
                    String message = builder.append(new String(codePoints, 0, decoded)).toString();
                    // Throwing here means a negative count never produces a list.
                    throw new IllegalArgumentException(message);
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private Object dispatchClick(int i, Object... objArr) {
        // Only the case reached by the reduced code calls the owner; every other code returns null
        // without side effects.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                View view = (View) objArr[0];
                this.owner.onButtonClicked();
                return null;
            }
            default:
                return null;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable be thrown without being declared. The
        // RuntimeException return type is never produced, and it lets callers write throw
        // rethrow(t) so flow analysis accepts it.
        throw (T) thrown;
    }
}
