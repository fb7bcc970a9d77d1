/*
 * Receives subtitle cues from ExoPlayer, forwards them to a listener when text display is enabled,
 * and reports each cue to the host's tracker. onCues and 乎π亭 both route into dispatchCues. It
 * checks the PlayerHost's trackHelper and trackSelector to decide whether text display is on, then
 * calls the host's cueListener. It also marks the host active and sends one tracking event per
 * cue, carrying the cue's text, layout fields and the player's current position. Two static
 * helpers, toCueList and buildCueList, go through dispatchUtil to turn a character sequence or a
 * short array into a list.
 */
package app.core;

import android.text.Layout;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps only the host reference; each callback reads the host's current fields, so host changes
 * made between callbacks apply to the next onCues.
 */
public class SubtitleOutput implements TextOutput {

    /**
     * trackHelper, trackSelector, cueListener and player are each checked for null before use,
     * while tracker is used directly and must be set whenever an event is sent.
     */
    public final PlayerHost controller;

    public SubtitleOutput(PlayerHost controller) {
        this.controller = controller;
    }

    /**
     * Static dispatcher for the list helpers: case 2 converts a character sequence, case 3 maps a
     * short array element by element, and any other case returns null.
     */
    public static Object dispatchUtil(int tag, Object... args) {
        List b;
        switch (tag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                CharSequence a = (CharSequence) args[0];
                int code = SeedState.getSeedIndex();
                // (code | c) & (~code | ~c) is the XOR of code and c, so base is the seed index
                // with a fixed set of bits flipped.
                short base = (short) ((code | 0x69cb) & (~code | ~27083));
                short offset = (short) (SeedState.getSeedIndex() ^ 0x1940);
                int[] nums = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each code is lowered by base plus its index, then by offset; with base 10,
                    // offset 2 and index 3, a code of 100 becomes 85.
                    nums[length] = codec.fromCode(codec.toCode(ch) - (base + length) - offset);
                    length++;
                }
                MessageTask.checkNotNull(a, new String(nums, 0, length));
                // The sequence is turned into an iterable by ListConverter.decodeIterable and then
                // passed to ScreenDataLoader.getScreenData, whose result becomes the returned
                // list.
                b = ScreenDataLoader.getScreenData(ListConverter.decodeIterable(a));
                break;
            }
            case 3: {
                short[] key = (short[]) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                MessageTask.checkNotNull(key, StringDecoder3.decodeText("", (short) (SeedGenerator.getSeed() ^ 0x5a88)));
                int seed = RandomSource.nextInt2();
                MessageTask.checkNotNull(keyExtractor,
                        CipherUtils.decryptString("", (short) ((seed | 0xffffea04) & (~seed | ~-5628))));
                // Presized to the array length; an empty array yields an empty list.
                Collection ab = (Collection) new ArrayList<>(key.length);
                int length = key.length;
                // Output keeps input order: element i is read with BigDecimalSum.shortAt, widened
                // by ShortConverter and passed to extractKey, giving exactly one entry per
                // element.
                for (int i = 0; i < length; i++) {
                    ab.add(keyExtractor.extractKey(ShortConverter.widen(BigDecimalSum.shortAt(key, i))));
                }
                // b is assigned on both working paths, so the single return below hands back
                // whichever list was built.
                b = (List) ab;
                break;
            }
            default:
                return null;
        }
        return b;
    }

    /**
     * Converts through case 2 of dispatchUtil when the fixed tag reduces to it; the result is a
     * raw, unchecked List.
     */
    public static final List toCueList(CharSequence charsequence) {
        return (List) dispatchUtil(560492, charsequence);
    }

    /**
     * Maps every array element through keyExtractor via case 3 of dispatchUtil when the fixed tag
     * reduces to it.
     */
    public static final List buildCueList(short[] obj, KeyExtractor keyExtractor) {
        return (List) dispatchUtil(507741, obj, keyExtractor);
    }

    /**
     * Instance dispatcher behind onCues; case 3268 forwards and tracks the cues, and any other tag
     * returns null.
     */
    private Object dispatchCues(int tag, Object... args) {
        switch (tag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3268: {
                List cues = (List) args[0];
                StringBuilder builder = new StringBuilder();
                short messageKey = (short) (SeedStore.classSeed() ^ 0xffff8a06);
                int[] messageCodes = new int["".length()];
                CharCursor messageCursor = new CharCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.KEYS;
                    short mask = keys[messageLength % keys.length];
                    int shift = messageKey + messageLength;
                    messageCodes[messageLength] = codec.fromCode(code - (~shift & mask | ~mask & shift));
                    messageLength++;
                }
                builder.append(new String(messageCodes, 0, messageLength)).append(cues).toString();

                int extraSeed = RandomSource.nextInt2();
                short extraKey = (short) ((extraSeed | 0xffffbe61) & (~extraSeed | ~-16799));
                int[] extraCodes = new int["".length()];
                CharCursor extraCursor = new CharCursor("");
                int extraLength = 0;
                while (extraCursor.hasNext()) {
                    int ch = extraCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    int doubled = extraKey + extraKey;
                    int shift = (doubled & extraKey) + (doubled | extraKey);
                    extraCodes[extraLength] = codec.fromCode(shift + extraLength + code);
                    extraLength++;
                }
                new String(extraCodes, 0, extraLength);

                // Asks the track helper for the renderer index for argument 3; without a helper
                // the index is -1, which turns display off.
                int textRendererIndex = controller.trackHelper != null ? controller.trackHelper.getRendererIndex(3) : -1;
                // Display counts as on only when an index was found, a track selector exists and
                // its current parameters do not disable that renderer; any missing piece makes it
                // false.
                boolean displayOn = textRendererIndex != -1
                        && controller.trackSelector != null
                        && !controller.trackSelector.getParameters().getRendererDisabled(textRendererIndex);

                // The listener receives the cue list as given, possibly null or empty, and only
                // while display is on.
                if (controller.cueListener != null && displayOn) {
                    controller.cueListener.onCues(cues);
                }

                int textSeed = MersenneTwisterRandom.randomInt();
                short textKeyBase = (short) (~-4357 & textSeed | ~textSeed & ~0x1104);
                int[] textCodes = new int["".length()];
                CharCursor textCursor = new CharCursor("");
                int textLength = 0;
                while (textCursor.hasNext()) {
                    int ch = textCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.KEYS;
                    short mask = keys[textLength % keys.length];
                    int shift = textKeyBase + textKeyBase + textLength;
                    int mixed = (mask | shift) & (~mask | ~shift);
                    // (mixed & code) + (mixed | code) equals mixed + code; for mixed 5 and code 3
                    // this is 1 + 7 = 8, where mixed is the XOR of mask and shift.
                    textCodes[textLength] = codec.fromCode((mixed & code) + (mixed | code));
                    textLength++;
                }
                // textKey and eventType are decoded once per callback and shared by every event
                // sent below.
                String textKey = new String(textCodes, 0, textLength);
                String eventType = BlockingFuture.decodeString("", (short) (KeySource.nextInt() ^ 0xfffff346));
                // Non-empty batches are tracked even with display off; a null or empty list sends
                // one event, and only when display is on.
                if (cues != null && !cues.isEmpty()) {
                    // The host is marked active once per non-empty batch, before any event is sent
                    // and regardless of display state.
                    PlayerHost.markActive(controller, true);
                    // The position is sampled once per batch, or 0 without a player, so every cue
                    // in a batch carries the same timestamp.
                    long now = controller.player == null ? 0L : controller.player.getCurrentPosition();
                    for (Cue cue : (List<Cue>) cues) {
                        // A fresh map per cue keeps one cue's properties out of the next event.
                        Map<String, Object> eventProperties = new HashMap<>();
                        eventProperties.put(textKey, cue.text.toString());

                        Layout.Alignment textAlignment = cue.textAlignment;
                        short alignmentKey = (short) (RandomSource.nextInt2() ^ 0xffff8fa0);
                        int[] alignmentCodes = new int["".length()];
                        CharCursor alignmentCursor = new CharCursor("");
                        int alignmentLength = 0;
                        while (alignmentCursor.hasNext()) {
                            int ch = alignmentCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            alignmentCodes[alignmentLength] = codec.fromCode(codec.toCode(ch)
                                    - ((alignmentKey & alignmentKey) + (alignmentKey | alignmentKey) + alignmentLength));
                            alignmentLength++;
                        }
                        // The alignment is stored as the Layout.Alignment object itself, which may
                        // be null.
                        eventProperties.put(new String(alignmentCodes, 0, alignmentLength), textAlignment);

                        // Layout fields are stored boxed, exactly as read from the cue, under keys
                        // decoded afresh for each cue.
                        Float line = cue.line;
                        int lineSeed = RandomSeeds.nextInt3();
                        eventProperties.put(TextKeyDecoder.decode("", (short) ((lineSeed | 0x759e) & (~lineSeed | ~30110))), line);

                        Integer lineType = cue.lineType;
                        int lineTypeSeed = SeedGenerator.getSeed();
                        short lineTypeBase = (short) (~3437 & lineTypeSeed | ~lineTypeSeed & 0xd6d);
                        int lineTypeSeed2 = SeedGenerator.getSeed();
                        short lineTypeOffset = (short) (~17907 & lineTypeSeed2 | ~lineTypeSeed2 & 0x45f3);
                        int[] lineTypeCodes = new int["".length()];
                        CharCursor lineTypeCursor = new CharCursor("");
                        int lineTypeLength = 0;
                        while (lineTypeCursor.hasNext()) {
                            int ch = lineTypeCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            int shift = lineTypeBase + lineTypeLength;
                            // (shift & code) + (shift | code) is shift + code, so each code rises
                            // by lineTypeBase plus its index, then drops by lineTypeOffset.
                            lineTypeCodes[lineTypeLength] = codec.fromCode((shift & code) + (shift | code) - lineTypeOffset);
                            lineTypeLength++;
                        }
                        eventProperties.put(new String(lineTypeCodes, 0, lineTypeLength), lineType);

                        Integer lineAnchor = cue.lineAnchor;
                        int lineAnchorSeed = SeedStore.classSeed();
                        eventProperties.put(DualKeyDecoder.decode("",
                                (short) ((lineAnchorSeed | 0xffffca42) & (~lineAnchorSeed | ~-13758)),
                                (short) (SeedStore.classSeed() ^ 0xffff981a)), lineAnchor);

                        Float position = cue.position;
                        eventProperties.put(OffsetDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 0x5626)), position);

                        Integer positionAnchor = cue.positionAnchor;
                        short anchorBase = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffe2d5);
                        int anchorSeed = MersenneTwisterRandom.randomInt();
                        short anchorStep = (short) ((anchorSeed | 0xffffcaf2) & (~anchorSeed | ~-13582));
                        int[] anchorCodes = new int["".length()];
                        CharCursor anchorCursor = new CharCursor("");
                        int anchorLength = 0;
                        while (anchorCursor.hasNext()) {
                            int ch = anchorCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            short[] keys = KeyTable.KEYS;
                            short mask = keys[anchorLength % keys.length];
                            // The step grows with the index: with anchorBase 3, anchorStep 2 and
                            // index 4, shift is 3 + 3 + 8 = 14, which is then XORed with the
                            // cycled key.
                            int shift = anchorBase + anchorBase + anchorLength * anchorStep;
                            anchorCodes[anchorLength] = codec.fromCode((mask ^ shift) + code);
                            anchorLength++;
                        }
                        eventProperties.put(new String(anchorCodes, 0, anchorLength), positionAnchor);

                        Float size = cue.size;
                        short sizeBase = (short) (RandomSeeds.nextInt3() ^ 0x3626);
                        int sizeSeed = RandomSeeds.nextInt3();
                        short sizeOffset = (short) ((sizeSeed | 0x69f2) & (~sizeSeed | ~27122));
                        int[] sizeCodes = new int["".length()];
                        CharCursor sizeCursor = new CharCursor("");
                        int sizeLength = 0;
                        while (sizeCursor.hasNext()) {
                            int ch = sizeCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            int sum = sizeBase + sizeLength + code;
                            // (sum & sizeOffset) + (sum | sizeOffset) equals sum + sizeOffset; sum
                            // 6 and offset 3 give 2 + 7 = 11.
                            sizeCodes[sizeLength] = codec.fromCode((sum & sizeOffset) + (sum | sizeOffset));
                            sizeLength++;
                        }
                        eventProperties.put(new String(sizeCodes, 0, sizeLength), size);

                        // The batch position, converted by LongTriple.toInt, is attached to every
                        // cue's properties.
                        Integer convertedPosition = LongTriple.toInt(now);
                        int positionSeed = SeedGenerator.getSeed();
                        short positionBase = (short) (~31964 & positionSeed | ~positionSeed & 0x7cdc);
                        int positionSeed2 = SeedGenerator.getSeed();
                        short positionStep = (short) (~20196 & positionSeed2 | ~positionSeed2 & 0x4ee4);
                        int[] positionCodes = new int["".length()];
                        CharCursor positionCursor = new CharCursor("");
                        int positionLength = 0;
                        while (positionCursor.hasNext()) {
                            int ch = positionCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            int step = positionLength * positionStep;
                            // Subtracts positionBase XOR (index × positionStep); with base 4, step
                            // 3 and index 1, 4 XOR 3 is 7, so 100 becomes 93.
                            positionCodes[positionLength] = codec.fromCode(code - (~positionBase & step | ~step & positionBase));
                            positionLength++;
                        }
                        eventProperties.put(new String(positionCodes, 0, positionLength), convertedPosition);
                        // One tracking event per cue, sent in list order with the shared
                        // eventType.
                        controller.tracker.trackWithParams(eventType, eventProperties);
                    }
                } else if (displayOn) {
                    // With display on but no cues, a single event reports an empty text value;
                    // singletonMap gives an immutable one-entry map.
                    controller.tracker.trackWithParams(eventType, Collections.singletonMap(textKey, ""));
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onCues(final List<Cue> cues) {
        // ExoPlayer callback; passes the cue list into dispatchCues with a fixed tag, so the work
        // runs only if that tag reduces to the cue case.
        dispatchCues(82396, cues);
    }

    /**
     * Generic entry that forwards any tag and arguments to dispatchCues, the same pattern
     * SeekBarEventHandler uses for its own dispatcher.
     */
    public Object 乎π亭(int i, Object... os) {
        return dispatchCues(i, os);
    }
}
