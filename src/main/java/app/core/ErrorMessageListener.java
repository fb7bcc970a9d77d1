/*
 * Callback tied to a PlaylistPlayerView that, when its listener hook fires, builds a message
 * string character by character and sends it to the view's event emitter. It also has a static
 * helper that copies a boxed Short array into a primitive short array. Both entry points go
 * through a selector-dispatching method that reduces the selector by a runtime value before
 * choosing a branch, and returns null on any other branch.
 */
package app.core;

import com.brightcove.player.event.Default;

public class ErrorMessageListener implements DispatchCallback {

    /**
     * The view whose eventEmitter receives the tracked message; it is set once in the constructor.
     */
    public final PlaylistPlayerView owner;

    public ErrorMessageListener(PlaylistPlayerView playlistPlayerView) {
        this.owner = playlistPlayerView;
    }

    /**
     * Takes a Short[] in args[0] and returns a new short[] of the same length. A null array fails
     * the not-null check before anything is copied.
     */
    public static Object unboxShorts(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    Short[] boxed = (Short[]) args[0];
                    int seed = ToggleSeed.value();
                    MessageTask.checkNotNull(boxed,
                            StepPairDecoder.decode("", (short) ((seed | 0xf17) & (~seed | ~3863)),
                            (short) (ToggleSeed.value() ^ 0x4c5f)));
                    int length = boxed.length;
                    short[] unboxed = new short[length];
                    // The step (index & 1) + (index | 1) equals index + 1, because (a & b) + (a |
                    // b) is a + b; for index 2 it gives 0 + 3 = 3.
                    for (int index = 0; index < length; index = (index & 1) + (index | 1)) {
                        // Auto-unboxing throws NullPointerException if any element of the boxed
                        // array is null.
                        unboxed[index] = boxed[index];
                    }
                    return unboxed;
                }
            default:
                return null;
        }
    }

    public static final short[] toShortArray(Short[] shArr) {
        // Casts whatever the dispatcher returns, so this is null if the conversion branch is not
        // reached.
        return (short[]) unboxShorts(6596, new Object[]{shArr});
    }

    private Object showError(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                {
                    PropertyMap binding = (PropertyMap) args[0];
                    Tracker3 eventEmitter = owner.eventEmitter;
                    short key = (short) (PrimarySeed.value() ^ 0xffffa5a8);
                    int seed = PrimarySeed.value();
                    // The expression is seed XOR 0x2551, because ~-9554 equals 9553, which is
                    // 0x2551.
                    short stepKey = (short) (~-9554 & seed | ~seed & ~0x2551);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int code = codec.encodeStep(ch);
                        int step = index * stepKey;
                        // Each character code has (index * stepKey) XOR key subtracted from it; (a
                        // | b) & (~a | ~b) is a XOR b.
                        codes[index] = codec.decodeStep(code - ((step | key) & (~step | ~key)));
                        index = (index & 1) + (index | 1);
                    }
                    // Only the first index entries of codes form the message sent to the emitter.
                    eventEmitter.track(new String(codes, 0, index));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatchVarargs(int selector, Object... args) {
        return showError(selector, args);
    }

    @Override
    @Default
    public void setListener(PropertyMap binding) {
        showError(6551, binding);
    }
}
