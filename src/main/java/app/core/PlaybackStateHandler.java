/*
 * Reacts to a property map delivered through setListener by deciding how to start or resume
 * playback on a VideoPlayerController. It reads a position from the map, falling back to the
 * controller's last position. It then branches on whether a media player exists, is prepared, has
 * a ready surface and is already playing. Depending on that state it starts playback directly, or
 * hands a task carrying the position (an ItemCollector, ItemVisitor or EventForwarder2) to the
 * controller's tracker, and in the last case it also calls prepareSource. All of this runs in one
 * dispatchPrivate branch selected from a numeric id.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Map;

/**
 * Holds no state of its own; each call reads and writes fields on the shared controller.
 */
public class PlaybackStateHandler implements DispatchCallback {
    public final VideoPlayerController player;

    /**
     * Stores the controller whose fields every branch of dispatchPrivate reads and writes.
     */
    public PlaybackStateHandler(VideoPlayerController controller) {
        this.player = controller;
    }

    /**
     * The access marker is ignored, so this overload behaves like the single-argument constructor.
     */
    public PlaybackStateHandler(VideoPlayerController controller, AccessMarker accessTag) {
        this(controller);
    }

    private Object dispatchPrivate(int methodId, Object... params) {
        // The branch comes from the id modulo a value from RandomSeeds.nextInt3(); unmatched ids
        // do nothing and return null.
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                // The cast is unchecked, so params[0] must be a PropertyMap or the cast throws
                // ClassCastException.
                PropertyMap propertyMap = (PropertyMap) params[0];
                VideoPlayerController.getTag();
                StringBuilder builder = new StringBuilder();
                int seed1 = IntSource.nextValue();
                int seed2 = IntSource.nextValue();
                StringBuilder append = builder.append(StringDecoder.decode("",
                        (short) (~-21719 & seed1 | ~seed1 & ~0x54d6), (short) ((seed2 | 0xfffff019) & (~seed2 | ~-4071))))
                        .append(this.player.mMediaPlayer);
                int seed3 = IntSource.nextValue();
                short offset = (short) ((seed3 | 0xffff87de) & (~seed3 | ~-30754));
                int seed4 = IntSource.nextValue();
                short step = (short) (~-11266 & seed4 | ~seed4 & ~0x2c01);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodecBase codec = CodecBase.forCode(ch);
                    short[] keys = KeyTable.keys;
                    int mix = i * step + offset;
                    codes[i] = codec.decodeStep(codec.encodeStep(ch) - (mix ^ keys[i % keys.length]));
                    i++;
                }
                StringBuilder append2 = append.append(new String(codes, 0, i)).append(this.player.mPrepared);
                int seed5 = MersenneTwisterRandom.randomInt();
                append2.append(App.decodeChars("",
                        (short) ((seed5 | 0xffffe9cb) & (~seed5 | ~-5685)))).append(this.player.mSurfaceReady).toString();
                // Cleared before any branch, so the flag ends false on every path, including when
                // no video is set or playback is already running.
                this.player.mPendingStart = false;
                if (this.player.mVideo != null) {
                    Map<String, Object> properties = propertyMap.properties;
                    short keyBase = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffb20d);
                    short keyStep = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffcec9);
                    int[] keyCodes = new int["".length()];
                    CharCursor keyCursor = new CharCursor("");
                    int i2 = 0;
                    while (keyCursor.hasNext()) {
                        int ch = keyCursor.next();
                        CodecBase codec = CodecBase.forCode(ch);
                        short[] keys = KeyTable.keys;
                        int mix = (2 * keyBase + i2 * keyStep) ^ keys[i2 % keys.length];
                        keyCodes[i2] = codec.decodeStep(mix + codec.encodeStep(ch));
                        i2++;
                    }
                    String keyName = new String(keyCodes, 0, i2);
                    int position;
                    // containsKey is tested first so that a missing entry falls back to
                    // mLastPosition instead of reaching getInt with an absent key.
                    if (properties.containsKey(keyName)) {
                        position = propertyMap.getInt(keyName);
                    } else {
                        String tag = VideoPlayerController.getTag();
                        int seed6 = Sequence.nextInt();
                        String message = LabelDecoder.decode("",
                                (short) ((seed6 | 0xffffbe8e) & (~seed6 | ~-16754)),
                                (short) (Sequence.nextInt() ^ 0xffff9ba7)) + this.player.mLastPosition;
                        // For example, with no entry in the map and mLastPosition 5000, position
                        // becomes 5000.
                        position = this.player.mLastPosition;
                    }
                    // The checks run in order: player present, then prepared, then surface ready,
                    // then not yet playing; playback starts at once only when all four hold.
                    if (this.player.mMediaPlayer != null) {
                        if (this.player.mPrepared) {
                            if (this.player.mSurfaceReady) {
                                if (!this.player.mMediaPlayer.isPlaying()) {
                                    // Starts at the chosen position; if the player is already
                                    // playing, the else branch only builds a text and leaves
                                    // playback as it is.
                                    VideoPlayerController.startPlayback(this.player, position);
                                } else {
                                    String tag = VideoPlayerController.getTag();
                                    int seed7 = IntSource.nextValue();
                                    short base = (short) ((seed7 | 0xffffd055) & (~seed7 | ~-12203));
                                    int seed8 = IntSource.nextValue();
                                    short textStep = (short) (~-31943 & seed8 | ~seed8 & ~0x7cc6);
                                    int[] textCodes = new int["".length()];
                                    CharCursor textCursor = new CharCursor("");
                                    int index = 0;
                                    while (textCursor.hasNext()) {
                                        int ch = textCursor.next();
                                        CodecBase codec = CodecBase.forCode(ch);
                                        textCodes[index] = codec.decodeStep(codec.encodeStep(ch) - ((index * textStep) ^ base));
                                        index++;
                                    }
                                    new String(textCodes, 0, index);
                                }
                            } else {
                                String tag = VideoPlayerController.getTag();
                                short base = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffffc05);
                                int seed7 = MersenneTwisterRandom.randomInt();
                                MessageDecoder.decode("",
                                        base, (short) (~-14690 & seed7 | ~seed7 & ~0x3961));
                                // Prepared but no surface: an ItemVisitor holding this handler and
                                // the position is passed to tracker.count, together with a name
                                // built from the cursor.
                                Tracker3 tracker = this.player.tracker;
                                ItemVisitor task = new ItemVisitor(this, position);
                                short shift = (short) (Sequence.nextInt() ^ 0xffffab4b);
                                int[] textCodes = new int["".length()];
                                CharCursor textCursor = new CharCursor("");
                                int index = 0;
                                while (textCursor.hasNext()) {
                                    int ch = textCursor.next();
                                    CodecBase codec = CodecBase.forCode(ch);
                                    textCodes[index] = codec.decodeStep(2 * shift + index + codec.encodeStep(ch));
                                    index++;
                                }
                                tracker.count(new String(textCodes, 0, index), task);
                            }
                        } else {
                            String tag = VideoPlayerController.getTag();
                            short base = (short) (SeedGenerator.getSeed() ^ 0x442f);
                            short textStep = (short) (SeedGenerator.getSeed() ^ 0x17df);
                            int[] textCodes = new int["".length()];
                            CharCursor textCursor = new CharCursor("");
                            int index = 0;
                            while (textCursor.hasNext()) {
                                int ch = textCursor.next();
                                CodecBase codec = CodecBase.forCode(ch);
                                textCodes[index] = codec.decodeStep(((index * textStep) ^ base) + codec.encodeStep(ch));
                                index++;
                            }
                            new String(textCodes, 0, index);
                            // Not yet prepared: the same hand-off to tracker.count uses an
                            // ItemCollector instead.
                            Tracker3 tracker = this.player.tracker;
                            ItemCollector task = new ItemCollector(this, position);
                            int seed7 = Sequence.nextInt();
                            int seed8 = Sequence.nextInt();
                            tracker.count(StringUtils.decode("",
                                    (short) ((seed7 | 0xffffa60e) & (~seed7 | ~-23026)),
                                    (short) ((seed8 | 0xffffb95f) & (~seed8 | ~-18081))), task);
                        }
                    } else {
                        // Zeroed after position was captured, so with no map entry and
                        // mLastPosition 5000 the EventForwarder2 task still carries 5000.
                        this.player.mLastPosition = 0;
                        String tag = VideoPlayerController.getTag();
                        KeyDecoder.decode("",
                                (short) (SeedSource.nextSeed() ^ 0xffffac35));
                        Tracker3 tracker = this.player.tracker;
                        EventForwarder2 task = new EventForwarder2(this, position);
                        short shift = (short) (Sequence.nextInt() ^ 0xffff8adc);
                        int[] textCodes = new int["".length()];
                        CharCursor textCursor = new CharCursor("");
                        int index = 0;
                        while (textCursor.hasNext()) {
                            int ch = textCursor.next();
                            CodecBase codec = CodecBase.forCode(ch);
                            textCodes[index] = codec.decodeStep(codec.encodeStep(ch) - (3 * shift + index));
                            index++;
                        }
                        tracker.count(new String(textCodes, 0, index), task);
                        // prepareSource runs only after the task has been handed to the tracker,
                        // and it uses the controller's current video and source.
                        VideoPlayerController.prepareSource(this.player, this.player.mVideo, this.player.getSource());
                    }
                } else {
                    // No video: the handler only builds a text and returns, reading no position
                    // and leaving the player and tracker untouched.
                    String tag = VideoPlayerController.getTag();
                    int seed6 = IntSource.nextValue();
                    short base = (short) (~-17676 & seed6 | ~seed6 & ~0x450b);
                    int[] textCodes = new int["".length()];
                    CharCursor textCursor = new CharCursor("");
                    int index = 0;
                    while (textCursor.hasNext()) {
                        int ch = textCursor.next();
                        CodecBase codec = CodecBase.forCode(ch);
                        short[] keys = KeyTable.keys;
                        textCodes[index] = codec.decodeStep(codec.encodeStep(ch) - ((base + index) ^ keys[index % keys.length]));
                        index++;
                    }
                    new String(textCodes, 0, index);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch80(int methodId, Object... params) {
        return dispatchPrivate(methodId, params);
    }

    @Override
    @Default
    public void setListener(PropertyMap propertyMap) {
        // Every property map goes through the same id, 441755, so the whole decision above runs
        // again on each delivery.
        dispatchPrivate(441755, propertyMap);
    }
}
