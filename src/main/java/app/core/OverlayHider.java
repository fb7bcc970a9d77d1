/*
 * Makes the host's player view invisible and clears its adsDone flag when setListener is called;
 * the PropertyMap argument is cast but never read. A static helper copies a long array after
 * null-checking both the input and the copy. isEnabled simply returns the result of
 * GuardedLockCheck.runLockedCheck().
 */
package app.core;

import android.view.View;

import java.util.Arrays;

/**
 * Hides the host's player view when the callback fires.
 */
public final class OverlayHider implements DispatchCallback {
    public final PlaybackHost holder;

    public OverlayHider(PlaybackHost holder) { this.holder = holder; }

    // Selects the operation from the method code.
    private Object dispatchHide(int method, Object... args) {
        switch (method % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: //setListener
                PropertyMap infoGetter = (PropertyMap) args[0];
                PlaybackHost h = holder;
                // INVISIBLE hides the view but keeps its layout space, unlike GONE.
                h.playerView.setVisibility(View.INVISIBLE);
                h.adsDone = false;
                return null;
        }
        return null;
    }

    public static boolean isEnabled() {
        return GuardedLockCheck.runLockedCheck();
    }

    // Selects the static operation from the method code.
    public static Object dispatchCopy(int method, Object... args) {
        switch (method % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: //copy
                long[] longs = (long[]) args[0];
                short longsKey = (short) (PadSeeds.value() ^ 0xffff9193);
                ParamChecks.checkNotNull(longs,
                        PairKeyDecoder.decode("", longsKey, (short) (PadSeeds.value() ^ 0xffff8e73)));
                // The copy has the same length as the input, so changes to one array do not affect
                // the other.
                long[] copy = Arrays.copyOf(longs, longs.length);
                short copyKey = (short) ~(OffsetSeeds.value() ^ 0x75c3);
                short copyStep = (short) ~(OffsetSeeds.value() ^ 0x6e56);
                ResultChecks.checkNotNullValue(copy, MaskDecoder.decode("", copyKey, copyStep));
                // The copy is checked with ResultChecks and then returned through
                // NodeMap.requireNonNull.
                return NodeMap.requireNonNull(copy);
        }
        return null;
    }

    public static final long[] copyLongs(long[] longs) {
        return (long[]) dispatchCopy(428612, longs);
    }

    @Override
    public final void setListener(PropertyMap arg0) {
        dispatchHide(164807, arg0);
    }

    @Override
    public Object dispatch80(int method, Object... args) {
        return dispatchHide(method, args);
    }
}
