/*
 * Shows a default still image in an ImageView and reports the presenter's int counters through its
 * tracker. The constructor rejects a null view and hands an ImageLoader for this presenter to
 * replaceSubscription under a decoded key. showDefaultStill and reportStillValues each pass a
 * fixed code to dispatchAction, which picks a case from the code modulo a runtime value. One case
 * loads the default drawable, sets each of its layers to level 1, makes the view visible and
 * tracks an event. The other case sends each counter to the tracker through setLimit, each under
 * its own decoded name.
 */
package app.core;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

@ListensFor(
        events = {"activityStopped", "cuePoint", "didSeekTo", "progress", "adProgress", "adBreakStarted",
                "fragmentStopped", "setVideoStill", "willInterruptContent", "removeVideoStill"}
)
@Emits(
        events = {"didSetVideoStill", "didRemoveVideoStill"}
)
public class VideoStillPresenter extends SubscriptionRegistry implements EventSource {

    // The view the still is drawn into. It is non-null after construction because the constructor
    // throws first.
    public ImageView imageView;
    public boolean stillShowing;
    // stillIndex through adCount are reported by the counter case of dispatchAction. No method
    // shown in this class assigns them, so they keep whatever values outside code sets.
    public int stillIndex;
    public int stillLevel;
    public int stillFlag;
    public int stillTimeout;
    public int stillLimit;
    public int stillCount;
    public int stillStartPosition;
    public int adStarted;
    public int adCount;
    public static String logTag;
    public ImageLoadTask stillListener;

    static {
        logTag = "";
        // Each decode key comes from a fresh IntSource.nextInt() call, so the order of the two
        // calls affects the result.
        int seed = IntSource.nextInt();
        logTag = CXManagerHelper.decode("", (short) (~-17570 & seed | ~seed & ~0x44a1),
                (short) (IntSource.nextInt() ^ 0xffffccb7));
    }

