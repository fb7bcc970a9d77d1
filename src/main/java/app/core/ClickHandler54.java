/*
 * Forwards clicks on a view to the owning ConfirmationActivity2 by calling its onConfirmClick,
 * routing onClick through a private id-based switch. The class also carries two static helpers,
 * average and allMatch, which go through a static switch of the same shape, evaluate. Each public
 * entry point passes a fixed id plus its arguments packed into an Object array.
 */
package app.core;

import android.view.View;

/** Click handler for the confirm button. */
public class ClickHandler54 implements View.OnClickListener {
    /**
     * Set once in the constructor; a handled click calls onConfirmClick on this activity.
     */
    public final ConfirmationActivity2 owner;

    public ClickHandler54(ConfirmationActivity2 owner) {
        this.owner = owner;
    }

    /**
     * Picks a branch by id modulo a value XORed with DispatchKey; an id that reaches no case falls
     * to default and does nothing.
     */
    private Object handleClick(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchKey.get())) {
            case 3236 /* onClick(View) */: {
                View v = (View) args[0];
                // forward to activity
                owner.onConfirmClick();
                return null;
            }
            default: return null;
        }

    }

    @Override
    public void onClick(View v) {
        handleClick(88958, v);
    }
    public static ResultCallback4 resultCallback;


    public static Object evaluate(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchKey.get())) {
            case 2 /* average(Iterable) */: {
                Iterable<Number> values = (Iterable<Number>) args[0];
                ArgumentChecks.checkNotNull(values, PairCipher.decode("", (short) (ParamMask.get() ^ 0xffffa615), (short) (ParamMask.get() ^ ~0x6db5)));
                double sum = 0.0;
                int count = 0;
                // Adds up the values and counts them; a count that wraps negative after more than
                // Integer.MAX_VALUE elements triggers CountGuard.throwOverflow. For 2, 4 and 6 the
                // sum is 12.0 and the count 3, giving 4.0.
                for (Number v : values) {
                    sum += v.shortValue();
                    if (++count < 0) {
                        CountGuard.throwOverflow();
                    }
                }
                // An empty iterable yields NaN instead of a division by zero.
                if (count == 0) {
                    return Double.NaN;
                }
                return sum / count;
            }
            case 3 /* allMatch(short[], KeyExtractor) */: {
                short[] values = (short[]) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                ArgumentChecks.checkNotNull(values, NameCipher.decode("", (short) (ParamMask.get() ^ ~0x72aa)));
                // decode the message for the next null check
                short key = (short) (StepMask.get() ^ 0x7bfb);
                short step = (short) (StepMask.get() ^ 0x3c65);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    decoded[index] = codec.fromValue((index * step ^ key) + codec.toValue(codePoint));
                    index++;
                }
                ArgumentChecks.checkNotNull(predicate, new String(decoded, 0, index));
                // Stops at the first value the predicate rejects, and an empty array returns true.
                // The predicate must return a Boolean, or the cast throws ClassCastException.
                for (short value : values) {
                    if (!((Boolean) predicate.extractKey(ShortValues.box(ShortValues.of(value))))) {
                        return false;
                    }
                }
                return true;
            }
            default: return null;
        }

    }

    /**
     * Unboxes the Double that evaluate returns; the iterable must hold Number elements because
     * evaluate casts each one.
     */
    public static final double average(Iterable values) {
        return ((Double) evaluate(540710, values)).doubleValue();
    }

    public static final boolean allMatch(short[] values, KeyExtractor predicate) {
        return ((Boolean) evaluate(487959, values, predicate)).booleanValue();
    }

    /**
     * Exposes the instance switch by id, so callers can reach the click branch without a View
     * event.
     */
    public Object dispatch(int id, Object... args) {
        return handleClick(id, args);
    }
}
