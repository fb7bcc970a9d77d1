/*
 * Click listener whose close action finishes the ReenrollmentActivity it holds, plus two static
 * helpers: one builds a lazy sequence of ranges split by delimiter strings, the other maps each
 * short and its index into a collection. Every public entry sends a fixed number and its arguments
 * to handleStatic or handle. These reduce the number modulo a value mixed from DispatchSeed.seed()
 * and run the matching case; any other remainder gives null.
 */
package app.core;

import android.view.View;

import java.util.Collection;
import java.util.List;

public class CloseClickListener implements View.OnClickListener {

    /**
     * Activity that the close case finishes; set only by the constructor.
     */
    public final ReenrollmentActivity activity;

    public CloseClickListener(ReenrollmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Arguments are packed as input, delimiters, startIndex, ignoreCase, limit, the same positions
     * the range case reads them back from.
     */
    public static final LazySequence delimitedRanges(CharSequence input, String[] delimiters, int startIndex, boolean ignoreCase, int limit) {
        return (LazySequence) handleStatic(507740, input, delimiters, startIndex, ignoreCase, limit);
    }

    /**
     * Returns the destination it was given, after the mapping case has added one transformed
     * element per short.
     */
    public static final Collection mapIndexedInto(short[] values, Collection destination, IndexedFunction transform) {
        return (Collection) handleStatic(184635, values, destination, transform);
    }

    // Routes a numbered call to the matching static implementation.
    public static Object handleStatic(int id, Object... args) {
        Object result;
        // The divisor is a constant XORed with DispatchSeed.seed(), so the case an id reaches
        // depends on that seed; an unmatched remainder falls to the default branch and returns
        // null.
        switch (id % (0x7c9f1820 ^ DispatchSeed.seed())) {
            case 2:
                {
                    CharSequence input = (CharSequence) args[0];
                    String[] delimiters = (String[]) args[1];
                    int startIndex = (Integer) args[2];
                    boolean ignoreCase = (Boolean) args[3];
                    int limit = (Integer) args[4];
                    // The limit check runs before any sequence object exists.
                    LimitChecks.requireNonNegative(limit);
                    List delimiterList = ArrayHelpers.asList(delimiters);
                    // Nothing is split here. The sequence holds the input, start and limit, and
                    // receives a DelimiterMatcher built from the delimiter list and case flag as
                    // its matching function.
                    result = (LazySequence) new DelimitedRangeSequence(input, startIndex, limit,
                            (IndexedFunction) new DelimiterMatcher(delimiterList, ignoreCase));
                    break;
                }
            case 3:
                {
                    short[] values = (short[]) args[0];
                    Collection destination = (Collection) args[1];
                    // result is bound to destination before the checks, so the same collection is
                    // null-checked and then returned.
                    result = destination;
                    IndexedFunction transform = (IndexedFunction) args[2];
                    // Each of the three arguments is null-checked, with a message string from a
                    // decoder call keyed from KeySeed.seed().
                    NullChecks.checkParameter(values, OffsetDecoder.decode("", (short) (KeySeed.seed() ^ 0xffffbfdc)));
                    int destinationSeed = KeySeed.seed();
                    NullChecks.checkParameter(result, RotateDecoder.decode("", (short) (~-13139 & destinationSeed | ~destinationSeed & ~0x3352)));
                    int transformSeed = KeySeed.seed();
                    NullChecks.checkParameter(transform, TableDecoder.decode("", (short) (~-28876 & transformSeed | ~transformSeed & ~0x70cb)));
                    int index = 0;
                    // Elements are visited in array order and each add happens at once, so if
                    // transform throws partway, the destination keeps the elements already added.
                    for (short value : values) {
                        short wrapped = ShortValues.wrap(value);
                        destination.add(transform.invoke(index, ShortValues.box(wrapped)));
                        // (index & 1) + (1 | index) equals index + 1: index 2 gives 0 + 3 = 3 and
                        // index 3 gives 1 + 3 = 4, so transform sees 0, 1, 2 and so on in order.
                        index = (index & 1) + (1 | index);
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchSeed.seed())) {
            case 3236:
                {
                    View view = (View) args[0];
                    // Closing is done by finishing the held activity; the case then returns null.
                    activity.finish();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        // A click goes through handle with a fixed id, so whether it reaches the finish case
        // depends on the seed-derived divisor.
        handle(365906, view);
    }

    /**
     * Exposes the private switch, so other code can run any case by id with raw arguments.
     */
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