    public VideoStillPresenter(ImageView imageView, Tracker3 metadataIntervalEmitter) {
        super(metadataIntervalEmitter, VideoStillPresenter.class);
        // The null check runs only after the super call, because Java requires the superclass
        // constructor to run first.
        if (imageView == null) {
            throw new IllegalArgumentException(LocalizedStrings.getString(ReduceSingleObserver.decodeText("",
                    (short) (IntSource.nextInt() ^ 0xffff88d3))));
        }
        this.imageView = imageView;
        // The loader is created with this presenter and a null second argument, then registered
        // under the key decoded below.
        ImageLoader imageLoader = new ImageLoader(this, null);
        int offsetSeed = MersenneTwisterRandom.randomInt();
        short offset = (short) ((offsetSeed | 0xffff8eea) & (~offsetSeed | ~-28950));
        short factor = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffacd4);
        // Decodes the subscription key character by character
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            CodecBase codec = CodecBase.forCode(codePoint);
            int encoded = codec.encodeStep(codePoint);
            short[] decodeTable = JsonMapAccessor.decodeTable;
            short tableEntry = decodeTable[length % decodeTable.length];
            // sum starts at length * factor, and the carry loop adds offset bit by bit. For
            // example, position 2, factor 5 and offset 7 give 17.
            int sum = length * factor;
            int carry = offset;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (~sum & tableEntry | ~tableEntry & sum) is sum XOR tableEntry. The table index wraps
            // modulo its length, so keys longer than the table reuse its entries.
            codes[length] = codec.decodeStep(encoded - (~sum & tableEntry | ~tableEntry & sum));
            int step = 1;
            while (step != 0) {
                int next = length ^ step;
                step = (length & step) << 1;
                length = next;
            }
        }
        replaceSubscription(new String(codes, 0, length), imageLoader);
    }

    // Action codes are reduced modulo a runtime value before they select a case
    public static Object dispatchAction(int i, Object... objArr) {
        // Uses the same runtime-reduced selection as the listener. Unmatched codes return null,
        // and both cases also end by returning null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                {
                    VideoStillPresenter presenter = (VideoStillPresenter) objArr[0];
                    // Resources.getDrawable(int) is the older overload that takes no theme.
                    Drawable drawable = presenter.imageView.getResources().getDrawable(PlayerDrawables.defaultVideoStill);
                    // Only the layers of a LayerDrawable are changed; any other drawable is shown
                    // as it is.
                    if (drawable instanceof LayerDrawable) {
                        LayerDrawable layerDrawable = (LayerDrawable) drawable;
                        // The step (layer & 1) + (layer | 1) is layer + 1, so each layer from 0
                        // upward is visited once, and null layers are skipped.
                        for (int layer = 0; layer < layerDrawable.getNumberOfLayers(); layer = (layer & 1) + (layer | 1)) {
                            Drawable drawable2 = layerDrawable.getDrawable(layer);
                            if (drawable2 != null) {
                                drawable2.setLevel(1);
                            }
                        }
                    }
                    presenter.imageView.setImageDrawable(drawable);
                    // 0 is View.VISIBLE, so the view becomes visible even if it was hidden or
                    // gone.
                    presenter.imageView.setVisibility(0);
                    // Asks for a new layout pass so the view is measured again for the new
                    // drawable.
                    presenter.imageView.requestLayout();
                    Tracker3 tracker = presenter.tracker;
                    // The event name is decoded from two keys taken from consecutive RandomSeeds
                    // values.
                    short eventKey = (short) (RandomSeeds.nextInt3() ^ 0x607a);
                    int eventSeed = RandomSeeds.nextInt3();
                    tracker.track(StringDecoderC.decode("", eventKey,
                            (short) ((eventSeed | 0x1256) & (~eventSeed | ~4694))));
                    break;
                }
            case 4:
                {
                    // Sends nine int fields to the tracker through setLimit, in this order:
                    // stillIndex, stillStartPosition, stillLimit, adCount, stillLevel, stillFlag,
                    // stillCount, adStarted, stillTimeout. stillShowing is not reported.
                    VideoStillPresenter presenter = (VideoStillPresenter) objArr[0];

                    Tracker3 indexTracker = presenter.tracker;
                    int stillIndex = presenter.stillIndex;
                    int indexOffsetSeed = SeedSource.nextInt();
                    short indexOffset = (short) (~-27268 & indexOffsetSeed | ~indexOffsetSeed & ~0x6a83);
                    int indexShiftSeed = SeedSource.nextInt();
                    short indexShift = (short) (~-2055 & indexShiftSeed | ~indexShiftSeed & ~0x806);
                    int[] indexCodes = new int["".length()];
                    StringCharReader indexReader = new StringCharReader("");
                    int indexLength = 0;
                    while (indexReader.hasNext()) {
                        int codePoint = indexReader.nextChar();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        // Starts from offset plus position plus the encoded value, and the carry
                        // loop then adds indexShift before the sum is decoded into a character.
                        int sum = indexOffset + indexLength + codec.encodeStep(codePoint);
                        int carry = indexShift;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        indexCodes[indexLength] = codec.decodeStep(sum);
                        int step = 1;
                        while (step != 0) {
                            int next = indexLength ^ step;
                            step = (indexLength & step) << 1;
                            indexLength = next;
                        }
                    }
                    indexTracker.setLimit(new String(indexCodes, 0, indexLength), stillIndex);

                    Tracker3 startTracker = presenter.tracker;
                    int stillStartPosition = presenter.stillStartPosition;
                    short startKey = (short) (SeedSource.nextInt() ^ 0xfffff842);
                    int startSeed = SeedSource.nextInt();
                    // The two keys come from successive SeedSource values, so the order of these
                    // calls matters.
                    startTracker.setLimit(UuidTypeHandler.decodeString("", startKey,
                            (short) ((startSeed | 0xffff8eff) & (~startSeed | ~-28929))), stillStartPosition);

                    Tracker3 limitTracker = presenter.tracker;
                    int stillLimit = presenter.stillLimit;
                    int limitFirstSeed = Sequence.nextInt();
                    int limitSecondSeed = Sequence.nextInt();
                    limitTracker.setLimit(ObservableWrapper6.decodeString("",
                            (short) ((limitFirstSeed | 0xfffff4ee) & (~limitFirstSeed | ~-2834)),
                            (short) ((limitSecondSeed | 0xfffffd32) & (~limitSecondSeed | ~-718))), stillLimit);

                    Tracker3 adCountTracker = presenter.tracker;
                    int adCount = presenter.adCount;
                    adCountTracker.setLimit(StringDecoderB.decode("", (short) (IntSource.nextInt() ^ 0xffffb11d)), adCount);

                    Tracker3 levelTracker = presenter.tracker;
                    int stillLevel = presenter.stillLevel;
                    short levelOffset = (short) (Sequence.nextInt() ^ 0xffffc9fb);
                    int levelSeed = Sequence.nextInt();
                    short levelFactor = (short) (~-23808 & levelSeed | ~levelSeed & ~0x5cff);
                    int[] levelCodes = new int["".length()];
                    StringCharReader levelReader = new StringCharReader("");
                    int levelLength = 0;
                    while (levelReader.hasNext()) {
                        int codePoint = levelReader.nextChar();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int encoded = codec.encodeStep(codePoint);
                        // Uses product XOR levelOffset, and the loop then adds encoded. For
                        // example, position 1, factor 3 and offset 4 give (3 ^ 4) + encoded = 7 +
                        // encoded.
                        int product = levelLength * levelFactor;
                        int sum = (product | levelOffset) & (~product | ~levelOffset);
                        while (encoded != 0) {
                            int partial = sum ^ encoded;
                            encoded = (sum & encoded) << 1;
                            sum = partial;
                        }
                        levelCodes[levelLength] = codec.decodeStep(sum);
                        // Same +1 step as elsewhere: (n & 1) + (n | 1) = n + 1.
                        levelLength = (levelLength & 1) + (levelLength | 1);
                    }
                    levelTracker.setLimit(new String(levelCodes, 0, levelLength), stillLevel);

                    Tracker3 flagTracker = presenter.tracker;
                    int stillFlag = presenter.stillFlag;
                    int flagOffsetSeed = Sequence.nextInt();
                    short flagOffset = (short) ((flagOffsetSeed | 0xffffe770) & (~flagOffsetSeed | ~-6288));
                    int flagShiftSeed = Sequence.nextInt();
                    short flagShift = (short) (~-14384 & flagShiftSeed | ~flagShiftSeed & ~0x382f);
                    int[] flagCodes = new int["".length()];
                    StringCharReader flagReader = new StringCharReader("");
                    int flagLength = 0;
                    while (flagReader.hasNext()) {
                        int codePoint = flagReader.nextChar();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int encoded = codec.encodeStep(codePoint);
                        // The carry loop makes sum equal to flagOffset + position, and the
                        // character becomes encoded - sum - flagShift.
                        int sum = flagOffset;
                        int carry = flagLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        flagCodes[flagLength] = codec.decodeStep(encoded - sum - flagShift);
                        int step = 1;
                        while (step != 0) {
                            int next = flagLength ^ step;
                            step = (flagLength & step) << 1;
                            flagLength = next;
                        }
                    }
                    flagTracker.setLimit(new String(flagCodes, 0, flagLength), stillFlag);

                    Tracker3 countTracker = presenter.tracker;
                    int stillCount = presenter.stillCount;
                    int countSeed = RandomSeeds.nextInt3();
                    countTracker.setLimit(TextsHelper.getText("",
                            (short) (~7162 & countSeed | ~countSeed & 0x1bfa)), stillCount);

                    Tracker3 adStartedTracker = presenter.tracker;
                    int adStarted = presenter.adStarted;
                    short adStartedKey = (short) (SeedSupplier.nextInt() ^ 0x5c53);
                    int[] adStartedCodes = new int["".length()];
                    StringCharReader adStartedReader = new StringCharReader("");
                    int adStartedLength = 0;
                    while (adStartedReader.hasNext()) {
                        int codePoint = adStartedReader.nextChar();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int encoded = codec.encodeStep(codePoint);
                        // sum starts at the key and has the key added twice more, giving 3 * key,
                        // then the position is added. For example, key 2 at position 1 gives 7.
                        int sum = adStartedKey;
                        int carry = adStartedKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int secondCarry = adStartedKey;
                        while (secondCarry != 0) {
                            int partial = sum ^ secondCarry;
                            secondCarry = (sum & secondCarry) << 1;
                            sum = partial;
                        }
                        int indexCarry = adStartedLength;
                        while (indexCarry != 0) {
                            int partial = sum ^ indexCarry;
                            indexCarry = (sum & indexCarry) << 1;
                            sum = partial;
                        }
                        adStartedCodes[adStartedLength] = codec.decodeStep(encoded - sum);
                        adStartedLength = (adStartedLength & 1) + (adStartedLength | 1);
                    }
                    adStartedTracker.setLimit(new String(adStartedCodes, 0, adStartedLength), adStarted);

                    Tracker3 timeoutTracker = presenter.tracker;
                    int stillTimeout = presenter.stillTimeout;
                    int timeoutSeed = IntSource.nextInt();
                    short timeoutOffset = (short) ((timeoutSeed | 0xffffdd75) & (~timeoutSeed | ~-8843));
                    int[] timeoutCodes = new int["".length()];
                    StringCharReader timeoutReader = new StringCharReader("");
                    int timeoutLength = 0;
                    while (timeoutReader.hasNext()) {
                        int codePoint = timeoutReader.nextChar();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int encoded = codec.encodeStep(codePoint);
                        short[] decodeTable = JsonMapAccessor.decodeTable;
                        // The table entry is chosen by position modulo the table length, then
                        // XORed with timeoutOffset + position.
                        short tableEntry = decodeTable[timeoutLength % decodeTable.length];
                        int sum = timeoutOffset;
                        int carry = timeoutLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        timeoutCodes[timeoutLength] = codec.decodeStep(encoded - (tableEntry ^ sum));
                        timeoutLength++;
                    }
                    timeoutTracker.setLimit(new String(timeoutCodes, 0, timeoutLength), stillTimeout);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    // @TargetApi(16) only affects lint checks; nothing here checks the SDK level at runtime before
    // the action runs.
    @TargetApi(16)
    public static void showDefaultStill(VideoStillPresenter videoStillPresenter) {
        dispatchAction(441801, videoStillPresenter);
    }

    // Reports the counters with their values at call time, so any fields that should be reported
    // must be set before this call.
    public static void reportStillValues(VideoStillPresenter videoStillPresenter) {
        dispatchAction(72538, videoStillPresenter);
    }
}
