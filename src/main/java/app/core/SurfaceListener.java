/*
 * Receives TextureView surface callbacks for a VideoTextureView and forwards surface lifecycle
 * events to its renderer. Each callback passes a fixed code and its arguments to dispatch, which
 * picks a case from the code's remainder modulo a DispatchSeed-derived value. One case logs,
 * decodes a message, tracks it on the owner's eventEmitter and then calls
 * renderer.onSurfaceAvailable(null). Another case calls renderer.onSurfaceDestroyed(null) and
 * yields true. The remaining two cases only log, decode or read the renderer. The static side
 * backs sizeOf, which returns the length of a double array.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public class SurfaceListener implements TextureView.SurfaceTextureListener {
    /**
     * The view whose renderer field each case reads; one case also uses its eventEmitter.
     */
    public final VideoTextureView owner;

    public SurfaceListener(VideoTextureView videoTextureView) {
        this.owner = videoTextureView;
    }

    // Routes static operations by their operation code.
    public static Object dispatchStatic(int code, Object... args) {
        // Uses the same remainder scheme as dispatch; only remainder 3 is handled, and any other
        // gives null.
        switch (code % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 3:
                {
                    double[] values = (double[]) args[0];
                    int keySeed = SeedGenerator.getSeed();
                    int offsetSeed = SeedGenerator.getSeed();
                    // The key and offset for the decoded text are each a seed XORed with a
                    // constant.
                    NullChecks.checkNotNull(values,
                            DoubleKeyText.decode("", (short) (~20140 & keySeed | ~keySeed & 0x4eac),
                            (short) (~881 & offsetSeed | ~offsetSeed & 0x371)));
                    return values.length;
                }
            default:
                return null;
        }
    }

    // Routes listener callbacks by their operation code.
    private Object dispatch(int code, Object... args) {
        Boolean result = null;
        // result stays null in every case except the one that releases the surface.
        switch (code % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 3627:
                {
                    SurfaceTexture surface = (SurfaceTexture) args[0];
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    VideoTextureView.logTag();
                    int keySeed = UnsignedPrimitiveSource.nextInt2();
                    short key = (short) (~-1646 & keySeed | ~keySeed & ~0x66d);
                    int[] codePoints = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CodecBase codecBase = CodecBase.forCode(codePoint);
                        int step = codecBase.encodeStep(codePoint);
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int xor = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = xor;
                        }
                        // sum is 2*key, so mask is 2*key + index and is added to step; key 4 at
                        // index 1 adds 9.
                        int mask = (sum & count) + (sum | count);
                        codePoints[count] = codecBase.decodeStep((mask & step) + (mask | step));
                        int increment = 1;
                        while (increment != 0) {
                            int xor = count ^ increment;
                            increment = (count & increment) << 1;
                            count = xor;
                        }
                    }
                    // The decoded text is built but not kept.
                    new String(codePoints, 0, count);
                    Tracker3 tracker = this.owner.eventEmitter;
                    int baseSeed = SeedStore.classSeed();
                    short base = (short) ((baseSeed | 0xffff9e6f) & (~baseSeed | ~-24977));
                    int factorSeed = SeedStore.classSeed();
                    short factor = (short) ((factorSeed | 0xffff8e3e) & (~factorSeed | ~-29122));
                    int[] messageCodePoints = new int["".length()];
                    StringCharReader messageReader = new StringCharReader("");
                    int messageCount = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.nextChar();
                        CodecBase codecBase = CodecBase.forCode(codePoint);
                        int step = codecBase.encodeStep(codePoint);
                        int shift = messageCount * factor;
                        // The shift for index 2 with factor 3 is 6; XORed with base 1 it gives 7,
                        // which is added to step.
                        messageCodePoints[messageCount] = codecBase.decodeStep((~base & shift | ~shift & base) + step);
                        messageCount++;
                    }
                    // The message is tracked before the renderer hears about the surface, so the
                    // event is recorded first.
                    tracker.track(new String(messageCodePoints, 0, messageCount));
                    this.owner.renderer.onSurfaceAvailable(null);
                    break;
                }
            case 3628:
                {
                    SurfaceTexture surface = (SurfaceTexture) args[0];
                    VideoTextureView.logTag();
                    int keySeed = MersenneTwisterRandom.randomInt();
                    SurfaceText.decode("", (short) (~-2658 & keySeed | ~keySeed & ~0xa61),
                            (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9b60));
                    this.owner.renderer.onSurfaceDestroyed(null);
                    // Returning true tells TextureView it will release the SurfaceTexture itself
                    // after this callback, so nothing may render into it afterwards.
                    result = true;
                    break;
                }
            case 3629:
                {
                    SurfaceTexture surface = (SurfaceTexture) args[0];
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    VideoTextureView.logTag();
                    int keySeed = TextSeed.get();
                    SingleKeyText.decode("",
                            (short) ((keySeed | 0xffff8148) & (~keySeed | ~-32440)));
                    // The renderer is read here but no call is made on it.
                    VideoPlayerController videoPlayerController = this.owner.renderer;
                    break;
                }
            case 3630:
                {
                    SurfaceTexture surface = (SurfaceTexture) args[0];
                    VideoPlayerController videoPlayerController = this.owner.renderer;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static final int sizeOf(double[] values) {
        // Unboxes the length returned by dispatchStatic.
        return (Integer) dispatchStatic(224199, new Object[]{values});
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        dispatch(109131, surface, width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returns the Boolean produced by the matching case as the TextureView release decision.
        return (Boolean) dispatch(254200, surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        dispatch(504773, surface, width, height);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        dispatch(570714, surface);
    }

    /**
     * Forwards the caller's code unchanged; a code that matches no case returns null.
     */
    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
