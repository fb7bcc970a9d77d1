/*
 * Receives a video and moves a full-screen activity into playback: it stores the video, hands it
 * to the player view, sends tracker events, restores the play flag, mute flag and position kept in
 * state, and calls start only when the saved flag says playing. Keys not handled here fall through
 * to the superclass dispatcher. A static helper builds a set from a float array plus extra items.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

public class PlaybackPreparer extends AbstractHandler2 {
    public final FullScreenActivity activity;

    /**
     * Its play, muted and position values are read each time a video is handled and copied onto
     * the activity.
     */
    public final PlaybackState state;

    public PlaybackPreparer(FullScreenActivity activity, PlaybackState state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public void handle(DrmLicense video) {
        dispatchPrepare(573679, video);
    }

    private Object dispatchPrepare(int i, Object... objArr) {
        int key = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        // The key is reduced once, and the reduced value is what the default branch hands to
        // super.dispatch.
        switch (key) {
            case 1:
                FullScreenActivity fullScreenActivity = this.activity;
                DrmLicense video = (DrmLicense) objArr[0];
                // Stored on the activity first, because the next call reads the video back from
                // this field.
                fullScreenActivity.video = video;
                FullScreenActivity fullScreenActivity2 = this.activity;
                fullScreenActivity2.playerView.addVideoAndNotify(fullScreenActivity2.video);
                Tracker3 tracker = this.activity.playerView.getTracker();
                short sClassSeed = (short) (SeedStore.classSeed() ^ 0xfffff3a9);
                int classSeed = SeedStore.classSeed();
                tracker.track(IntRangeIterator.decrypt("", sClassSeed, (short) ((classSeed | 0xfffff308) & (~classSeed | ~-3320))));
                FullScreenActivity fullScreenActivity3 = this.activity;
                // Both flags are copied before the branch below reads isPlaying.
                fullScreenActivity3.isPlaying = this.state.play;
                fullScreenActivity3.isMuted = this.state.muted;
                // Each branch sends its own tracker event; only the playing branch starts the
                // player.
                if (fullScreenActivity3.isPlaying) {
                    Tracker3 tracker2 = this.activity.playerView.getTracker();
                    short seedIndex = (short) (SeedState.getSeedIndex() ^ 14132);
                    short seedIndex2 = (short) (SeedState.getSeedIndex() ^ 10206);
                    int[] codePoints = new int["".length()];
                    StringCharReader stringCharReader = new StringCharReader("");
                    int i2 = 0;
                    while (stringCharReader.hasNext()) {
                        int codePoint = stringCharReader.nextCodePoint();
                        CodecBase codecBaseForCode = CodecBase.forCode(codePoint);
                        int encoded = codecBaseForCode.encodeStep(codePoint);
                        short[] sArr = JsonMapAccessor.decodeTable;
                        short tableValue = sArr[i2 % sArr.length];
                        int offset = i2 * seedIndex2;
                        codePoints[i2] = codecBaseForCode.decodeStep(encoded - (tableValue ^ (offset & seedIndex) + (offset | seedIndex)));
                        // Adds one to i2, since (a & 1) + (a | 1) equals a + 1; the resulting
                        // string has length i2.
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    tracker2.track(new String(codePoints, 0, i2));

                    this.activity.playerView.start();
                } else {
                    Tracker3 tracker3 = this.activity.playerView.getTracker();
                    int callbackSeed = IntSource.nextValue();
                    short callbackCode = (short) (~-22552 & callbackSeed | ~callbackSeed & ~0x5817);
                    int[] codePoints2 = new int["".length()];
                    StringCharReader stringCharReader2 = new StringCharReader("");
                    int i3 = 0;
                    while (stringCharReader2.hasNext()) {
                        int codePoint2 = stringCharReader2.nextCodePoint();
                        CodecBase codecBaseForCode2 = CodecBase.forCode(codePoint2);
                        codePoints2[i3] = codecBaseForCode2.decodeStep(codecBaseForCode2.encodeStep(codePoint2) - ((callbackCode | i3) & ((~callbackCode) | (~i3))));
                        i3 = (i3 & 1) + (i3 | 1);
                    }
                    tracker3.track(new String(codePoints2, 0, i3));
                }
                // Seeking and muting happen in both branches, after start when playing.
                this.activity.playerView.seekTo(this.state.position);
                FullScreenActivity fullScreenActivity4 = this.activity;
                FullScreenActivity.setMuted(fullScreenActivity4, fullScreenActivity4.isMuted);
                return null;
            default:
                // Keys not handled here are resolved by the superclass with the already reduced
                // key.
                return super.dispatch(key, objArr);
        }
    }

    public static final Set createHashSetFrom(float[] values, Iterable items) {
        return (Set) dispatchStatic(580278, values, items);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6:
                float[] values = (float[]) objArr[0];
                Iterable items = (Iterable) objArr[1];
                int iKeynameFromkeycode = MersenneTwisterRandom.randomInt();
                // Both inputs are null-checked before anything is built.
                MessageTask.checkNotNull(values, UserCheckboxListener.decodeString("", (short) (~-7425 & iKeynameFromkeycode | ~iKeynameFromkeycode & ~0x1d00)));
                int iNextInt = Sequence.nextInt();
                MessageTask.checkNotNull(items, ResourceStrings.decodeText("", (short) ((iNextInt | 0xffffcf05) & (~iNextInt | ~-12539))));
                // The set built from the floats is the one returned, after every element of items
                // is added to it.
                Set setCollectFloats = FullscreenController.collectFloats(values);
                ActivityStarterBuilder8.addAllItems((Collection) setCollectFloats, items);
                return setCollectFloats;
            // Keys matching no case return null.
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchPrepare(i, objArr);
    }
}
