/*
 * Reacts to a property event that carries a language value and, when the host has a track helper,
 * makes the track selector use every track of the track group whose label matches that language.
 * setListener and dispatch both pass their arguments to applyLanguageOverride, which picks a
 * branch from the remainder of the callback id divided by a value computed at run time; any other
 * remainder returns null and changes nothing. The static max helper goes through computeMax in the
 * same way and returns the largest of a starting value and an array of doubles.
 */
package app.core;

import android.text.TextUtils;

import com.brightcove.player.event.Default;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.util.Util;

import java.util.Map;

public class AudioLanguageSelector implements DispatchCallback {
    /**
     * Host whose trackHelper is read again on every event, so a helper set after construction is
     * still picked up.
     */
    public final PlayerHost context;

    public AudioLanguageSelector(PlayerHost context) {
        this.context = context;
    }

    public AudioLanguageSelector(PlayerHost context, DrmSessionEventHandler drmSessionEventHandler) {
        this(context);
    }

    /**
     * objects[0] must be a PropertyMap; its properties map supplies the requested language, and a
     * missing entry gives null.
     */
    private Object applyLanguageOverride(int callbackId, Object... objects) {
        switch (callbackId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                Map<String, Object> properties = ((PropertyMap) objects[0]).properties;
                // Decode the property key
                short keyShift = (short) (SeedTable.getSeed() ^ 0xffffda48);
                int[] keyCodes = new int["".length()];
                CharCursor keyCursor = new CharCursor("");
                int keyLength = 0;
                while (keyCursor.hasNext()) {
                    int codePoint = keyCursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // Each code point becomes a value, is shifted by keyShift plus its position,
                    // and is turned back into a code point to build the lookup key.
                    keyCodes[keyLength] = codec.fromValue(keyShift + keyLength + value);
                    keyLength++;
                }
                String language = (String) properties.get(new String(keyCodes, 0, keyLength));
                short messageShift = (short) (SeedStore.getSeed() ^ 0xffff9e0e);
                int messageSeed = SeedStore.getSeed();
                String message = StringDecoder.decode("", messageShift, (short) ~(messageSeed ^ 0x2452)) + language;
                short tagShift = (short) (SeedSource.getSeed() ^ 0xffffb411);
                int tagSeed = SeedSource.getSeed();
                TextDecoder.decode("", tagShift, (short) (tagSeed ^ 0xffffea2d));
                // With no track helper the event is ignored and the selection stays as it was.
                if (context.trackHelper != null) {
                    TrackSelectionHelper trackHelper = context.trackHelper;
                    // Find the track group whose language matches the requested one
                    int groupIndex = -1;
                    // The scan runs only when some label equals the language exactly. It stops at
                    // the first key, in the map's iteration order, whose label equals the language
                    // or its normalized code, and keys are used as track group indices.
                    if (trackHelper.trackLabels.containsValue(language)) {
                        for (Integer candidate : trackHelper.trackLabels.keySet()) {
                            String candidateLanguage = trackHelper.trackLabels.get(candidate);
                            if (!TextUtils.isEmpty(candidateLanguage)
                                    && (candidateLanguage.equals(language)
                                    || candidateLanguage.equals(Util.normalizeLanguageCode(language)))) {
                                groupIndex = candidate;
                                break;
                            }
                        }
                    }
                    // -1 means no label matched, so no override is applied.
                    if (groupIndex != -1) {
                        // Passes 1, the value ExoPlayer uses for the audio track type, so the
                        // override goes to that renderer.
                        int trackRendererIndex = trackHelper.getRendererIndex(1);
                        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackHelper.trackSelector.getCurrentMappedTrackInfo();
                        // The mapped info is null until the selector has mapped tracks, and in
                        // that case the event does nothing.
                        if (mappedTrackInfo != null) {
                            TrackGroupArray groups = mappedTrackInfo.getTrackGroups(trackRendererIndex);
                            // Keeps the index taken from the label map within the groups the
                            // renderer has now; an index outside them is skipped without error.
                            if (groupIndex >= 0 && groupIndex < groups.length) {
                                // Lists every track index in the group, so a group of 3 tracks
                                // gives {0, 1, 2} and the player may adapt among all of them.
                                int[] trackIndices = new int[groups.get(groupIndex).length];
                                for (int i = 0; i < trackIndices.length; i++) {
                                    trackIndices[i] = i;
                                }
                                DefaultTrackSelector.SelectionOverride override = new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndices);
                                DefaultTrackSelector defaultTrackSelector = trackHelper.trackSelector;
                                // Starts from the current parameters and replaces only the
                                // override for this renderer and group array; setting them makes
                                // the selector choose tracks again.
                                defaultTrackSelector.setParameters(defaultTrackSelector.buildUponParameters().setSelectionOverride(trackRendererIndex, groups, override));
                            }
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static long KEY_A = 3457957419649567404L;

    public static long KEY_B = -7969063454040569579L;

    public static long KEY_C = -3434801548987643227L;

    public static long KEY_D = 4883307006032401862L;

    @Override
    public Object dispatch(int callbackId, Object... objects) {
        return applyLanguageOverride(callbackId, objects);

    }

    @Default
    @Override
    public void setListener(PropertyMap event) {
         // The event is the only argument, so it arrives as objects[0].
         applyLanguageOverride(494507,event);

    }

    public static Object computeMax(int callbackId, Object... objects) {
        switch (callbackId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                // The starting value is the lower bound, so an empty array returns it unchanged.
                double defaultValue = (Double) objects[0];
                double[] values = (double[]) objects[1];
                short nameShift = (short) (SeedTable.getSeed() ^ 0xffffba8e);
                int[] nameCodes = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    nameCodes[nameLength] = codec.fromValue(value - (nameShift + nameShift + nameLength));
                    nameLength++;
                }
                NullChecks.checkParameter(values, new String(nameCodes, 0, nameLength));
                double maxValue = defaultValue;
                // Example: default 2.0 with values {1.5, 3.0} gives max(2.0, 1.5) = 2.0, then
                // max(2.0, 3.0) = 3.0; a NaN anywhere makes the result NaN.
                for (double v : values) {
                    maxValue = Math.max(maxValue, v);
                }
                return maxValue;
            }
            default:
                return null;
        }
    }

    public static final double max(double defaultValue, double... values) {
        // If the branch does not match, computeMax returns null and unboxing it here throws
        // NullPointerException.
        return (double) computeMax(13191, defaultValue, values);
    }
}
