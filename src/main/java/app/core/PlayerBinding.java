/*
 * Tears down a media player owned by a PlayerHost, and separately makes a checked, normalized copy
 * of a short array. Both paths go through an id switch: the id is reduced modulo a divisor taken
 * from DispatchKey, and the remainder picks the case. setListener and dispatch go to handleCall,
 * whose teardown case detaches the listener, stops and releases the player, hides the view and
 * reports a string to the host's tracker. checkedCopy goes to dispatchStatic.
 */
package app.core;

import android.view.View;

import com.brightcove.player.event.Default;

import java.util.Arrays;

public class PlayerBinding implements DispatchCallback {

    /**
     * Host that the teardown case reads and changes: its player, listener, started flag, view,
     * tracker, ready flag and suffix. It is set once by the constructor.
     */
    public final PlayerHost binding;

    public PlayerBinding(PlayerHost binding) {
        this.binding = binding;
    }

    /**
     * The marker is never read; this constructor only delegates to the one-argument form.
     */
    public PlayerBinding(PlayerHost binding, ConstructorMarker marker) {
        this(binding);
    }

    // Routes a static call by its id to the matching case
    public static Object dispatchStatic(int id, Object... args) {
        // The divisor is recomputed on every call, so a case runs only when the id reduces to its
        // label. Any other remainder returns null.
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 3:
                {
                    // args[0] must be a short[], or the cast throws ClassCastException.
                    short[] values = (short[]) args[0];
                    int seed = SeedKey.value();
                    ArgumentChecks.check(values,
                            StringCipher.decode("", (short) ((seed | 0xffff81ed) & (~seed | ~-32275)),
                            (short) (SeedKey.value() ^ 0xffffc502)));
                    // An empty array is returned as the same instance, with no copy, check or
                    // normalize. A non-empty one is copied first, so normalize changes the copy
                    // and the caller's array keeps its contents.
                    if (values.length != 0) {
                        values = Arrays.copyOf(values, values.length);
                        int mask = MaskKey.value();
                        short key = (short) (~-20416 & mask | ~mask & ~0x4fbf);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            codes[count] = codec.encode(codec.decode(codePoint) - (key ^ count));
                            count++;
                        }
                        ArrayChecks.check(values, new String(codes, 0, count));
                        ShortArrayOps.normalize(values);
                    }
                    return values;
                }
            default:
                return null;
        }
    }

    private Object handleCall(int id, Object... args) {
        // Same divisor as dispatchStatic. Ids that do not reduce to 6551 return null and leave the
        // host untouched.
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 6551:
                {
                    PropertyMap p = (PropertyMap) args[0];
                    int shift = ShiftKey.value();
                    String prefix = TextCipher.decode("",
                            (short) ((shift | 0x32ef) & (~shift | ~13039)), (short) (ShiftKey.value() ^ 0x5178));
                    boolean ready = binding.ready;
                    int offset = OffsetKey.value();
                    String message = prefix + ready
                            + LabelCipher.decode("",
                            (short) ((offset | 0xffffa5f1) & (~offset | ~-23055)), (short) (OffsetKey.value() ^ 0xffffd754))
                            + binding.suffix;
                    int seed = SeedKey.value();
                    int nextSeed = SeedKey.value();
                    TagCipher.decode("", (short) (~-25003 & seed | ~seed & ~0x61aa),
                            (short) ((nextSeed | 0xffffcd12) & (~nextSeed | ~-13038)));
                    // The listener is detached before playback is stopped and the player released.
                    // started is cleared before releasePlayer runs. With no player, this whole
                    // block is skipped.
                    if (binding.player != null) {
                        binding.player.removeListener(binding.listener);
                        binding.player.setPlayWhenReady(false);
                        binding.started = false;
                        binding.releasePlayer();
                    }

                    // The view is hidden even when no player existed. INVISIBLE keeps its layout
                    // space, unlike GONE.
                    if (binding.view != null) {
                        binding.view.setVisibility(View.INVISIBLE);
                    }
                    int salt = SaltKey.value();
                    short key = (short) ((salt | 0xffffe3c6) & (~salt | ~-7226));
                    int nextSalt = SaltKey.value();
                    short step = (short) (~-775 & nextSalt | ~nextSalt & ~0x306);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        codes[count] = codec.encode(codec.decode(codePoint) - (key + count) + step);
                        count++;
                    }
                    // The tracker is told only after the player and view have been handled.
                    binding.tracker.track(new String(codes, 0, count));
                    return null;
                }
            default:
                return null;
        }
    }

    public static final short[] checkedCopy(short[] values) {
        // The result is cast back to short[]. It is null whenever 112101 does not reduce to case
        // 3.
        return (short[]) dispatchStatic(112101, new Object[]{values});
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Default
    @Override
    public void setListener(PropertyMap p) {
        // Triggers the teardown case with p as the only argument.
        handleCall(6551, p);
    }
}
