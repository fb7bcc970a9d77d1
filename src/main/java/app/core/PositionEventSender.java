/*
 * Responds to a listener callback by reporting the player's current position and video to its
 * tracker, then resuming playback. Calls arrive through setListener or dispatch, and both reach
 * dispatchCall. dispatchCall switches on the selector's remainder modulo a value built from
 * RandomSeeds.nextInt3(); any other remainder does nothing and returns null. Static helpers build
 * an observable from a callable and sum integer keys over an iterable.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

public class PositionEventSender implements DispatchCallback {
    /**
     * The controller whose media player, video, tracker and playback are read and driven here.
     */
    public final VideoPlayerController player;

    public PositionEventSender(VideoPlayerController videoPlayerController) {
        this.player = videoPlayerController;
    }

    /**
     * Delegates to the one-argument constructor, so only the controller is kept.
     */
    public PositionEventSender(VideoPlayerController videoPlayerController, ListenerContext context) {
        this(videoPlayerController);
    }

    public static Observable5 fromCallable(Callable callable, ThrowingFunction3 function, Handler6 handler) {
        return (Observable5) dispatchStatic(323109, callable, function, handler);
    }

    // Routes an instance call by its selector.
    private Object dispatchCall(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                {
                    PropertyMap binding = (PropertyMap) objArr[0];
                    VideoPlayerController.getTag();
                    int nextInt3 = RandomSeeds.nextInt3();
                    int nextInt32 = RandomSeeds.nextInt3();
                    StringComparator.decodeString("",
                            (short) ((nextInt3 | 0x11f0) & (~nextInt3 | ~4592)), (short) ((nextInt32 | 0x2335) & (~nextInt32 | ~9013)));
                    // Without a media player there is no position to report, so the tracking step
                    // is skipped.
                    if (this.player.mMediaPlayer != null) {
                        // The event parameters map gets two entries: the current position and the
                        // controller's video.
                        Map<String, Object> hashMap = new HashMap<>();
                        Integer valueOf = this.player.mMediaPlayer.getCurrentPosition();
                        short s1 = (short) (SeedGenerator.getSeed() ^ 0x5c67);
                        int seed = SeedGenerator.getSeed();
                        hashMap.put(UuidTypeHandler.decodeString("", s1,
                                (short) ((seed | 0x2d8e) & (~seed | ~11662))), valueOf);
                        DrmLicense drmLicense = this.player.mVideo;
                        int nextInt33 = Sequence.nextInt();
                        short s = (short) (~-12874 & nextInt33 | ~nextInt33 & ~0x3249);
                        int nextInt34 = Sequence.nextInt();
                        short s2 = (short) (~-18799 & nextInt34 | ~nextInt34 & ~0x496e);
                        int[] iArr = new int["".length()];
                        StringCharReader stringCharReader = new StringCharReader("");
                        int i2 = 0;
                        while (stringCharReader.hasNext()) {
                            int nextChar = stringCharReader.nextChar();
                            CodecBase forCode = CodecBase.forCode(nextChar);
                            int encodeStep = forCode.encodeStep(nextChar) - ((s & i2) + (s | i2));
                            iArr[i2] = forCode.decodeStep((encodeStep & s2) + (encodeStep | s2));
                            i2 = (i2 & 1) + (i2 | 1);
                        }
                        hashMap.put(new String(iArr, 0, i2), drmLicense);
                        this.player.tracker.trackWithParams(StringDecoderB.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x2d0c)), hashMap);
                    }
                    // Runs whether or not the tracking step ran.
                    this.player.resumePlayback();
                    return null;
                }
            default:
                return null;
        }
    }

    // Routes a static call by its selector.
    public static Object dispatchStatic(int i, Object... objArr) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                // The trailing true is always passed as the fourth argument to createObservable.
                result = InputTextWatcher.createObservable((Callable) objArr[0], (ThrowingFunction3) objArr[1], (Handler6) objArr[2], true);
                break;
            case 4:
                {
                    ElementIterable elementIterable = (ElementIterable) objArr[0];
                    KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                    MessageTask.checkNotNull(elementIterable,
                            ReduceSingleObserver.decodeText("", (short) (IntSource.nextInt() ^ 0xffffad90)));
                    int randomInt = MersenneTwisterRandom.randomInt();
                    MessageTask.checkNotNull(keyExtractor,
                            LongArrayFiller.decryptString("", (short) (~-18044 & randomInt | ~randomInt & ~0x467b),
                            (short) (MersenneTwisterRandom.randomInt() ^ 0xffffa4b5)));
                    int sum = 0;
                    // Adds each element's key as an int, so an empty iterable gives 0 and keys 2,
                    // 3 and 5 give 10. Keys must be Numbers; intValue truncates longs and doubles,
                    // and the int sum wraps on overflow.
                    for (Iterator it = elementIterable.iterator(); it.hasNext();) {
                        Object element = it.next();
                        sum += ((Number) keyExtractor.extractKey(element)).intValue();
                    }
                    result = sum;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static final int sumValues(ElementIterable elementIterable, KeyExtractor keyExtractor) {
        // Unboxes the Integer that dispatchStatic returns for this selector.
        return (Integer) dispatchStatic(19786, elementIterable, keyExtractor);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }

    @Override
    @Default
    public void setListener(PropertyMap binding) {
        dispatchCall(138431, binding);
    }
}
