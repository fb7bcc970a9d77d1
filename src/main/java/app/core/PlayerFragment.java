/*
 * A Fragment that hosts a PlaylistPlayerView and relays each Android lifecycle callback through
 * one private switch dispatcher. Each lifecycle case calls the matching Fragment super method,
 * updates or notifies a LifecycleEventPlugin, and sends an event to a Tracker3, sometimes with a
 * parameter map holding this fragment or the saved Bundle. The case that handles view creation
 * builds the plugin and the ClientSession, and restores playback fields from a saved Bundle; other
 * cases read the lifecycle field, so that case must run first. Which case runs is chosen by a seed
 * taken modulo a value known only at runtime.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brightcove.player.event.ListensFor;

import java.util.HashMap;
import java.util.Map;

/*
 * Fragment hosting a player view and forwarding its lifecycle to the player.
 */
@TargetApi(11)
@ListensFor(events = "fragmentSaveInstanceState")
public class PlayerFragment extends Fragment {

    /**
     * Player view the fragment wraps; it is public and must be assigned before the view-creation
     * case runs, which throws IllegalStateException when it is null.
     */
    public PlaylistPlayerView playerView;
    /**
     * Plugin created in the view-creation case from playerView; later lifecycle cases dereference
     * it without a null check.
     */
    public LifecycleEventPlugin lifecycle;
    /**
     * Session created at the end of successful view creation, from the player's tracker and this
     * class's simple name.
     */
    public ClientSession tracker;

    /**
     * Shared prefix read into a local tag by most dispatcher cases; it is set once by the static
     * initializer.
     */
    public static String keyPrefix = "";

    static {
        // Runs once when the class loads, so every instance sees the same keyPrefix.
        int seed = RandomSource.nextInt2();
        keyPrefix = ResourceStrings.decodeText("", (short) (seed ^ -13813));
    }

    /**
     * Static entry that passes the fragment and Bundle to dispatchStatic, whose only non-default
     * case calls the fragment's superOnSaveInstanceState.
     */
    public static void saveStateFrom(PlayerFragment fragment, Bundle outState) {
        dispatchStatic(356083, fragment, outState);
    }

    // Callbacks are routed through a seeded switch; the case is seed modulo a runtime value.
    public static Object dispatchStatic(int seed, Object... args) {
        // Java's % keeps the sign of the dividend, so a positive seed gives a non-negative case
        // number, and a divisor of zero throws ArithmeticException. For example, seed 27 with a
        // divisor of 10 selects case 7.
        switch (seed % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

            // Reaches the Fragment super implementation through the private helper, because a
            // static method cannot call super on an instance; args[0] must be a PlayerFragment and
            // args[1] a Bundle, or the casts throw ClassCastException.
            case 7: {
                ((PlayerFragment) args[0]).superOnSaveInstanceState((Bundle) args[1]);
                return null;
            }

            // Any other remainder does nothing and returns null.
            default: {
                return null;
            }

        }

    }

