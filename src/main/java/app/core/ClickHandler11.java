/*
 * Forwards a view click to the held LanguageActivity and offers two static helpers: one copies a
 * short array, and one turns a CharSequence into an Iterable. onClick passes a fixed id into
 * handle, which calls onLanguageTwoClick in case 3236. decodeShorts and asIterable pass fixed ids
 * into route, reaching cases 2 and 3. Each id reaches its case only when the remainder left by the
 * runtime divisor matches that case label.
 */
package app.core;

import android.view.View;

import java.util.List;

public class ClickHandler11 implements View.OnClickListener {

    /**
     * Activity that receives the click; it is set once in the constructor and read by the click
     * case.
     */
    public final LanguageActivity presenter16;

    public static final short[] decodeShorts(short[] values) {
        // Returns the copy that route builds in case 2, so a null array fails the precondition
        // check there instead of being copied.
        return (short[]) route(230792, new Object[]{values});
    }

    public static final Iterable asIterable(CharSequence text) {
        return (Iterable) route(474771, text);
    }

    @Override
    public void onClick(View view) {
        handle(576914, view);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    // The id is reduced modulo a runtime key before it selects a case.
    private Object handle(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ XorActionProcessor2.increment())) {
            case 3236: {
                View view = (View) args[0];
                presenter16.onLanguageTwoClick();
                return null;
            }
            default:
                return null;
        }
    }

    public static Object route(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ XorActionProcessor2.increment())) {
            case 2: {
                short[] values = (short[]) args[0];
                Preconditions.checkNotNull(values,
                        MotionDrawableThumbtack.decode("", (short) (GuardedTask28.fillData() ^ 0xffff9a60)));
                // Copying with the original length gives a separate array with the same contents,
                // so callers can change the result without touching the input.
                Object result = java.util.Arrays.copyOf(values, values.length);
                int seed = GuidedActivity3.bytes2();
                Preconditions.checkNotNull(result, TextDecoder.decode("", (short) (~-11483 & seed | ~seed & ~0x2cda)));
                return result;
            }
            case 3: {
                CharSequence text = (CharSequence) args[0];
                int seed = GuardedTask28.fillData();
                // The key comes from a runtime seed and is used by the loop below to build the
                // message text for the null check from the characters CharSequenceCharEncoder
                // yields.
                short key = (short) ((seed | 0xffffdeb1) & (~seed | ~-8527));
                int[] decoded = new int["".length()];
                CharSequenceCharEncoder reader = new CharSequenceCharEncoder("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharTransform transform = CharTransform.forChar(ch);
                    // (key & index) + (key | index) equals key + index, because the AND plus the
                    // OR of two numbers is their sum; for example key 5 and index 3 give 1 + 7 =
                    // 8, which is subtracted from the character's code.
                    decoded[index] = transform.toChar(transform.toInt(ch) - ((key & index) + (key | index)));
                    // index += 1, written with bit operations
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                Preconditions.checkNotNull(text, new String(decoded, 0, index));
                // An empty String returns the shared EmptyListHolder instance instead of a new
                // wrapper, while an empty CharSequence of any other type still gets wrapped.
                if (text instanceof String && text.length() == 0) {
                    return (List) EmptyListHolder.INSTANCE;
                }
                return new CharSequenceIterable2(text);
            }
            default:
                return null;
        }
    }

    /**
     * Stores the activity that later click cases call into.
     */
    public ClickHandler11(LanguageActivity languageActivity) {
        super();
        this.presenter16 = languageActivity;
    }
}
