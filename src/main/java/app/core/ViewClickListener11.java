/*
 * Forwards view clicks to the activity's onOctonaryClick, either directly or through dispatch with
 * a matching index. Two static helpers sit alongside: one combines five publishers with a
 * five-argument function, the other builds a filtered sequence after null-checking both of its
 * arguments.
 */
package app.core;

import android.view.View;

public class ViewClickListener11 implements View.OnClickListener {
    public final SelectRestActivity target;

    public ViewClickListener11(SelectRestActivity activity) {

        this.target = activity;

    }

    @Override
    public void onClick(View view) {
        target.onOctonaryClick();
    }
    public static Observable5 combineLatest(Publisher source1, Publisher source2, Publisher source3, Publisher source4, Publisher source5, FiveArgFunction combiner) {
        // The combiner is adapted, and the five sources are packed into an array in argument order
        // and handed to createSession with the standard buffer size and a false flag.
        return SessionEventHandler2.createSession(ClassFactoryC.adapt(combiner), false, Operators.bufferSize(), new Publisher[]{source1, source2, source3, source4, source5});
    }
    public static final ElementIterable filterElements(ElementIterable sequence, KeyExtractor predicate) {
        MessageTask.checkNotNull(sequence, StringUnmasker.decode("", (short) (MaskSeed.get() ^ 0x7714),
                (short) (MaskSeed.get() ^ 0x5366)));
        MessageTask.checkNotNull(predicate, TextUnmasker.decode("", (short) (MaskSeed.get() ^ 0x67da),
                (short) (MaskSeed.get() ^ 0x5d2a)));
        // Only the sequence and predicate are stored in a FileFactory; no element is tested here.
        return new FileFactory(sequence, predicate);
    }

    // Routes an encoded call index to the matching static member.
    public static Object dispatchStatic(int pass, Object... args) {
        // Any other reduced index returns null without calling a helper.
        switch (pass % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 2:
                return combineLatest((Publisher) args[0], (Publisher) args[1], (Publisher) args[2],
                        (Publisher) args[3], (Publisher) args[4], (FiveArgFunction) args[5]);
            case 3:
                return filterElements((ElementIterable) args[0], (KeyExtractor) args[1]);
            default:
                return null;
        }
    }

    public Object dispatch(int pass, Object... args) {
        if (pass % (0x7c9f1820 ^ RandomSeeds.nextInt()) == 3236) {
            // A non-View args[0] throws ClassCastException before the click handler runs.
            View view = (View)args[0];
            this.target.onOctonaryClick();
            return null;
        } else {
            return null;
        }
    }
}