    /**
     * Central switch behind every public lifecycle method and getter; the case number is seed
     * modulo a runtime value, so the mapping from caller to case is fixed only at runtime. Cases
     * that produce a view return it, and all others return null.
     */
    private Object dispatch(int seed, Object... args) {
        View result = null;
        // Same divisor expression as dispatchStatic, so both switches agree for a given seed only
        // if nextInt3 returns the same value on both calls.
        switch (seed % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

            // Activity-created handling: calls super first, then tracks an event through the
            // player's tracker with an optional Bundle parameter.
            case 8: {
                Bundle savedInstanceState = (Bundle) (args[0]);
                String tag = keyPrefix;
                short key = (short) (IntSource.nextInt() ^ 0xffffaa44);
                int stepSeed = IntSource.nextInt();
                short step = (short) (stepSeed ^ -14794);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    // Each source code point is converted by its own CharMapper, shifted, and
                    // converted back; at position 2 a code c becomes fromCode(key + 2 + c + step).
                    codes[length] = mapper.fromCode(key + length + code + step);
                    length++;
                }
                new String(codes, 0, length);
                // The Fragment contract requires the super call; it comes before the tracking so
                // the event follows the framework's own handling.
                super.onActivityCreated(savedInstanceState);
                LifecycleEventPlugin plugin = lifecycle;
                Map<String, Object> params = new HashMap<>();
                // The Bundle is placed in params only on re-creation, so a first launch sends an
                // empty map.
                if (savedInstanceState != null) {
                    int firstSeed = IntSource.nextInt();
                    int secondSeed = IntSource.nextInt();
                    params.put(UuidTypeHandler.decodeString("", (short) (firstSeed ^ -4943),
                            (short) (secondSeed ^ -20119)), savedInstanceState);
                }
                // Uses the tracker of the plugin's player, not plugin.tracker; lifecycle must
                // already be set or this throws NullPointerException.
                Tracker3 emitter = plugin.player.getTracker();
                int firstSeed = RandomSource.nextInt2();
                int secondSeed = RandomSource.nextInt2();
                emitter.trackWithParams(ObservableWrapper6.decodeString("", (short) (firstSeed ^ -1282),
                        (short) (secondSeed ^ -27969)), params);
                return null;
            }

            // Returns playerView as a PlayerContainer when it is one; a view of another type, or a
            // null view, yields null because instanceof is false for null.
            case 3: {
                PlaylistPlayerView player = playerView;
                PlayerContainer playerContainer = player instanceof PlayerContainer ? (PlayerContainer) player : null;
                result = playerContainer;
                return result;
            }

            // Stop handling: super.onStop runs before the plugin is told the activity stopped, and
            // then an event is sent through plugin.tracker.
            case 18: {
                String tag = keyPrefix;
                int seedValue = SeedGenerator.getSeed();
                short key = (short) (seedValue ^ 18978);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Subtracts twice the key plus the position from each code; at position 1 a
                    // code c becomes fromCode(c - (2 * key + 1)).
                    codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (key + key + length));
                    length++;
                }
                new String(codes, 0, length);
                super.onStop();
                LifecycleEventPlugin plugin = lifecycle;
                LifecycleEventPlugin.notifyActivityStopped(plugin);
                Tracker3 emitter = plugin.tracker;
                int eventSeed = Sequence.nextInt();
                emitter.track(ResourceStrings.decodeText("", (short) (eventSeed ^ -20557)));
                return null;
            }

            // View-creation handling: args are the inflater, container and saved Bundle, in that
            // order; it returns the view from super.onCreateView, or throws when no player view
            // has been set.
            case 9: {
                LayoutInflater inflater = (LayoutInflater) (args[0]);
                ViewGroup container = (ViewGroup) (args[1]);
                Bundle savedInstanceState = (Bundle) (args[2]);
                String tag = keyPrefix;
                int seedValue = RandomSeeds.nextInt3();
                short key = (short) (seedValue ^ 2295);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    codes[length] = mapper.fromCode(key + key + length + code);
                    length++;
                }
                new String(codes, 0, length);
                // The returned view comes from the Fragment base class; playerView is not inflated
                // or attached here.
                result = super.onCreateView(inflater, container, savedInstanceState);
                PlaylistPlayerView player = playerView;
                if (player != null) {
                    // A fresh plugin replaces any earlier one each time a view is created, so
                    // state it held is not carried over unless the saved Bundle restores it.
                    lifecycle = new LifecycleEventPlugin(player);
                    LifecycleEventPlugin plugin = lifecycle;
                    // Only a non-null Bundle restores savedPosition, wasPlaying, seekStart and
                    // seekEnd; otherwise the new plugin keeps its constructor defaults.
                    if (savedInstanceState != null) {
                        // Restore the saved playback state from the bundle.
                        short activityKey = (short) (Sequence.nextInt() ^ 0xffff8e3d);
                        int activitySeed = Sequence.nextInt();
                        short activityStep = (short) (activitySeed ^ -5932);
                        int[] activityCodes = new int["".length()];
                        CodePointReader activityReader = new CodePointReader("");
                        int activityLength = 0;
                        while (activityReader.hasNext()) {
                            int codePoint = activityReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            activityCodes[activityLength] = mapper.fromCode(
                                    ((activityLength * activityStep) ^ activityKey) + mapper.toCode(codePoint));
                            activityLength++;
                        }
                        // Bundle.getInt returns 0 when the key is absent, so a Bundle saved
                        // without this entry restores position 0 and does not fail.
                        plugin.savedPosition = savedInstanceState.getInt(new String(activityCodes, 0, activityLength));
                        int playingSeed = MersenneTwisterRandom.randomInt();
                        int playingStepSeed = MersenneTwisterRandom.randomInt();
                        // Bundle.getBoolean returns false for a missing key, so a missing flag
                        // reads as not playing.
                        plugin.wasPlaying = savedInstanceState.getBoolean(StateKeys.decode("",
                                (short) (playingSeed ^ -2320), (short) (playingStepSeed ^ -9475)));
                        int startSeed = IntSource.nextInt();
                        short startKey = (short) (startSeed ^ -28931);
                        int[] startCodes = new int["".length()];
                        CodePointReader startReader = new CodePointReader("");
                        int startLength = 0;
                        while (startReader.hasNext()) {
                            int codePoint = startReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int code = mapper.toCode(codePoint);
                            // The offset is the position XOR the key, not a sum; at position 0 the
                            // offset equals startKey itself.
                            int offset = startLength ^ startKey;
                            startCodes[startLength] = mapper.fromCode(offset + code);
                            startLength++;
                        }
                        plugin.seekStart = savedInstanceState.getInt(new String(startCodes, 0, startLength));
                        int endSeed = RandomSeeds.nextInt3();
                        short endKey = (short) (endSeed ^ 491);
                        int[] endCodes = new int["".length()];
                        CodePointReader endReader = new CodePointReader("");
                        int endLength = 0;
                        while (endReader.hasNext()) {
                            int codePoint = endReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int code = mapper.toCode(codePoint);
                            int doubled = endKey + endKey;
                            // Subtracts three times endKey plus the position; at position 2 a code
                            // c becomes fromCode(c - (3 * endKey + 2)).
                            endCodes[endLength] = mapper.fromCode(code - (doubled + endKey + endLength));
                            endLength++;
                        }
                        plugin.seekEnd = savedInstanceState.getInt(new String(endCodes, 0, endLength));
                    }

                    Map<String, Object> params = new HashMap<>();
                    // Both branches store this fragment in params and differ only in how the key
                    // string is derived.
                    if (this instanceof Fragment) {
                        int fragmentSeed = SeedStore.classSeed();
                        short fragmentKey = (short) (fragmentSeed ^ -31466);
                        int[] fragmentCodes = new int["".length()];
                        CodePointReader fragmentReader = new CodePointReader("");
                        int fragmentLength = 0;
                        while (fragmentReader.hasNext()) {
                            int codePoint = fragmentReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int code = mapper.toCode(codePoint);
                            short[] table = KeyTable.values;
                            // The table index wraps by modulo, so longer strings reuse entries;
                            // with a table of 4 values, position 5 uses entry 1.
                            short tableValue = table[fragmentLength % table.length];
                            int offset = fragmentKey + fragmentLength;
                            fragmentCodes[fragmentLength] = mapper.fromCode(code - (offset ^ tableValue));
                            fragmentLength++;
                        }
                        params.put(new String(fragmentCodes, 0, fragmentLength), this);
                    } else {
                        int fragmentSeed = SeedGenerator.getSeed();
                        short fragmentKey = (short) (fragmentSeed ^ 19705);
                        int[] fragmentCodes = new int["".length()];
                        CodePointReader fragmentReader = new CodePointReader("");
                        int fragmentLength = 0;
                        while (fragmentReader.hasNext()) {
                            int codePoint = fragmentReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int code = mapper.toCode(codePoint);
                            int doubled = fragmentKey + fragmentKey;
                            int sum = doubled + fragmentKey + fragmentLength + code;
                            fragmentCodes[fragmentLength] = mapper.fromCode(sum);
                            fragmentLength++;
                        }
                        params.put(new String(fragmentCodes, 0, fragmentLength), this);
                    }

                    // As in the activity-created case, the Bundle joins params only when the
                    // fragment is being re-created.
                    if (savedInstanceState != null) {
                        int bundleSeed = RandomSeeds.nextInt3();
                        short bundleKey = (short) (bundleSeed ^ 27617);
                        int[] bundleCodes = new int["".length()];
                        CodePointReader bundleReader = new CodePointReader("");
                        int bundleLength = 0;
                        while (bundleReader.hasNext()) {
                            int codePoint = bundleReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int code = mapper.toCode(codePoint);
                            short[] table = KeyTable.values;
                            short tableValue = table[bundleLength % table.length];
                            int offset = bundleKey + bundleKey + bundleLength;
                            // XORs a table entry with twice the key plus the position and adds the
                            // result to the code; at position 0 this is (values[0] ^ 2 *
                            // bundleKey) + c.
                            bundleCodes[bundleLength] = mapper.fromCode((tableValue ^ offset) + code);
                            bundleLength++;
                        }
                        params.put(new String(bundleCodes, 0, bundleLength), savedInstanceState);
                    }

                    // Sent through the player's tracker after params has collected the fragment
                    // and, when present, the Bundle.
                    plugin.player.getTracker()
                            .trackWithParams(CipherUtils.decryptString("", (short) (SeedGenerator.getSeed() ^ 0x2ce6)), params);
                    // Created only on this success path, so tracker stays null when view creation
                    // throws.
                    tracker = new ClientSession(playerView.getTracker(), true, this.getClass().getSimpleName());
                    // Returning here skips the exception below, so the throw is reached only when
                    // playerView is null.
                    return result;
                }
                // No-player path: builds the exception message one code point at a time and throws
                // it, so onCreateView cannot finish without a player view.
                int messageSeed = SeedStore.classSeed();
                short messageKey = (short) (messageSeed ^ -11373);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    int offset = messageKey + messageKey + messageLength;
                    messageCodes[messageLength] = mapper.fromCode(code - offset);
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                throw new IllegalStateException(message);
            }

            // Detach handling: super.onDetach runs, then an event is tracked through
            // lifecycle.tracker, which throws NullPointerException if no view was ever created.
            case 12: {
                String tag = keyPrefix;
                short key = (short) (SeedGenerator.getSeed() ^ 0x6099);
                short step = (short) (SeedGenerator.getSeed() ^ 0x24a5);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    short[] table = KeyTable.values;
                    short tableValue = table[length % table.length];
                    // Position is scaled by step before it is added to twice the key, so the
                    // offset grows by step at each position.
                    int offset = key + key + length * step;
                    codes[length] = mapper.fromCode((offset ^ tableValue) + code);
                    length++;
                }
                new String(codes, 0, length);
                super.onDetach();
                Tracker3 emitter = lifecycle.tracker;
                int firstSeed = SeedState.getSeedIndex();
                int secondSeed = SeedState.getSeedIndex();
                emitter.track(StringComparator.decodeString("", (short) (firstSeed ^ 4180),
                        (short) (secondSeed ^ 5451)));
                return null;
            }

            // Returns the raw playerView field, which may be null before it is assigned.
            case 2: {
                result = playerView;
                return result;
            }

            // Tracks an event only while the player is not fullscreen; when already fullscreen it
            // just calls MessageStrings.decode and tracks nothing.
            case 1: {
                if (!playerView.getFullscreenState().isFullscreen()) {
                    Tracker3 emitter = playerView.getTracker();
                    int keySeed = Sequence.nextInt();
                    short key = (short) (keySeed ^ -4396);
                    int stepSeed = Sequence.nextInt();
                    short step = (short) (stepSeed ^ -30110);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        int offset = key + length;
                        // At position 3 a code c becomes fromCode(key + 3 + c - step).
                        codes[length] = mapper.fromCode(offset + code - step);
                        length++;
                    }
                    emitter.track(new String(codes, 0, length));
                    return null;
                }
                String tag = keyPrefix;
                short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff483);
                int stepSeed = MersenneTwisterRandom.randomInt();
                MessageStrings.decode("", key, (short) (stepSeed ^ -7599));
                return null;
            }

            // The mirror of case 1: tracks an event only while fullscreen; otherwise it only calls
            // LogStrings.decode.
            case 4: {
                if (playerView.getFullscreenState().isFullscreen()) {
                    Tracker3 emitter = playerView.getTracker();
                    int eventSeed = SeedState.getSeedIndex();
                    emitter.track(EventStrings.decode("", (short) (eventSeed ^ 25034)));
                    return null;
                }
                String tag = keyPrefix;
                int keySeed = MersenneTwisterRandom.randomInt();
                LogStrings.decode("", (short) (keySeed ^ -3638),
                        (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9a01));
                return null;
            }

            // View-destroy handling: super.onDestroyView runs first, then an event is sent through
            // lifecycle.tracker.
            case 11: {
                String tag = keyPrefix;
                int keySeed = SeedGenerator.getSeed();
                short key = (short) (keySeed ^ 11049);
                int stepSeed = SeedGenerator.getSeed();
                short step = (short) (stepSeed ^ 11505);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    short[] table = KeyTable.values;
                    // Subtracts a table entry XOR (position times step plus key); the table index
                    // wraps as in the other table-based loops.
                    codes[length] = mapper.fromCode(code - (table[length % table.length] ^ (length * step + key)));
                    length++;
                }
                new String(codes, 0, length);
                super.onDestroyView();
                Tracker3 emitter = lifecycle.tracker;
                int eventSeed = SeedGenerator.getSeed();
                short eventKey = (short) (eventSeed ^ 4149);
                int[] eventCodes = new int["".length()];
                CodePointReader eventReader = new CodePointReader("");
                int eventLength = 0;
                while (eventReader.hasNext()) {
                    int codePoint = eventReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Subtracts key XOR position from each code; at position 0 that is just
                    // eventKey.
                    eventCodes[eventLength] = mapper.fromCode(mapper.toCode(codePoint) - (eventKey ^ eventLength));
                    eventLength++;
                }
                emitter.track(new String(eventCodes, 0, eventLength));
                return null;
            }

            // Resume handling: super.onResume runs, an OrientationLocker bound to this fragment is
            // registered on the player's tracker, the plugin is told the activity resumed, and an
            // event is tracked through plugin.tracker.
            case 15: {
                String tag = keyPrefix;
                int logSeed = SeedStore.classSeed();
                StringDecoderB.handleEvent("", (short) (logSeed ^ -7242));
                super.onResume();
                Tracker3 emitter = playerView.getTracker();
                // A new listener object is created on every pass through this case.
                OrientationLocker listener = new OrientationLocker(this);
                int keySeed = SeedGenerator.getSeed();
                short key = (short) (keySeed ^ 28550);
                int stepSeed = SeedGenerator.getSeed();
                short step = (short) (stepSeed ^ 21783);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    int offset = (length * step) ^ key;
                    codes[length] = mapper.fromCode(offset + code);
                    length++;
                }
                // The listener is registered under the string built by the loop above.
                emitter.register(new String(codes, 0, length), listener);
                LifecycleEventPlugin lifecycleEventPlugin = lifecycle;
                // The plugin is notified before its own tracker sends the resume event.
                LifecycleEventPlugin.notifyActivityResumed(lifecycleEventPlugin);
                Tracker3 pluginEmitter = lifecycleEventPlugin.tracker;
                int eventSeed = MersenneTwisterRandom.randomInt();
                short eventKey = (short) (eventSeed ^ -1467);
                short eventStep = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc8f4);
                int[] eventCodes = new int["".length()];
                CodePointReader eventReader = new CodePointReader("");
                int eventLength = 0;
                while (eventReader.hasNext()) {
                    int codePoint = eventReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // At position 1 a code c becomes fromCode(c - (eventKey + 1) - eventStep).
                    eventCodes[eventLength] = mapper.fromCode(mapper.toCode(codePoint) - (eventKey + eventLength) - eventStep);
                    eventLength++;
                }
                pluginEmitter.track(new String(eventCodes, 0, eventLength));
                return null;
            }

            // Pause handling: super.onPause runs, the plugin is told the activity paused, and an
            // event is sent through the player's tracker.
            case 13: {
                String tag = keyPrefix;
                int firstSeed = RandomSource.nextInt2();
                int secondSeed = RandomSource.nextInt2();
                UuidTypeHandler.decodeString("", (short) (firstSeed ^ -27348), (short) (secondSeed ^ -28008));
                super.onPause();
                LifecycleEventPlugin plugin = lifecycle;
                LifecycleEventPlugin.notifyActivityPaused(plugin);
                Tracker3 emitter = plugin.player.getTracker();
                int eventSeed = RandomSeeds.nextInt3();
                int eventStepSeed = RandomSeeds.nextInt3();
                emitter.track(ObservableWrapper6.decodeString("", (short) (eventSeed ^ 17916),
                        (short) (eventStepSeed ^ 20271)));
                return null;
            }

            // Destroy handling: super.onDestroy runs, then the plugin's static
            // notifyFragmentDestroyedView hook is called, then an event is sent through the
            // player's tracker.
            case 10: {
                String tag = keyPrefix;
                int keySeed = SeedStore.classSeed();
                short key = (short) (keySeed ^ -26827);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    int offset = key + length;
                    // At position 4 a code c becomes fromCode(key + 4 + c).
                    codes[length] = mapper.fromCode(offset + code);
                    length++;
                }
                new String(codes, 0, length);
                super.onDestroy();
                LifecycleEventPlugin plugin = lifecycle;
                LifecycleEventPlugin.notifyFragmentDestroyedView(plugin);
                Tracker3 emitter = plugin.player.getTracker();
                short eventKey = (short) (RandomSource.nextInt2() ^ 0xffff9c8b);
                int eventStepSeed = RandomSource.nextInt2();
                short eventStep = (short) (eventStepSeed ^ -1415);
                int[] eventCodes = new int["".length()];
                CodePointReader eventReader = new CodePointReader("");
                int eventLength = 0;
                while (eventReader.hasNext()) {
                    int codePoint = eventReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    int sum = eventKey + eventLength + code;
                    // The sum of key, position and code is reduced by eventStep before conversion.
                    eventCodes[eventLength] = mapper.fromCode(sum - eventStep);
                    eventLength++;
                }
                emitter.track(new String(eventCodes, 0, eventLength));
                return null;
            }

            // Save-state handling: registers a BundleEventHandler holding this fragment and the
            // outgoing Bundle, hands the Bundle to the plugin, and tracks an event whose params
            // hold the Bundle; Fragment's own super.onSaveInstanceState is not called in this
            // case, only through superOnSaveInstanceState.
            case 16: {
                Bundle savedInstanceState = (Bundle) (args[0]);
                String tag = keyPrefix;
                int logSeed = RandomSeeds.nextInt3();
                StateStrings.decode("", (short) (logSeed ^ 18164));
                Tracker3 emitter = playerView.getTracker();
                // The handler receives the same Bundle the plugin is given next, so both work on
                // one object.
                BundleEventHandler listener = new BundleEventHandler(this, savedInstanceState);
                int listenerSeed = MersenneTwisterRandom.randomInt();
                emitter.register(CodecBase.decodeString("", (short) (listenerSeed ^ -24464)), listener);
                LifecycleEventPlugin plugin = lifecycle;
                // The plugin is handed the Bundle before it is put into params and tracked.
                LifecycleEventPlugin.notifyFragmentSaveInstanceState(plugin, savedInstanceState);
                Map<String, Object> params = new HashMap<>();
                short key = (short) (Sequence.nextInt() ^ 0xfffff6fa);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    short[] table = KeyTable.values;
                    short tableValue = table[length % table.length];
                    int offset = key + length;
                    // Subtracts a table entry XOR (key plus position) from each code.
                    codes[length] = mapper.fromCode(code - (tableValue ^ offset));
                    length++;
                }
                params.put(new String(codes, 0, length), savedInstanceState);
                Tracker3 pluginEmitter = plugin.player.getTracker();
                short eventKey = (short) (Sequence.nextInt() ^ 0xfffff26b);
                int[] eventCodes = new int["".length()];
                CodePointReader eventReader = new CodePointReader("");
                int eventLength = 0;
                while (eventReader.hasNext()) {
                    int codePoint = eventReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    int doubled = eventKey + eventKey;
                    int sum = doubled + eventKey + eventLength + code;
                    // Adds three times eventKey plus the position to each code; at position 1 a
                    // code c becomes fromCode(3 * eventKey + 1 + c).
                    eventCodes[eventLength] = mapper.fromCode(sum);
                    eventLength++;
                }
                pluginEmitter.trackWithParams(new String(eventCodes, 0, eventLength), params);
                return null;
            }

            // Picture-in-picture handling: args[0] arrives boxed from the primitive boolean of the
            // public override, so the unboxing in the calls below cannot meet null.
            case 14: {
                Boolean isInPictureInPictureMode = (Boolean) (args[0]);
                Configuration newConfig = (Configuration) (args[1]);
                super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
                // The helper singleton sees the change after the Fragment base class has handled
                // it.
                PictureInPictureHelper.getInstance().onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
                return null;
            }

            // Start handling: super.onStart runs, then the plugin's static hook is called and an
            // event is tracked through the player's tracker.
            case 17: {
                String tag = keyPrefix;
                int logSeed = RandomSource.nextInt2();
                ToggleState.decodeString("", (short) (logSeed ^ -13228));
                super.onStart();
                LifecycleEventPlugin plugin = lifecycle;
                LifecycleEventPlugin.notifyActivityPaused(plugin);
                Tracker3 emitter = plugin.player.getTracker();
                int keySeed = SeedGenerator.getSeed();
                short key = (short) (keySeed ^ 10242);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    int offset = key + length;
                    // At position 2 a code c becomes fromCode(c - (key + 2)).
                    codes[length] = mapper.fromCode(code - offset);
                    length++;
                }
                emitter.track(new String(codes, 0, length));
                return null;
            }

            // View-state-restored handling: super runs first, then an event is tracked through the
            // plugin's tracker, with the Bundle in params only when it is non-null.
            case 19: {
                Bundle savedInstanceState = (Bundle) (args[0]);
                String tag = keyPrefix;
                short key = (short) (SeedGenerator.getSeed() ^ 0x2b07);
                short step = (short) (SeedGenerator.getSeed() ^ 0x7cd7);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codes[length] = mapper.fromCode(key + length + mapper.toCode(codePoint) - step);
                    length++;
                }
                new String(codes, 0, length);
                super.onViewStateRestored(savedInstanceState);
                // The plugin is held through its SubscriptionRegistry type, which
                // LifecycleEventPlugin must be assignable to for this to compile; only its tracker
                // field is used here.
                SubscriptionRegistry plugin = lifecycle;
                Map<String, Object> params = new HashMap<>();
                if (savedInstanceState != null) {
                    short bundleKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffa2b1);
                    short bundleStep = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc914);
                    int[] bundleCodes = new int["".length()];
                    CodePointReader bundleReader = new CodePointReader("");
                    int bundleLength = 0;
                    while (bundleReader.hasNext()) {
                        int codePoint = bundleReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        short[] table = KeyTable.values;
                        short tableValue = table[bundleLength % table.length];
                        int scaled = bundleLength * bundleStep;
                        // Subtracts a table entry XOR (position times step plus key); at position
                        // 0 this is values[0] ^ bundleKey.
                        bundleCodes[bundleLength] = mapper.fromCode(code - (tableValue ^ (scaled + bundleKey)));
                        bundleLength++;
                    }
                    params.put(new String(bundleCodes, 0, bundleLength), savedInstanceState);
                }
                Tracker3 emitter = plugin.tracker;
                int eventSeed = RandomSource.nextInt2();
                emitter.trackWithParams(EventStrings.decode("", (short) (eventSeed ^ -12437)), params);
                return null;
            }

            // Seeds that match no case do nothing, so getters reached this way return null.
            default: {
                return null;
            }

        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Every override below forwards its arguments, in order, to dispatch with a fixed seed,
        // and does no work itself.
        dispatch(224204, savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // The cast accepts null, so a seed that lands on a case returning null yields a null view
        // rather than an exception.
        return (View) dispatch(171453, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dispatch(514342);
    }

    @Override
    public void onDestroyView() {
        dispatch(32981);
    }

    @Override
    public void onDetach() {
        dispatch(243990);
    }

    @Override
    public void onPause() {
        dispatch(316525);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        dispatch(158270, isInPictureInPictureMode, newConfig);
    }

    @Override
    public void onResume() {
        dispatch(164865);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The outgoing Bundle is args[0] for whichever case the seed selects.
        dispatch(600070, outState);
    }

    @Override
    public void onStart() {
        dispatch(250589);
    }

    @Override
    public void onStop() {
        dispatch(422034);
    }

    /**
     * The annotation marks this override for API level 17 and above.
     */
    @TargetApi(17)
    @Override
    public void onViewStateRestored(final Bundle savedInstanceState) {
        dispatch(369283, savedInstanceState);
    }

    public PlaylistPlayerView getPlayer() {
        // Returns null whenever the selected case does not return the player view.
        return (PlaylistPlayerView) dispatch(646214);
    }

    public void refresh() {
        // Takes no arguments, so any case it reaches must not read args.
        dispatch(468175);
    }

    public void release() {
        // Like refresh, it passes no arguments into dispatch.
        dispatch(606652);
    }

    public PlayerContainer getContainer() {
        // The cast yields null when the selected case returns null.
        return (PlayerContainer) dispatch(422019);
    }

    public Object invoke(int seed, Object... args) {
        // Lets any caller reach any dispatcher case with any seed and arguments; arguments must
        // match the types that case casts to.
        return dispatch(seed, args);
    }

    /**
     * Exists so that the static dispatcher can reach Fragment's onSaveInstanceState for a given
     * instance.
     */
    private void superOnSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

}
