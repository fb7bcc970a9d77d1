/*
 * Reacts to tagged property events for a player control bridge, and offers static helpers that
 * collect a char sequence or visit each byte of an array. setListener hands the event to
 * dispatchState, which compares the event's tag with two decoded strings. One match launches the
 * bridge with the current player view if that view is playing. The other match sets the bridge's
 * visibility from a playback mode stored in the event's properties. The static helpers go through
 * dispatchCollect, which null-checks every argument with a decoded message before doing any work.
 * Both dispatchers reduce their code modulo a value mixed from a constant and
 * RandomSeeds.nextInt3(), and they return null when no case matches.
 */
package app.core;

import java.util.Map;

public class MessageHandler implements DispatchCallback {
    public static int flagA = 0;
    public static int flagB = 12;
    public static int flagC = 13;
    public static int flagD = 1;
    public static int flagE = 14;
    public static int flagF = 11;
    public static int flagG = 16;
    public static int flagH = 17;
    public static int flagI = 15;
    public static int flagJ = 10;
    public static int noneCode = -1;
    public static long sequenceBase = 1;
    /**
     * Target of every state change; it is cast to AbstractButtonItem to reach its adapter.
     */
    public final TypefaceDrawableStyle bridge;

    private Object dispatchState(int $op, Object... args) {
        switch ($op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap properties = (PropertyMap) args[0];
                String str = properties.getTag();
                // Stays -1 when the tag matches neither string, so the second switch does nothing.
                int i = -1;
                // Switching on hashCode first narrows the candidates; the equals call inside each
                // case guards against a different tag that has the same hash.
                switch (str.hashCode()) {
                    case -1465496402: {
                        int seed = RandomSource.nextInt2();
                        if (str.equals(ToggleState.decodeString("", (short) ((seed | 0xffff838a) & (~seed | ~-31862))))) {
                            i = 1;
                        }
                        break;
                    }
                    case 1792586013: {
                        short key = (short) (SeedGenerator.getSeed() ^ 0x1447);
                        int[] decoded = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        // Decodes the tag to compare against.
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMapper glyph = GlyphMapper.of(codePoint);
                            int ordinal = glyph.toOrdinal(codePoint);
                            // (key & key) + (key | key) is twice key, so tripled is three times
                            // key. shifted adds index, and the carry loop then adds the ordinal,
                            // giving ordinal + 3*key + index. For key 2, index 1 and ordinal 10,
                            // the result is 17.
                            int tripled = (key & key) + (key | key) + key;
                            int shifted = (tripled & index) + (tripled | index);
                            while (ordinal != 0) {
                                int partial = shifted ^ ordinal;
                                ordinal = (shifted & ordinal) << 1;
                                shifted = partial;
                            }
                            decoded[index] = glyph.fromOrdinal(shifted);
                            index++;
                        }
                        if (str.equals(new String(decoded, 0, index))) {
                            i = 0;
                        }
                        break;
                    }
                }
                switch (i) {
                    case 0:
                        // The player view may be null; launch is called only for a view that
                        // reports it is playing.
                        PlayerView3 playerView = ((AbstractButtonItem) this.bridge).adapter.getPlayerView();
                        if (playerView != null && playerView.isPlaying()) {
                            TypefaceDrawableStyle.launch(this.bridge, playerView);
                            break;
                        }
                        break;
                    case 1:
                        Map<String, Object> propertyMap = properties.properties;
                        int seed = IntSource.nextInt();
                        // Looks up the playback mode under a decoded key; a missing entry, or a
                        // value of another type, leaves visibility unchanged.
                        Object playerTypeObj = propertyMap.get(BlockingFuture.decodeString("", (short) (~-12027 & seed | ~seed & ~0x2efa)));
                        if (playerTypeObj != null && (playerTypeObj instanceof PlaybackMode)) {
                            PlaybackMode playerType = (PlaybackMode) playerTypeObj;
                            // Visibility becomes 8 when the bridge is enabled or the mode is the
                            // default mode; otherwise it becomes 0.
                            if (this.bridge.enabled || playerType == PlaybackMode.defaultMode) {
                                this.bridge.setVisibility(8);
                                break;
                            } else {
                                this.bridge.setVisibility(0);
                                break;
                            }
                        }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static final String collectString(CharSequence sequence, Descriptor3 collector, KeyExtractor predicate) {
        // Casts the dispatcher's result to String, so a null result is passed through to the
        // caller.
        return (String) dispatchCollect(3, sequence, collector, predicate);
    }

    // Routes an operation code to the matching static operation.
    public static Object dispatchCollect(int $op, Object... args) {
        switch ($op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                CharSequence sequence = (CharSequence) args[0];
                Descriptor3 collector = (Descriptor3) args[1];
                KeyExtractor predicate = (KeyExtractor) args[2];
                int seedA = RandomSource.nextInt2();
                short base = (short) (~-12052 & seedA | ~seedA & ~0x2f13);
                int seedB = RandomSource.nextInt2();
                short step = (short) (~-7212 & seedB | ~seedB & ~0x1c2b);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                // Decodes the message used for the null check.
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper glyph = GlyphMapper.of(codePoint);
                    // Each code point is shifted up by (index * step) XOR base, so the key changes
                    // with position.
                    decoded[index] = glyph.fromOrdinal((index * step ^ base) + glyph.toOrdinal(codePoint));
                    index++;
                }
                MessageTask.checkNotNull(sequence, new String(decoded, 0, index));
                int seedC = SeedGenerator.getSeed();
                // The collector's message comes from PairedKeyDecoder, using two keys derived from
                // seeds.
                MessageTask.checkNotNull(collector,
                        PairedKeyDecoder.decode("", (short) ((seedC | 0x716e) & (~seedC | ~29038)),
                        (short) (SeedGenerator.getSeed() ^ 0x7b4a)));
                int seedD = Sequence.nextInt();
                short mask = (short) (~-14214 & seedD | ~seedD & ~0x3785);
                int[] decodedLabel = new int["".length()];
                CodePointReader labelReader = new CodePointReader("");
                int labelIndex = 0;
                while (labelReader.hasNext()) {
                    int codePoint = labelReader.next();
                    GlyphMapper glyph = GlyphMapper.of(codePoint);
                    int ordinal = glyph.toOrdinal(codePoint);
                    // ~labelIndex & mask | ~mask & labelIndex is mask XOR labelIndex; the next
                    // line adds it to the ordinal through (key & ordinal) + (key | ordinal).
                    int key = ~labelIndex & mask | ~mask & labelIndex;
                    decodedLabel[labelIndex] = glyph.fromOrdinal((key & ordinal) + (key | ordinal));
                    labelIndex++;
                }
                MessageTask.checkNotNull(predicate, new String(decodedLabel, 0, labelIndex));
                // The work goes to the collector only after all three arguments have passed their
                // null checks.
                return collector.collect(sequence, predicate);
            }
            case 4: {
                byte[] bytes = (byte[]) args[0];
                KeyExtractor mapper = (KeyExtractor) args[1];
                short base = (short) (RandomSource.nextInt2() ^ 0xffffa1b8);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                // Decodes the message used for the null check.
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper glyph = GlyphMapper.of(codePoint);
                    int ordinal = glyph.toOrdinal(codePoint);
                    int doubled = base + base;
                    // doubled is twice base, and (doubled & base) + (doubled | base) adds the two,
                    // so key starts at three times base before the carry loop adds index; for
                    // example, base 4 and index 2 give 14.
                    int key = (doubled & base) + (doubled | base);
                    int carry = index;
                    while (carry != 0) {
                        int partial = key ^ carry;
                        carry = (key & carry) << 1;
                        key = partial;
                    }
                    decoded[index] = glyph.fromOrdinal(ordinal - key);
                    // This carry loop adds one to index.
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                MessageTask.checkNotNull(bytes, new String(decoded, 0, index));
                int seed = Sequence.nextInt();
                MessageTask.checkNotNull(mapper, ShiftedStringDecoder.decode("", (short) (~-4040 & seed | ~seed & ~0xfc7)));
                int length = bytes.length;
                // Visits the bytes in order and discards mapper's results, so mapper is called
                // only for its side effects.
                for (int i = 0; i < length; i = (i & 1) + (i | 1)) {
                    mapper.extractKey(ByteBox.box(ByteArrayAccess.get(bytes, i)));
                }
                // Returns the same array it was given, not a copy.
                return bytes;
            }
            default:
                return null;
        }
    }

    public static final byte[] mapBytes(byte[] bytes, KeyExtractor mapper) {
        return (byte[]) dispatchCollect(276952, bytes, mapper);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchState(op, args);
    }

    public MessageHandler(TypefaceDrawableStyle typefaceDrawableStyle) {
        this.bridge = typefaceDrawableStyle;
    }

    /**
     * The marker is ignored, so this builds the same object as the one-argument constructor.
     */
    public MessageHandler(TypefaceDrawableStyle bridge2, ConstructorMarker marker) {
        this(bridge2);
    }

    @Override
    public void setListener(PropertyMap event) {
        dispatchState(652763, event);
    }
}
