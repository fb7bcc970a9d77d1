/*
 * Handles a video event by registering a listener with the presenter's tracker and loading the
 * video's still image. setListener passes the event to dispatchEvent, which reports the
 * presenter's values and records whether the still placeholder is showing. It then registers one
 * shared ImageRecycler under several strings, fewer when the placeholder shows, and stores each
 * result in a VideoStillPresenter field. If the event's properties hold a URI under a looked-up
 * key, an ImageLoadTask fetches it on the AsyncTask thread pool; otherwise the view is stretched
 * with FIT_XY and the default still is shown.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.brightcove.player.event.Default;

import java.net.URI;
import java.util.Map;

public class ImageLoader implements DispatchCallback {
    public final VideoStillPresenter binding;

    public ImageLoader(VideoStillPresenter binding) {
        this.binding = binding;
    }

    /**
     * The marker only selects this overload and is not stored.
     */
    public ImageLoader(VideoStillPresenter binding, AccessMarker marker) {
        this(binding);
    }

    @Override
    @Default
    @SuppressLint({"NewApi"})
    public void setListener(PropertyMap video) {
        // The key is reduced inside dispatchEvent, and only a reduced value of 6551 runs the
        // handling.
        dispatchEvent(230747, video);
    }

    public static Object nextDownDispatch(int key, Object... args) {
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                // Returns the largest float below the argument; for example, 1.0f becomes
                // 0.99999994f, and NaN stays NaN.
                return Float.valueOf(Math.nextAfter(((Float) args[0]).floatValue(), Double.NEGATIVE_INFINITY));
            default:
                return null;
        }
    }

    public static final float nextDownFloat(float value) {
        // Unboxes whatever the dispatcher returns for this key.
        return ((Float) nextDownDispatch(553899, Float.valueOf(value))).floatValue();
    }

    private Object dispatchEvent(int key, Object... args) {
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                {
                    PropertyMap video = (PropertyMap) args[0];
                    String tag = VideoStillPresenter.logTag;
                    int tagSeed = BaseSeed.get();
                    // tagShift mixes a seed with a constant and offsets each character code below.
                    short tagShift = (short) ((tagSeed | 0x3cd7) & (~tagSeed | ~15575));
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        int sum = tagShift;
                        int carry = tagShift;
                        // XOR plus a shifted AND carry adds carry into sum without using +; after
                        // this loop and the next one, sum is three times tagShift.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int secondCarry = tagShift;
                        while (secondCarry != 0) {
                            int partial = sum ^ secondCarry;
                            secondCarry = (sum & secondCarry) << 1;
                            sum = partial;
                        }
                        // total becomes 3*tagShift + index + code; for example, tagShift 2, index
                        // 1 and code 65 give 72.
                        int total = sum + tagLength;
                        while (code != 0) {
                            int partial = total ^ code;
                            code = (total & code) << 1;
                            total = partial;
                        }
                        tagCodes[tagLength] = mapper.fromCode(total);
                        // (n & 1) + (n | 1) equals n + 1 for every n, so this advances the index
                        // by one.
                        tagLength = (tagLength & 1) + (tagLength | 1);
                    }
                    new String(tagCodes, 0, tagLength);
                    // The presenter's values are reported before any of its fields are reassigned
                    // below.
                    VideoStillPresenter.reportStillValues(this.binding);
                    Object state = video.properties.get(ToggleState.decodeString("",
                            (short) (IntSource.next() ^ 0xffffbbb1)));
                    // stillShowing is true only when the state is exactly the placeholder
                    // constant; a missing value or a value of another type gives false.
                    this.binding.stillShowing = (state instanceof ImageState) && state == ImageState.PLACEHOLDER;
                    // This one listener instance is shared by every tracker registration below.
                    final ImageRecycler stillLoaded = new ImageRecycler(this.binding);
                    // These five registrations happen only when the placeholder is not showing;
                    // otherwise their fields keep their earlier values.
                    if (!this.binding.stillShowing) {
                        int indexSeed = SeedStore.classSeed();
                        this.binding.stillIndex = this.binding.tracker.count(BlockingFuture.decodeString("",
                                (short) (~-15356 & indexSeed | ~indexSeed & ~0x3bfb)), stillLoaded);
                        int timeoutSeed = SeedHolder.current();
                        this.binding.stillTimeout = this.binding.tracker.count(UserCheckboxListener.decode("",
                                (short) ((timeoutSeed | 0xffffb8ba) & (~timeoutSeed | ~-18246))), stillLoaded);
                        this.binding.stillLimit = this.binding.tracker.count(ResourceStrings.decodeText("",
                                (short) (RandomSeeds.nextInt3() ^ 0x48cd)), stillLoaded);
                        short adBase = (short) (RandomSource.nextInt2() ^ 0xffff8940);
                        int adSeed = RandomSource.nextInt2();
                        short adOffset = (short) ((adSeed | 0xffffdd39) & (~adSeed | ~-8903));
                        int[] adCodes = new int["".length()];
                        CharCursor adCursor = new CharCursor("");
                        int adLength = 0;
                        while (adCursor.hasNext()) {
                            int ch = adCursor.next();
                            CharMapper mapper = CharMapper.of(ch);
                            // Each code becomes adBase + index + code - adOffset; for example,
                            // base 10, index 2, code 70 and offset 3 give 79.
                            adCodes[adLength] = mapper.fromCode(adBase + adLength + mapper.toCode(ch) - adOffset);
                            int carry = 1;
                            // Adds one to adLength by carry propagation, the same as adLength++.
                            while (carry != 0) {
                                int partial = adLength ^ carry;
                                carry = (adLength & carry) << 1;
                                adLength = partial;
                            }
                        }
                        this.binding.adCount = this.binding.tracker.count(new String(adCodes, 0, adLength), stillLoaded);
                        int levelSeed = RandomSeeds.nextInt3();
                        this.binding.stillLevel = this.binding.tracker.count(StringDecoder.decryptString("",
                                (short) ((levelSeed | 0x58cc) & (~levelSeed | ~22732)),
                                (short) (RandomSeeds.nextInt3() ^ 0x4d87)), stillLoaded);
                    }
                    // From here on, registrations run whether or not the placeholder is showing.
                    int positionSeed = SeedGenerator.getSeed();
                    this.binding.stillStartPosition = this.binding.tracker.count(ReduceSingleObserver.decodeText("",
                            (short) ((positionSeed | 0x132d) & (~positionSeed | ~4909))), stillLoaded);
                    int countSeed = SeedGenerator.getSeed();
                    this.binding.stillCount = this.binding.tracker.count(LongArrayFiller.decryptString("",
                            (short) (~28765 & countSeed | ~countSeed & 0x705d),
                            (short) (SeedGenerator.getSeed() ^ 0x7582)), stillLoaded);
                    int startSeed = SeedGenerator.getSeed();
                    int startKey = SeedGenerator.getSeed();
                    this.binding.adStarted = this.binding.tracker.count(StringComparator.decodeString("",
                            (short) ((startSeed | 0x6bf3) & (~startSeed | ~27635)),
                            (short) (~21490 & startKey | ~startKey & 0x53f2)), stillLoaded);
                    int flagSeed = RandomSource.nextInt2();
                    short flagBase = (short) ((flagSeed | 0xffffa603) & (~flagSeed | ~-23037));
                    short flagStep = (short) (RandomSource.nextInt2() ^ 0xffffe018);
                    int[] flagCodes = new int["".length()];
                    CharCursor flagCursor = new CharCursor("");
                    int flagLength = 0;
                    while (flagCursor.hasNext()) {
                        int ch = flagCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        int product = flagLength * flagStep;
                        // The subtracted term is flagBase XOR (index * flagStep). Example: base 5,
                        // step 3 and index 2 give 5 ^ 6 = 3, so code 70 becomes 67.
                        flagCodes[flagLength] = mapper.fromCode(code - (~flagBase & product | ~product & flagBase));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = flagLength ^ carry;
                            carry = (flagLength & carry) << 1;
                            flagLength = partial;
                        }
                    }
                    this.binding.stillFlag = this.binding.tracker.count(new String(flagCodes, 0, flagLength), stillLoaded);
                    Map<String, Object> properties = video.properties;
                    String uriKey = ObservableWrapper6.decodeString("", (short) (SeedStore.classSeed() ^ 0xffff9038),
                            (short) (SeedStore.classSeed() ^ 0xffff97f1));
                    // Only a java.net.URI value starts a load; any other value, or none, falls
                    // through to the default still.
                    if (properties.get(uriKey) instanceof URI) {
                        // Adjusting the view bounds lets the view follow the loaded image's aspect
                        // ratio.
                        this.binding.imageView.setAdjustViewBounds(true);
                        URI uri = (URI) video.properties.get(uriKey);
                        // The task is stored on the presenter before it runs, so the presenter
                        // holds a reference to the load in progress.
                        this.binding.stillListener = new ImageLoadTask(this.binding.imageView, this.binding.tracker);
                        ImageLoadTask task = this.binding.stillListener;
                        int labelSeed = SeedHolder.current();
                        short labelShift = (short) (~-12942 & labelSeed | ~labelSeed & ~0x328d);
                        int[] labelCodes = new int["".length()];
                        CharCursor labelCursor = new CharCursor("");
                        int labelLength = 0;
                        while (labelCursor.hasNext()) {
                            int ch = labelCursor.next();
                            CharMapper mapper = CharMapper.of(ch);
                            // (s & s) + (s | s) equals 2*s, so each code becomes 2*labelShift +
                            // index + code.
                            labelCodes[labelLength] = mapper.fromCode((labelShift & labelShift) + (labelShift | labelShift) + labelLength + mapper.toCode(ch));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = labelLength ^ carry;
                                carry = (labelLength & carry) << 1;
                                labelLength = partial;
                            }
                        }
                        task.sourceKey = new String(labelCodes, 0, labelLength);
                        // THREAD_POOL_EXECUTOR runs the load in parallel with other AsyncTasks
                        // instead of on the serial default executor.
                        this.binding.stillListener.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new URI[]{uri});
                    } else {
                        this.binding.imageView.setAdjustViewBounds(false);
                        // FIT_XY stretches the default still to fill the view without keeping its
                        // aspect ratio.
                        this.binding.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        VideoStillPresenter.showDefaultStill(this.binding);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Public entry point that forwards to dispatchEvent without changes.
     */
    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchEvent(key, args);
    }
}
