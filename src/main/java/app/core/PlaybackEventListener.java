/*
 * Callback tied to a VideoPlayerController. When its listener hook fires, it builds a summary of
 * the player's state and pauses or resumes playback if media is actively playing. It then always
 * hides the player view and reports a message to the controller's tracker. Static helpers share
 * dispatchStatic: checkRange throws ArrayIndexOutOfBoundsException, with a message listing size,
 * offset and count, when a window is out of range. buildList pairs array items with iterable
 * elements through a Combiner. Each dispatcher reduces its selector by a runtime value before
 * choosing a branch. dispatchStatic rethrows any Throwable unchanged through sneakyThrow.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.ArrayList;
import java.util.List;

public class PlaybackEventListener implements DispatchCallback {

    /**
     * Controller whose fields are read and changed when the listener hook fires.
     */
    public final VideoPlayerController player;

    public PlaybackEventListener(VideoPlayerController player) {
        this.player = player;
    }

    /**
     * The marker only selects this overload; the result is the same as the single-argument
     * constructor.
     */
    public PlaybackEventListener(VideoPlayerController player, AccessMarker marker) {
        this(player);
    }

    public static final void checkRange(long size, long offset, long count) {
        // The three longs are boxed into Long, and the range branch unboxes them in the same
        // order: size, offset, count.
        dispatchStatic(520929, size, offset, count);
    }

    // Selector is reduced by a runtime key before picking the branch.
    private Object updatePlayerState(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                {
                    PropertyMap binding = (PropertyMap) args[0];
                    VideoPlayerController.getTag();
                    // The summary joins label strings with the media player, the prepared flag,
                    // the surface flag and the source, in that order.
                    StringBuilder builder = new StringBuilder()
                            .append(ShortKeyDecoder.decode("",
                            (short) (ToggleSeed.value() ^ 0x50b9))).append(player.mMediaPlayer);
                    // The key is preparedSeed XOR 0x6e29, since 28201 is 0x6e29 and (a | b) & (~a
                    // | ~b) is a XOR b.
                    int preparedSeed = ToggleSeed.value();
                    StringBuilder withPrepared = builder.append(MaskedKeyDecoder.decode("",
                            (short) ((preparedSeed | 0x6e29) & (~preparedSeed | ~28201)))).append(player.mPrepared);
                    int surfaceSeed = OffsetSeed.value();
                    StringBuilder withSurface = withPrepared.append(IndexedKeyDecoder.decode("",
                            (short) (~-26199 & surfaceSeed | ~surfaceSeed & ~0x6656))).append(player.mSurfaceReady);
                    int sourceSeed = RandomSeeds.nextInt3();
                    // The key is sourceSeed XOR 0x6dc3, since 28099 is 0x6dc3.
                    short sourceKey = (short) ((sourceSeed | 0x6dc3) & (~sourceSeed | ~28099));
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int code = codec.encodeStep(ch);
                        // (a & a) + (a | a) is 2a. The carry loops then add sourceKey, index and
                        // the code, giving 3 * sourceKey + index + code. For example, sourceKey 2,
                        // index 1 and code 10 go 4, then 6, 7 and 17.
                        int sum = (sourceKey & sourceKey) + (sourceKey | sourceKey);
                        // Additions below are done by carry propagation.
                        int carry = sourceKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int indexCarry = index;
                        while (indexCarry != 0) {
                            int partial = sum ^ indexCarry;
                            indexCarry = (sum & indexCarry) << 1;
                            sum = partial;
                        }
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.decodeStep(sum);
                        index = (index & 1) + (index | 1);
                    }
                    // The summary string is built but not stored.
                    withSurface.append(new String(codes, 0, index)).append(player.mSource).toString();
                    // Short-circuit order ensures isPlaying is only called on a non-null player
                    // that is prepared and has a ready surface.
                    if (player.mMediaPlayer != null && player.mPrepared && player.mSurfaceReady && player.mMediaPlayer.isPlaying()) {
                        String tag = VideoPlayerController.getTag();
                        int pauseSeed = ShiftSeed.value();
                        SeededKeyDecoder.decode("",
                                (short) (~-21874 & pauseSeed | ~pauseSeed & ~0x5571));
                        // A non-null source whose config is not DEFAULT is paused. Otherwise
                        // resumePlayback runs, and mLastPosition is put back to the value saved
                        // before that call.
                        if (player.mSource != null && player.mSource.getConfig() != ConfigValue.DEFAULT) {
                            player.mMediaPlayer.pause();
                        } else {
                            int lastPosition = player.mLastPosition;
                            player.resumePlayback();
                            player.mLastPosition = lastPosition;
                        }
                    }
                    // Runs on every hook call, whether or not the playing check above matched.
                    player.mView.setVisibility(4);
                    Tracker3 tracker = player.tracker;
                    int trackSeed = RandomSeeds.nextInt3();
                    // The key is trackSeed XOR 0x1669, since 5737 is 0x1669.
                    short trackKey = (short) ((trackSeed | 0x1669) & (~trackSeed | ~5737));
                    int[] trackCodes = new int["".length()];
                    StringCharReader trackReader = new StringCharReader("");
                    int trackIndex = 0;
                    while (trackReader.hasNext()) {
                        int ch = trackReader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        // Subtracts trackKey + trackIndex from each code, using (a & b) + (a | b)
                        // = a + b.
                        trackCodes[trackIndex] = codec.decodeStep(codec.encodeStep(ch) - ((trackKey & trackIndex) + (trackKey | trackIndex)));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = trackIndex ^ increment;
                            increment = (trackIndex & increment) << 1;
                            trackIndex = partial;
                        }
                    }
                    tracker.track(new String(trackCodes, 0, trackIndex));
                    return null;
                }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int selector, Object... args) {
        try {
            List result = null;
            // Branch 3 validates a range (checkRange) and branch 4 pairs items (buildList); any
            // other branch returns null.
            switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 3:
                    {
                        long size = (Long) args[0];
                        long offset = (Long) args[1];
                        long count = (Long) args[2];
                        // (offset | count) >= 0 holds only when both are non-negative, since an OR
                        // of longs is negative when either sign bit is set. Testing size - offset
                        // >= count avoids overflow in offset + count. For example, size 10 with
                        // offset 4 passes for count 6 but fails for count 7.
                        if ((offset | count) >= 0L && offset <= size
                                && size - offset >= count) {
                            break;
                        }
                        StringBuilder builder = new StringBuilder();
                        int seed = PrimarySeed.value();
                        // The key is seed XOR 0x7e42, because ~-32323 equals 32322, which is
                        // 0x7e42.
                        short key = (short) (~-32323 & seed | ~seed & ~0x7e42);
                        short offsetKey = (short) (PrimarySeed.value() ^ 0xffffdcd5);
                        int[] codes = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int code = codec.encodeStep(ch);
                            int sum = key;
                            int carry = index;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Each code becomes key + index + code + offsetKey, with the additions
                            // done by carry loops.
                            int shifted = sum + code;
                            int addend = offsetKey;
                            while (addend != 0) {
                                int partial = shifted ^ addend;
                                addend = (shifted & addend) << 1;
                                shifted = partial;
                            }
                            codes[index] = codec.decodeStep(shifted);
                            index++;
                        }
                        StringBuilder withSize = builder.append(new String(codes, 0, index)).append(size);
                        int offsetSeed = CharSeed.value();
                        StringBuilder withOffset = withSize.append(PairKeyDecoder.decode("",
                                (short) (~-29702 & offsetSeed | ~offsetSeed & ~0x7405), (short) (CharSeed.value() ^ 0xfffff70b)))
                                .append(offset);
                        int countSeed = ToggleSeed.value();
                        String message = withOffset.append(MaskedPairDecoder.decode("",
                                (short) ((countSeed | 0x3688) & (~countSeed | ~13960)), (short) (ToggleSeed.value() ^ 0x4c86)))
                                .append(count).toString();
                        // The exception is caught by the handler below and rethrown as the same
                        // object.
                        throw new ArrayIndexOutOfBoundsException(message);
                    }
                case 4:
                    {
                        // items, other and combiner are each checked for null, with their own
                        // message, before use.
                        Object[] items = (Object[]) args[0];
                        Iterable other = (Iterable) args[1];
                        Combiner combiner = (Combiner) args[2];
                        int seed = RandomSeeds.nextInt3();
                        short key = (short) ((seed | 0x7c03) & (~seed | ~31747));
                        int[] codes = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int code = codec.encodeStep(ch);
                            int sum = key + key;
                            int carry = index;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Adds 2 * key + index to the code, using (a & b) + (a | b) = a + b.
                            codes[index] = codec.decodeStep((sum & code) + (sum | code));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = index ^ increment;
                                increment = (index & increment) << 1;
                                index = partial;
                            }
                        }
                        MessageTask.checkNotNull(items, new String(codes, 0, index));
                        int iterableSeed = MaskSeed.value();
                        // The key is iterableSeed XOR 0x20d2, because ~-8403 equals 8402.
                        short iterableKey = (short) (~-8403 & iterableSeed | ~iterableSeed & ~0x20d2);
                        int stepSeed = MaskSeed.value();
                        // The key is stepSeed XOR -8557 (0xffffde93).
                        short stepKey = (short) ((stepSeed | 0xffffde93) & (~stepSeed | ~-8557));
                        int[] iterableCodes = new int["".length()];
                        StringCharReader iterableReader = new StringCharReader("");
                        int iterableIndex = 0;
                        while (iterableReader.hasNext()) {
                            int ch = iterableReader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            // Each code has (iterableIndex * stepKey) XOR iterableKey added to it.
                            iterableCodes[iterableIndex] = codec.decodeStep((iterableIndex * stepKey ^ iterableKey) + codec.encodeStep(ch));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = iterableIndex ^ increment;
                                increment = (iterableIndex & increment) << 1;
                                iterableIndex = partial;
                            }
                        }
                        MessageTask.checkNotNull(other, new String(iterableCodes, 0, iterableIndex));
                        int combinerSeed = CharSeed.value();
                        int combinerMask = CharSeed.value();
                        MessageTask.checkNotNull(combiner,
                                TableKeyDecoder.decode("", (short) ((combinerSeed | 0xffffb6ba) & (~combinerSeed | ~-18758)),
                                (short) ((combinerMask | 0xffff9ce1) & (~combinerMask | ~-25375))));
                        int length = items.length;
                        // The list is presized to the smaller of the array length and the size
                        // reported for the iterable, with 10 passed as the default.
                        int min = Math.min(IterableSizes.sizeOrDefault(other, 10), length);
                        ArrayList zipped = new ArrayList<>(min);
                        int position = 0;
                        // Stops at the shorter input. With 3 items and 5 elements, pairs 0 to 2
                        // are combined, then position 3 triggers the break, so the list holds 3
                        // results.
                        for (Object element : other) {
                            if (position >= length) {
                                break;
                            }
                            // next is position + 1. position only advances after the combined
                            // value has been added.
                            int increment = 1;
                            int next = position;
                            while (increment != 0) {
                                int partial = next ^ increment;
                                increment = (next & increment) << 1;
                                next = partial;
                            }
                            zipped.add(combiner.combine(items[position], element));
                            position = next;
                        }
                        result = (List) zipped;
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casts the dispatcher result, so this is null if the zip branch is not reached.
     */
    public static final List buildList(Object[] objArr, Iterable iterable, Combiner combiner) {
        return (List) dispatchStatic(613246, objArr, iterable, combiner);
    }

    @Override
    public Object dispatchVarargs(int selector, Object... args) {
        return updatePlayerState(selector, args);
    }

    @Override
    @Default
    public void setListener(PropertyMap binding) {
        updatePlayerState(395597, binding);
    }

    /**
     * The unchecked cast to T lets checked exceptions leave without being declared. The method
     * never returns normally; its return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
