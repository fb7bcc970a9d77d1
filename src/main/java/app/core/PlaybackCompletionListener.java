/*
 * Handles the end of media playback by recording a tracking event with duration entries and the
 * controller's current video, then resumes playback when the controller's source is in the active
 * mode. The class also has a static dispatcher with two branches. One flattens the results of a
 * key extractor, applied to each element of a double array, into one list. The other fills a
 * Settings4 object from session, package, label and version values. The static wrappers expandAll
 * and buildSettings each pass a fixed key into dispatch and cast what comes back.
 */
package app.core;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps no state beyond the controller it reports on, and its instance invoke returns null for
 * every key.
 */
public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    // Selects the branch by the key modulo a value computed at run time.
    public static Object dispatch(int key, Object... args) {
        // A remainder that matches neither branch falls to the default case and yields null.
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                // Callers must pass the array first and the extractor second; a wrong type throws
                // ClassCastException, and a missing argument throws
                // ArrayIndexOutOfBoundsException.
                double[] values = (double[]) args[0];
                KeyExtractor extractor = (KeyExtractor) args[1];
                short base = (short) (SeedStore.classSeed() ^ 0xffffe741);
                short step = (short) (SeedStore.classSeed() ^ 0xffffca27);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                // Builds the message text for the first checkNotNull one code point at a time,
                // offsetting each by an amount that depends on its position, the class seed and
                // KeyTable.
                while (cursor.hasMore()) {
                    int c = cursor.nextCodePoint();
                    CharMapper mapper = CharMapper.of(c);
                    int offset = mapper.toOffset(c);
                    short[] keys = KeyTable.keys;
                    short mask = keys[length % keys.length];
                    int shift = length * step + base;
                    chars[length] = mapper.fromOffset(offset - (shift ^ mask));
                    length++;
                }
                // Each argument goes to MessageTask.checkNotNull with its own message text before
                // the loop uses it.
                MessageTask.checkNotNull(values, new String(chars, 0, length));
                short seed = (short) (KeySeed.value() ^ 0x4955);
                int[] chars2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int length2 = 0;
                while (cursor2.hasMore()) {
                    int c = cursor2.nextCodePoint();
                    CharMapper mapper = CharMapper.of(c);
                    chars2[length2] = mapper.fromOffset(mapper.toOffset(c) - (seed ^ length2));
                    length2++;
                }
                MessageTask.checkNotNull(extractor, new String(chars2, 0, length2));
                ArrayList<Object> items = new ArrayList<>();
                int index = 0;
                // An empty array skips the loop and returns an empty list.
                int count = values.length;
                while (index < count) {
                    // Each extractor result is cast to Iterable and passed to addAllItems with the
                    // shared list, so a result that is not Iterable throws ClassCastException.
                    ActivityStarterBuilder8.addAllItems(items, (Iterable) extractor.extractKey(values[index]));
                    // For any int, (a & 1) + (a | 1) equals a + 1, because a&b plus a|b is a+b;
                    // for index 2 this gives 0 + 3 = 3.
                    index = (index & 1) + (index | 1);
                }
                return (List) items;
            }
            case 3: {
                Settings4 settings = new Settings4();
                // The first failing setter is reported and the remaining ones are skipped.
                Exception failure;
                // Each catch leaves the labelled block through break setup, and only a successful
                // setValue returns from inside it, so code after the block always has failure
                // assigned.
                setup: {
                    try {
                        settings.setTimestamp(SessionState.getLastUpdate());
                        settings.setUnit(ResourceLoader.getPackageName2());
                        settings.setScheme(VideoInfo.getAppLabel());
                        settings.setName(ResourceLoader.getPackageName2());
                        settings.setType(VersionInfoProvider.getVersionName());
                        settings.setHost(SessionState.getPushToken());
                    } catch (Exception e) {
                        failure = e;
                        break setup;
                    }
                    short base = (short) (IntSource.nextValue() ^ 0xffffaedf);
                    short step = (short) (IntSource.nextValue() ^ 0xffffe104);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasMore()) {
                        int c = cursor.nextCodePoint();
                        CharMapper mapper = CharMapper.of(c);
                        int offset = mapper.toOffset(c);
                        short[] keys = KeyTable.keys;
                        short mask = keys[length % keys.length];
                        chars[length] = mapper.fromOffset((mask ^ (base + base + length * step)) + offset);
                        length++;
                    }
                    // The path is computed only after the first six setters succeed, so an early
                    // failure never reaches this step.
                    String path = new String(chars, 0, length);
                    try {
                        settings.setPath(path);
                        settings.setKey(SessionState.getCachedId());
                        settings.setLabel(SessionState.getBaseUrl());
                    } catch (Exception e) {
                        failure = e;
                        break setup;
                    }
                    short first = (short) (SeedStore.classSeed() ^ 0xfffff39f);
                    short second = (short) (SeedStore.classSeed() ^ 0xffffd8d7);
                    String value = TextDecoder.decode("", first, second);
                    try {
                        settings.setValue(value);
                        return settings;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // Receives the captured exception; the return below runs only if this call returns
                // normally, and it hands back the partly filled settings.
                ErrorLogger2.throwUnchecked(failure);
                return settings;
            }
            default:
                return null;
        }
    }

    /**
     * Shared with the controller: the listener reads its flags and fields and calls back into its
     * event emitter and resumePlayback.
     */
    public final VideoPlayerController controller;

    public PlaybackCompletionListener(final VideoPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // No tracking event is sent while a start is pending, but the resume check below runs in
        // either case.
        if (!controller.mPendingStart) {
            final Map<String, Object> params = new HashMap<String, Object>();

            // Without a player, or unless the controller is both prepared and surface-ready, the
            // params hold only the video entry.
            if (mp != null && controller.mPrepared && controller.mSurfaceReady) {
                final Integer duration = mp.getDuration();
                params.put(UuidTypeHandler.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x13ac), (short) (SeedGenerator.getSeed() ^ 0x78a0)), duration);
                final Integer position = mp.getDuration();
                short base = (short) (IntProvider.nextInt() ^ 0xffffcb30);
                short step = (short) (IntProvider.nextInt() ^ 0xffffebac);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasMore()) {
                    int c = cursor.nextCodePoint();
                    CharMapper mapper = CharMapper.of(c);
                    int offset = mapper.toOffset(c);
                    chars[length] = mapper.fromOffset(offset - (base + length) + step);
                    length++;
                }
                params.put(new String(chars, 0, length), position);
            }
            // The video entry is added whether or not the duration entries were.
            params.put(StringDecoderB.decodeValue("", (short) (IntSource.nextValue() ^ 0xffff8db1)), controller.mVideo);

            controller.eventEmitter.trackWithParams(AppLogger.decodeLabel("", (short) (SeedStore.classSeed() ^ 0xffff9971), (short) (SeedStore.classSeed() ^ 0xffff9639)), params);
        }

        // Resuming depends only on the source's config being MODE_ACTIVE, and it is skipped when
        // there is no source.
        if (controller.mSource != null && controller.mSource.getConfig() == ConfigValue.MODE_ACTIVE) {
            controller.resumePlayback();
        }
    }

    public static final List expandAll(double[] keys, KeyExtractor keyExtractor) { return (List) dispatch(454988, keys, keyExtractor); }

    public static Settings4 buildSettings() { return (Settings4) dispatch(593463); }

    public Object invoke(int key, Object... args) { return null; }
}
