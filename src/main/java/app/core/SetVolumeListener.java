package app.core;

import android.content.Context;
import android.util.AttributeSet;

import com.brightcove.player.event.Default;

public class SetVolumeListener implements DispatchCallback {

    public final VideoPlayerController player;

    public SetVolumeListener(VideoPlayerController player) {
        this.player = player;
    }

    public SetVolumeListener(VideoPlayerController player, ConstructorMarker marker) {
        this(player);
    }

    /**
     * Creates the view and runs its inflation.
     */
    public static ThemedView buildThemedView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        ThemedViewImpl view = new ThemedViewImpl(context, attrs, defStyleAttr, defStyleRes);
        view.onFinishInflate();
        return view;
    }

    @Override
    @Default
    public void setListener(PropertyMap event) {
        VideoPlayerController.getTag();
        // Messages below are built but never logged.
        StringBuilder playerMessage = new StringBuilder();
        short prefixBase = (short) (CipherSeed.get() ^ -25326);
        short prefixStep = (short) (CipherSeed.get() ^ -14398);
        int[] prefixChars = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short[] keys = KeyTable.keys;
            int mask = (prefixLength * prefixStep + prefixBase) ^ keys[prefixLength % keys.length];
            prefixChars[prefixLength] = mapper.fromValue(value - mask);
            prefixLength++;
        }
        playerMessage.append(new String(prefixChars, 0, prefixLength)).append(player.mMediaPlayer).toString();

        // Set both volumes from the event properties.
        String leftKey = TextDecoder.decode("", (short) (MaskSeed.get() ^ 0x349b));
        if (event.properties.containsKey(leftKey)) {
            short rightBase = (short) (MaskSeed.get() ^ 0x5e76);
            short rightStep = (short) (MaskSeed.get() ^ 0x7824);
            int[] rightChars = new int["".length()];
            CodePointReader rightReader = new CodePointReader("");
            int rightLength = 0;
            while (rightReader.hasNext()) {
                int codePoint = rightReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                short[] keys = KeyTable.keys;
                int mask = keys[rightLength % keys.length] ^ (rightBase + rightBase + rightLength * rightStep);
                rightChars[rightLength] = mapper.fromValue(value + mask);
                rightLength++;
            }
            String rightKey = new String(rightChars, 0, rightLength);
            if (event.properties.containsKey(rightKey)) {
                float left = (Float) event.properties.get(leftKey);
                float right = (Float) event.properties.get(rightKey);

                String tag = VideoPlayerController.sLookupKeys;
                StringBuilder volumeMessage = new StringBuilder();
                StringBuilder leftPart = volumeMessage.append(LabelDecoder.decode("",
                        (short) (ShiftSeed.get() ^ -2609), (short) (ShiftSeed.get() ^ -15998)))
                        .append(left);
                short separatorBase = (short) (MaskSeed.get() ^ 0x6c60);
                short separatorStep = (short) (MaskSeed.get() ^ 0x1e7b);
                int[] separatorChars = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    int mask = separatorBase ^ (separatorLength * separatorStep);
                    separatorChars[separatorLength] = mapper.fromValue(value - mask);
                    separatorLength++;
                }
                leftPart.append(new String(separatorChars, 0, separatorLength)).append(right).toString();

                if (left < 0 || left > 1 || right < 0 || right > 1) {
                    String rangeTag = VideoPlayerController.sLookupKeys;
                    StringBuilder outOfRangeMessage = new StringBuilder();
                    short rangeBase = (short) (OffsetSeed.get() ^ 0x5dc7);
                    short rangeOffset = (short) (OffsetSeed.get() ^ 0x70aa);
                    int[] rangeChars = new int["".length()];
                    CodePointReader rangeReader = new CodePointReader("");
                    int rangeLength = 0;
                    while (rangeReader.hasNext()) {
                        int codePoint = rangeReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        rangeChars[rangeLength] = mapper.fromValue(mapper.toValue(codePoint) - (rangeBase + rangeLength) + rangeOffset);
                        rangeLength++;
                    }
                    outOfRangeMessage.append(new String(rangeChars, 0, rangeLength)).append(left)
                            .append(MessageDecoder.decode("", (short) (KeySeed.get() ^ 0x2b0)))
                            .append(right).toString();
                    return;
                }
                player.mMediaPlayer.setVolume(left, right);
                return;
            }
        }

        String missingTag = VideoPlayerController.sLookupKeys;
        short missingBase = (short) (OffsetSeed.get() ^ 0x77bf);
        short missingStep = (short) (OffsetSeed.get() ^ 0x5ce8);
        int[] missingChars = new int["".length()];
        CodePointReader missingReader = new CodePointReader("");
        int missingLength = 0;
        while (missingReader.hasNext()) {
            int codePoint = missingReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            int mask = (missingLength * missingStep) ^ missingBase;
            missingChars[missingLength] = mapper.fromValue(mask + value);
            missingLength++;
        }
        new String(missingChars, 0, missingLength);
    }
}
