/*
 * Copies view ids from the app's R.id class, and one from androidx.viewpager2, into static fields.
 * It also provides a playback toggle and an indexed fold over an int array. run sends a fixed
 * opcode to handle, which toggles Tracker2.instance.playback only when its mode equals
 * Mode.PLAYING and otherwise logs a derived message. fillValues goes through dispatchFill, which
 * null-checks the array and the mapper and then threads an accumulator through the mapper. Both
 * dispatchers choose their case by reducing the opcode modulo a value mixed with
 * KeyProvider2.nextInt3().
 */
package app.core;

import es.velriria.caixabanksign.R;

public class PlayerViewIds implements Runnable {

    @Override
    public void run() {
        handle(221687);
    }

    public static final Object fillValues(int[] ints, Object acc, Mapper mapper) {
        // Returns what dispatchFill returns: the final accumulator, or null when the opcode
        // reduces to a value that matches no case.
        return dispatchFill(178040, ints, acc, mapper);
    }
    /**
     * These fields are not final, so each keeps the id read at class initialization unless code
     * assigns a new value.
     */
    public static  int captionsTitle = R.id.captionsTitle;
    public static  int captions = R.id.captions;
    public static  int audioTracksGroup = R.id.audioTracksGroup;
    public static  int fullScreen = R.id.full_screen;
    public static  int live = R.id.live;
    public static  int play = R.id.play;
    public static  int currentTime = R.id.current_time;
    public static  int vrMode = R.id.vr_mode;
    public static  int playerItemGroup = R.id.playerItemGroup;
    public static  int captionsGroup = R.id.captionsGroup;
    public static  int audioTracks = R.id.audio_tracks;
    public static  int close = R.id.close;
    public static  int colorPreview = R.id.color_preview;
    public static  int timeSeparator = R.id.time_separator;
    public static  int seekBar = R.id.seek_bar;
    public static  int endTime = R.id.end_time;
    public static  int pictureInPicture = R.id.picture_in_picture;
    public static  int brightcoveControlBar = R.id.brightcove_control_bar;
    public static  int closeButtonSpacer = R.id.close_button_spacer;
    public static  int previewViewport = R.id.preview_viewport;
    public static  int audioTracksTitle = R.id.audioTracksTitle;
    public static  int fastForward = R.id.fast_forward;
    public static  int propertiesFragment = R.id.properties_fragment;
    public static  int preview = R.id.preview;
    /**
     * The only id taken from the androidx.viewpager2 R class rather than the app's own R.
     */
    public static  int itemTouchHelperPreviousElevation = androidx.viewpager2.R.id.item_touch_helper_previous_elevation;
    public static  int playerItemTitle = R.id.playerItemTitle;
    public static  int rewind = R.id.rewind;
    public static  int completeVideoViewSpacer = R.id.complete_video_view_spacer;
    public static  int captionPrefsFragment = R.id.caption_prefs_frag;
    public static  int summary = R.id.summary;
    public static  int playerOptionsView = R.id.playerOptions;
    public static  int captionBlock = R.id.caption_block;
    public static  int previewText = R.id.preview_text;
    public static  int oneLineSpacer = R.id.one_line_spacer;
    public static  int colorSwatch = R.id.color_swatch;
    public static  int playerOptionsButton = R.id.player_options;
    public static  int twoLineSpacer = R.id.two_line_spacer;

    private Object handle(int opCode, Object... args) {
        switch (opCode % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 4085:
                // Playback is toggled only in PLAYING mode; in any other mode a message is logged,
                // with false as the second logEntry argument, and playback is left unchanged.
                if (Tracker2.instance.mode.equals(Mode.PLAYING)) {
                    Tracker2.instance.playback.toggle();
                } else {
                    int firstSeed = SeedSource.getSeedIndex();
                    int secondSeed = SeedSource.getSeedIndex();
                    String formatted = ClassNameDecoder.decrypt("",
                            (short) (~21872 & firstSeed | ~firstSeed & 0x5570),
                            (short) ((secondSeed | 0x1005) & (~secondSeed | ~4101)));
                    LogWriter.logEntry(formatted, false);
                }
                return null;
        }
        return null;
    }

    /**
     * Generic entry into handle for callers that hold an opcode.
     */
    public Object dispatch(int opCode, Object... args) {
        return handle(opCode, args);
    }

    // Folds the array through the mapper, passing each element's index along.
    public static Object dispatchFill(int opCode, Object... args) {
        switch (opCode % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 2: {
                int[] ints = (int[]) args[0];
                Object acc = args[1];
                Mapper mapper = (Mapper) args[2];

                // Derives the null-check message for ints from a seed mixed with fixed masks,
                // shifting each character code by twice the seed plus its position.
                int intsSeedValue = KeyProvider.nextInt2();
                short intsSeed = (short) ((intsSeedValue | 0xffffc7c3) & (~intsSeedValue | ~-14397));
                int[] intsChars = new int["".length()];
                StringCursor intsCursor = new StringCursor("");
                int intsLength = 0;
                while (intsCursor.hasNext()) {
                    int ch = intsCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    int doubled = intsSeed + intsSeed;
                    intsChars[intsLength] = codec.fromCode(code - (doubled + intsLength));
                    intsLength++;
                }
                // A null ints array, or a null mapper on the next check, is rejected before any
                // mapper call.
                Preconditions2.checkNotNull(ints, new String(intsChars, 0, intsLength));

                int mapperSeedValue = KeyProvider.nextInt2();
                short mapperSeed = (short) (~-28483 & mapperSeedValue | ~mapperSeedValue & ~0x6f42);
                int[] mapperChars = new int["".length()];
                StringCursor mapperCursor = new StringCursor("");
                int mapperLength = 0;
                while (mapperCursor.hasNext()) {
                    int ch = mapperCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    mapperChars[mapperLength] = codec.fromCode(mapperSeed + mapperLength + codec.toCode(ch));
                    mapperLength++;
                }
                Preconditions2.checkNotNull(mapper, new String(mapperChars, 0, mapperLength));

                // Indices start at 0 and rise by one per element; for {5, 7} the mapper sees (0,
                // acc, 5), then (1, firstResult, 7), and the second result is returned.
                int index = 0;

                for (int element : ints) {
                    acc = mapper.apply(index++, acc, element);
                }

                // An empty array returns acc unchanged without calling the mapper.
                return acc;
            }
        }
        return null;
    }
}
