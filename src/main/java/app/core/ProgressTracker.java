/*
 * Maps a player property event onto a tour overlay's seek bar, progress and step count, and also
 * offers a map-filling helper and a symmetric-cipher decryption helper. When setListener fires, it
 * dispatches into dispatchProgress, which reads integer properties under keys rebuilt character by
 * character at run time. It updates the shared TourOverlay only while navigation is disabled and
 * no seek is under way. Key, algorithm and property names are all produced by the same
 * per-character loop shape; only the arithmetic differs. transform and fillMap are static and do
 * not touch the controller.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ProgressTracker implements DispatchCallback {

    /**
     * The overlay that every progress update reads from and writes to. It is fixed at
     * construction.
     */
    public final TourOverlay controller;

    public ProgressTracker(TourOverlay controller) {
        this.controller = controller;
    }

    /**
     * The marker argument is ignored; this constructor behaves exactly like the single-argument
     * one.
     */
    public ProgressTracker(TourOverlay controller, ConstructorMarker marker) {
        this(controller);
    }

    @Override
    @Default
    public void setListener(PropertyMap properties) {
        // The properties are handed on as args[0]. Whether the progress case runs depends on the
        // code modulo the DispatchSeed-derived divisor.
        dispatchProgress(375815, properties);
    }

    private Object dispatchProgress(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 6551: {
                PropertyMap properties = (PropertyMap) args[0];
                TourOverlay controller = this.controller;

                // Updates are skipped while navigation is enabled or while the user is dragging
                // the seek bar, so an incoming event cannot fight a manual seek.
                if (!controller.isNavigationEnabled()) {
                    SeekBarComponent seek = controller.seekComponent;
                    if (seek == null || !seek.seeking) {
                        // State is bound before any values are read, so the later calls see the
                        // controller already updated from these properties.
                        app.core.TourOverlay.bindState(controller, properties);

                        int currentTime = properties.getInt(
                                TextDecoder.decode("", (short) (MaskSource.value() ^ ~0x1cc3)));
                        // A value of -1 means the first key was absent, so a second key is tried.
                        // If that also gives -1, the seek bar is left alone.
                        if (currentTime == -1) {
                            short shift = (short) (MaskSource.value() ^ 0xffffdf1b);
                            short step = (short) (MaskSource.value() ^ ~0x79fd);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.next();
                                CharCodec codec = CharCodec.of(c);
                                int value = codec.toCode(c);
                                // Each output character is its source code plus shift XOR (index
                                // times step). Only the first index slots are filled, and exactly
                                // that many become the string.
                                codes[index] = codec.fromCode((shift ^ (index * step)) + value);
                                index++;
                            }
                            currentTime = properties.getInt(new String(codes, 0, index));
                        }

                        if (currentTime != -1 && controller.seekComponent != null) {
                            if (controller.hostView.accessibilityEnabled.isEnabled()) {
                                int step = controller.getStepCount();
                                // With accessibility on, the step count is subtracted and the
                                // result is clamped to a positive maximum. For example, 5000 minus
                                // a step count of 1000 gives 4000, and a maximum of 3000 brings it
                                // to 3000. A maximum of zero or less disables the clamp.
                                currentTime -= step;
                                short offset = (short) (OffsetSource.value() ^ 0x399f);
                                short bias = (short) (OffsetSource.value() ^ 0x2477);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int c = cursor.next();
                                    CharCodec codec = CharCodec.of(c);
                                    codes[index] = codec.fromCode(codec.toCode(c) - (offset + index) - bias);
                                    index++;
                                }
                                int maxTime = properties.getInt(new String(codes, 0, index));
                                if (maxTime > 0 && currentTime > maxTime) {
                                    currentTime = maxTime;
                                }
                            }

                            // Update seek bar
                            SeekBarComponent seekBar = controller.seekComponent;
                            // The seek bar is read again from the controller, and seeking is
                            // checked again before writing. The value is clamped to the bar's own
                            // max. For example, 3000 against a max of 2500 sets progress to 2500.
                            if (currentTime != -1 && !seekBar.seeking) {
                                if (currentTime > seekBar.seekBar.getMax()) {
                                    currentTime = seekBar.seekBar.getMax();
                                }
                                seekBar.seekBar.setProgress(currentTime);
                            }
                        }

                        short elapsedShift = (short) (OffsetSource.value() ^ 0x3d73);
                        int[] elapsedCodes = new int["".length()];
                        CharCursor elapsedCursor = new CharCursor("");
                        int elapsedIndex = 0;
                        while (elapsedCursor.hasNext()) {
                            int c = elapsedCursor.next();
                            CharCodec codec = CharCodec.of(c);
                            int value = codec.toCode(c);
                            elapsedCodes[elapsedIndex] = codec.fromCode((elapsedShift ^ elapsedIndex) + value);
                            elapsedIndex++;
                        }
                        int durationMs = properties.getInt(new String(elapsedCodes, 0, elapsedIndex));
                        // As with the current time, a -1 from the first key triggers a fallback
                        // key. A second -1 is still passed to applyProgress.
                        if (durationMs == -1) {
                            durationMs = properties.getInt(
                                    LabelDecoder.decode("", (short) (MaskSource.value() ^ 0xffffbfb0)));
                        }
                        app.core.TourOverlay.applyProgress(controller, durationMs);

                        int totalSlides = properties.getInt(
                                KeyDecoder.decode("", (short) (ShiftSource.value() ^ ~0x3b2e)));
                        // The total comes from a single key with no fallback, so a missing key
                        // reaches updateStep as whatever getInt returns.
                        app.core.TourOverlay.updateStep(controller, totalSlides);
                        return null;
                    }
                }

                // Reached when navigation is enabled or a seek is in progress. The controller and
                // seek bar receive no updates from this event.
                String formatPattern = app.core.TourOverlay.formatPattern;
                short patternShift = (short) (SaltSource.value() ^ ~0x3a78);
                int[] patternCodes = new int["".length()];
                CharCursor patternCursor = new CharCursor("");
                int patternIndex = 0;
                while (patternCursor.hasNext()) {
                    int c = patternCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    int value = codec.toCode(c);
                    patternCodes[patternIndex] = codec.fromCode(3 * patternShift + patternIndex + value);
                    patternIndex++;
                }
                new String(patternCodes, 0, patternIndex);
                return null;
            }
            default:
                return null;
        }
    }

    public static final void fillMap(Map map, Pair3[] pairs) {
        dispatchFill(32973, map, pairs);
    }

    // Decrypts data with the given key and IV
    public static byte[] transform(byte[] data, byte[] key, byte[] ivBytes) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The IV length must match the cipher's block size, or init throws
        // InvalidAlgorithmParameterException.
        IvParameterSpec iv = new IvParameterSpec(ivBytes);
        int noise = NoiseSource.value();
        short shift = (short) (SaltSource.value() ^ noise ^ 0xfe96756c);
        short step = (short) (SaltSource.value() ^ 0xffffd7fa);
        int[] algorithmCodes = new int["".length()];
        CharCursor algorithmCursor = new CharCursor("");
        int algorithmIndex = 0;
        while (algorithmCursor.hasNext()) {
            int c = algorithmCursor.next();
            CharCodec codec = CharCodec.of(c);
            int value = codec.toCode(c);
            algorithmCodes[algorithmIndex] = codec.fromCode(value - ((algorithmIndex * step) ^ shift));
            algorithmIndex++;
        }
        // The algorithm name is rebuilt at run time. A key length that the algorithm does not
        // accept makes init throw InvalidKeyException.
        SecretKeySpec skeySpec = new SecretKeySpec(key, new String(algorithmCodes, 0, algorithmIndex));

        int mask = MaskSource.value();
        int stepKey = StepSource.value() ^ 0xf5ddb7d0;
        short offset = (short) (TokenSource.value() ^ mask ^ 0x36091bc2);
        short bias = (short) (TokenSource.value() ^ stepKey);
        int[] transformationCodes = new int["".length()];
        CharCursor transformationCursor = new CharCursor("");
        int transformationIndex = 0;
        while (transformationCursor.hasNext()) {
            int c = transformationCursor.next();
            CharCodec codec = CharCodec.of(c);
            transformationCodes[transformationIndex] =
                    codec.fromCode(codec.toCode(c) - (offset + transformationIndex) + bias);
            transformationIndex++;
        }
        // The transformation string is also rebuilt at run time. An unknown algorithm, mode or
        // padding surfaces as NoSuchAlgorithmException or NoSuchPaddingException.
        Cipher cipher = Cipher.getInstance(new String(transformationCodes, 0, transformationIndex));
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        // doFinal processes the whole input in one call. Wrong padding or a bad length throws
        // BadPaddingException or IllegalBlockSizeException, none of which are caught here.
        return cipher.doFinal(data);
    }

    public static Object dispatchFill(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 3: {
                Map map = (Map) args[0];
                Pair3[] pairs = (Pair3[]) args[1];
                short mapShift = (short) (SaltSource.value() ^ 0xffffa90d);
                MessageTask.checkNotNullParameter(map,
                        PairDecoder.decode("", mapShift, (short) (SaltSource.value() ^ ~0x7239)));
                short pairsShift = (short) (OffsetSource.value() ^ 0x4821);
                short pairsBias = (short) (OffsetSource.value() ^ 0xbb4);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    codes[index] = codec.fromCode(pairsShift + index + codec.toCode(c) + pairsBias);
                    index++;
                }
                MessageTask.checkNotNullParameter(pairs, new String(codes, 0, index));
                // Pairs are inserted in array order, so a repeated key keeps the value from its
                // last pair. An empty array leaves the map unchanged.
                for (Pair3 pair : pairs) {
                    map.put(pair.getKey(), pair.getValue());
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchProgress(code, args);
    }

}
