/*
 * Handles a click in DeviceReenrollmentActivity by restarting verification and returning the
 * screen to its first step. It also carries two static helpers: one applies a Combiner to a node,
 * and one picks an element from a short array through DefaultFinder. All paths go through switches
 * keyed on the remainder of a fixed code modulo a value from RandomSeeds.nextInt3().
 */
package app.core;

import android.view.View;

import java.util.NoSuchElementException;

@SuppressWarnings("all")
public class ClickHandler36 implements View.OnClickListener {

    /**
     * The activity whose presenter3 and step state each click acts on.
     */
    public final DeviceReenrollmentActivity activity;

    public ClickHandler36(DeviceReenrollmentActivity activity) {
        this.activity = activity;
    }

    public static Object combine(Node2 node, Object accumulator, Combiner combiner) {
        return (Object) runTask(276950, node, accumulator, combiner);
    }

    @Override
    public void onClick(View view) {
        this.dispatch(537350, view);
    }

    public Object dispatch(int windowId, Object... adapterHolder) {
        switch (windowId % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
        case 3236:
            View view = (View) adapterHolder[0];
            // The presenter restarts verification first, and then the activity is reset to its
            // initial step; both happen on every matching click.
            activity.presenter3.restartVerification();
            DeviceReenrollmentActivity.resetToInitialStep(activity);
            return null;
        }
        return null;
    }

    public static final short pickRandom(short[] array) {
        return (Short) runTask(270357, (Object) array);
    }

    public static Object runTask(int actionCode, Object... args) {
        switch (actionCode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
                case 2: {
                    Node2 node2 = (Node2) args[0];
                    Object accumulator = (Object) args[1];
                    Combiner combiner = (Combiner) args[2];
                    MessageTask.checkNotNull(combiner, ObservableWrapper6.decrypt("", (short) (SeedGenerator.getSeed() ^ 0x5F3), (short) (SeedGenerator.getSeed() ^ 19734)));
                    // The accumulator is passed first and the node second, and the combiner's
                    // result is returned unchanged.
                    return (Object) combiner.combine(accumulator, node2);
                }
                case 3: {
                    short[] array = (short[]) args[0];
                    MessageTask.checkNotNull(array, StringDecoderB.decrypt("", (short) (SeedStore.classSeed() ^ -6067)));
                    DefaultFinder finder = (DefaultFinder) DefaultFinder.INSTANCE;
                    MessageTask.checkNotNull(array, ScheduledTaskPool.schedule("", (short) (SeedState.getSeedIndex() ^ 0x222B), (short) (SeedState.getSeedIndex() ^ 0x1996)));
                    MessageTask.checkNotNull(finder, LookupHelper.convertChars("", (short) (IntSource.next() ^ 0xFFFFAEAF), (short) (IntSource.next() ^ -32459)));
                    // An empty array throws NoSuchElementException, so the finder is never asked
                    // for an index within an empty range.
                    if (array.length == 0) {
                        throw new NoSuchElementException(Texts.message("", (short) (SeedState.getSeedIndex() ^ 0xC66)));
                    }
                    // The array length is passed as the finder's bound. The chosen element is
                    // boxed to Short for the Object return, and pickRandom unboxes it.
                    final int index = finder.nextIndex(array.length);
                    return (Short) (short) (array[index]);
                }
                }
                return null;
    }
}
