/*
 * Wraps an ExoPlayer and its DefaultTrackSelector to find a renderer by track type, list the
 * formats that renderer offers, build display labels for audio track groups, and write
 * disabled-renderer flags or selection overrides back into the selector. Every query reads the
 * selector's current MappedTrackInfo, so results are -1 or empty until the selector has mapped
 * tracks. getTrackLabels also stores its result in the public trackLabels map. Several methods
 * build strings at run time by walking a source string's code points and shifting each one by a
 * key derived from a seed value.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TrackSelectionHelper {

    public final ExoPlayer player;
    public final DefaultTrackSelector trackSelector;
    public TrackSelectionArray trackSelections;
    /**
     * Insertion-ordered, so labels keep track-group order; it is cleared and refilled on every
     * getTrackLabels call.
     */
    public final Map<Integer, String> trackLabels = new LinkedHashMap<>();


    /**
     * The player check runs before the selector check, so when both arguments are null the failure
     * names the player argument.
     */
    public TrackSelectionHelper(@NonNull ExoPlayer player, @NonNull DefaultTrackSelector trackSelector) {
        // Decode the argument name reported by the null check
        int playerSeed = MaskSeed.value();
        // Together with playerStep this gives a per-position mask of index * step + base, so each
        // code point is shifted by a different amount.
        short playerBase = (short) ((playerSeed | 0xffffabb5) & (~playerSeed | ~-21579));
        int playerSeed1 = MaskSeed.value();
        short playerStep = (short) ((playerSeed1 | 0xffffd149) & (~playerSeed1 | ~-11959));
        // Sized by the source string's char count; code points never outnumber chars, so the array
        // cannot overflow, and only the first playerIndex slots become the string.
        int[] playerCodes = new int["".length()];
        CodePointIterator playerIterator = new CodePointIterator("");
        int playerIndex = 0;
        while (playerIterator.hasNext()) {
            int codePoint = playerIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            short[] keys = KeyTable.KEYS;
            // The key table is reused cyclically; for example, with four keys, position 5 uses
            // keys[1].
            short key = keys[playerIndex % keys.length];
            int mask = playerIndex * playerStep + playerBase;
            // The expression ~mask & key | ~key & mask is mask XOR key, and it is subtracted from
            // the character's code.
            playerCodes[playerIndex] = codec.fromCode(code - (~mask & key | ~key & mask));
            playerIndex++;
        }
        this.player = (ExoPlayer) Preconditions2.requireNonNull(player, new String(playerCodes, 0, playerIndex));

        int selectorSeed = DispatchSeed.value();
        // By the same identity this is the seed XOR 0xe80, a single key that is combined with each
        // position below.
        short selectorKey = (short) (~3712 & selectorSeed | ~selectorSeed & 0xe80);
        int[] selectorCodes = new int["".length()];
        CodePointIterator selectorIterator = new CodePointIterator("");
        int selectorIndex = 0;
        while (selectorIterator.hasNext()) {
            int codePoint = selectorIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code is reduced by selectorKey XOR the character's position.
            selectorCodes[selectorIndex] = codec.fromCode(codec.toCode(codePoint) - (selectorKey ^ selectorIndex));
            selectorIndex++;
        }
        this.trackSelector = (DefaultTrackSelector) Preconditions2.requireNonNull(trackSelector, new String(selectorCodes, 0, selectorIndex));
    }

    /**
     * Returns the first renderer whose player-reported type equals the argument, or -1 when
     * nothing is mapped yet or no renderer matches; for example, renderer types [2, 1] with
     * argument 1 give 1.
     */
    public int getRendererIndex(int rendererTrackType) {
        MappingTrackSelector.MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (trackInfo == null) return -1;

        for (int i = 0; i < trackInfo.getRendererCount(); i++) {
            if (player.getRendererType(i) == rendererTrackType) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    public List<Format> getTrackFormats(int rendererTrackType) {
        MappingTrackSelector.MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();

        if (trackInfo == null) {
            return Collections.emptyList();
        }

        TrackGroupArray trackGroupArray = trackInfo.getTrackGroups(getRendererIndex(rendererTrackType));
        // A null group array is treated like an empty one, so both cases return the same empty
        // list.
        int trackGroupCount = (trackGroupArray == null) ? 0 : trackGroupArray.length;
        if (trackGroupCount == 0) return Collections.emptyList();

        List<Format> trackFormats = new ArrayList<>();
        for (int i = 0; i < trackGroupCount; i++) {
            TrackGroup trackGroup = trackGroupArray.get(i);
            if (trackGroup != null && trackGroup.length > 0) {
                // Only a group's first format represents it, and empty groups are dropped; groups
                // of sizes 3, 0 and 2 yield two formats.
                trackFormats.add(trackGroup.getFormat(0));
            }
        }
        return trackFormats;
    }

    @NonNull
    public Map<Integer, String> getTrackLabels(Context context, LabelMode label, boolean sameLabelOverrideTypes) {
        // Cleared before the early returns, so a call that finds nothing still leaves the cached
        // map empty.
        trackLabels.clear();
        MappingTrackSelector.MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (trackInfo == null) return Collections.emptyMap();

        // Type 1 is ExoPlayer's audio track type, so labels are built only for the audio renderer.
        int audioTrackType = 1;
        TrackGroupArray trackGroupArray = trackInfo.getTrackGroups(getRendererIndex(audioTrackType));
        int trackGroupCount = (trackGroupArray == null) ? 0 : trackGroupArray.length;
        if (trackGroupCount == 0) return Collections.emptyMap();

        // Keys are group indices, so skipped groups leave gaps; for example, keys 0, 2, 3.
        Map<Integer, String> collectedTrackLabels = new LinkedHashMap<>();
        Map<Integer, Format> trackFormats = new LinkedHashMap<>();
        for (int i = 0; i < trackGroupCount; i++) {
            TrackGroup trackGroup = trackGroupArray.get(i);
            if (trackGroup == null || trackGroup.length <= 0) continue;
            Format trackFormat = null;
            // In this mode a group is represented by its first format that isFormatSupported
            // accepts, and a group with no such format gets no label.
            if (sameLabelOverrideTypes) {
                for (int j = 0; j < trackGroup.length; j++) {
                    Format format = trackGroup.getFormat(j);
                    if (isFormatSupported(this, context, format)) {
                        trackFormat = format;
                        break;
                    }
                }
            } else {
                trackFormat = trackGroup.getFormat(0);
            }

            if (trackFormat == null) continue;
            trackFormats.put(i, trackFormat);
            // The first pass uses plain labels, without the role details.
            collectedTrackLabels.put(i, formatLabel(trackFormat, label, false));
        }

        // Tracks sharing a label get their role details appended
        if (collectedTrackLabels.size() > 1) {
            // These snapshots are taken before any relabelling, so every comparison below uses the
            // plain labels even after map entries are replaced.
            List<Integer> trackKeys = new ArrayList<>(collectedTrackLabels.keySet());
            List<String> labelCollection = new ArrayList<>(collectedTrackLabels.values());
            for (int i = 0; i < labelCollection.size(); i++) {
                String label1 = labelCollection.get(i);
                boolean altered = false;
                for (int j = i + 1; j < labelCollection.size(); j++) {
                    String label2 = labelCollection.get(j);
                    // Exact, case-sensitive match; labels are never null because StringBuilder
                    // writes a null field as "null". For example, {0:"en", 2:"en", 3:"fr"} gives
                    // suffixed labels for keys 0 and 2 and leaves 3 unchanged.
                    if (label1.compareTo(label2) == 0) {
                        altered = true;
                        int trackKey = trackKeys.get(j);
                        Format format = trackFormats.get(trackKey);
                        // A later duplicate may be rewritten more than once, but each rewrite
                        // yields the same text.
                        collectedTrackLabels.put(trackKey, formatLabel(format, label, true));
                    }
                }

                // The first occurrence is relabelled only after its duplicates, and only if at
                // least one was found.
                if (altered) {
                    int trackKey = trackKeys.get(i);
                    Format format = trackFormats.get(trackKey);
                    collectedTrackLabels.put(trackKey, formatLabel(format, label, true));
                }
            }
        }

        // The field receives a copy of the entries; the returned map is a separate instance.
        trackLabels.putAll(collectedTrackLabels);
        return collectedTrackLabels;
    }


    public void setRendererDisabled2(int rendererIndex) {
        // Building on the current parameters keeps all other selector settings; this path only
        // ever turns the renderer off.
        trackSelector.setParameters(trackSelector.buildUponParameters().setRendererDisabled(rendererIndex, true));
    }

    /**
     * The index argument goes through getRendererIndex, so it is matched against renderer types
     * rather than used as a position.
     */
    public void applyOverride(int rendererIndex, @NonNull OverrideSelector override) {
        int checkSeed = CheckSeed.value();
        Preconditions2.requireNonNull(override, Pair4.decodeString("", (short) (~29739 & checkSeed | ~checkSeed & 0x742b)));
        int rendererMode = getRendererIndex(rendererIndex);
        MappingTrackSelector.MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (trackInfo == null) return;

        TrackGroupArray trackGroupArray = trackInfo.getTrackGroups(rendererMode);
        for (int i = 0; i < trackGroupArray.length; i++) {
            // The callback sees the selector's parameters afresh on each pass, including any
            // override set on an earlier pass.
            DefaultTrackSelector.SelectionOverride selectionOverride = override.selectOverride(trackGroupArray, i, trackSelector.getParameters());
            if (selectionOverride != OverrideSelector.NO_OVERRIDE) {
                // Overrides are stored per renderer and group array, so a later non-NO_OVERRIDE
                // result replaces the one set before it.
                trackSelector.setParameters(trackSelector.buildUponParameters().setSelectionOverride(rendererMode, trackGroupArray, selectionOverride));
            }
        }
    }

    /**
     * LABEL mode uses the format's own label; any other mode uses the language, and with
     * shouldConcat adds a separator, a role name and a closing text.
     */
    private String formatLabel(Format format, LabelMode label, boolean shouldConcat) {
        StringBuilder trackLabel = new StringBuilder();
        if (label == LabelMode.LABEL) {
            trackLabel.append(format.label);
        } else {
            String languageStr = format.language;
            trackLabel.append(languageStr);
            if (shouldConcat) {
                int separatorSeed = SuffixSeed.value();
                trackLabel.append(LongArrayFiller.decryptString("", (short) ((separatorSeed | 0xffffa0dc) & (~separatorSeed | ~-24356)),
                        (short) (SuffixSeed.value() ^ 0xffffb945)));
                int roleFlags = format.roleFlags;
                String roleName;
                // Single role bits are tested in ascending order, so the lowest set bit wins; for
                // example, roleFlags 8192 | 65536 takes the 8192 branch.
                if ((roleFlags & 4096) != 0) {
                    int roleSeed = RoleSeed.value();
                    roleName = Converter.loadString("", (short) ((roleSeed | 0xfffff956) & (~roleSeed | ~-1706)),
                            (short) (RoleSeed.value() ^ 0xffffc3e9));
                } else if ((roleFlags & 8192) != 0) {
                    roleName = Kind.loadString("", (short) (ShiftSeed.value() ^ 0xffffae0c),
                            (short) (ShiftSeed.value() ^ 0xffffcbf5));
                } else if ((roleFlags & 16384) != 0) {
                    int offsetSeed = OffsetSeed.value();
                    short base = (short) ((offsetSeed | 0x70d2) & (~offsetSeed | ~28882));
                    int offsetSeed1 = OffsetSeed.value();
                    short bias = (short) (~22147 & offsetSeed1 | ~offsetSeed1 & 0x5683);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // (base & index) + (base | index) equals base + index, and the next line's
                        // sum likewise equals shifted + bias.
                        int shifted = codec.toCode(codePoint) - ((base & index) + (base | index));
                        codes[index] = codec.fromCode((shifted & bias) + (shifted | bias));
                        index++;
                    }
                    roleName = new String(codes, 0, index);
                } else if ((roleFlags & 32768) != 0) {
                    int maskSeed = MaskSeed.value();
                    roleName = Folder.loadString("", (short) (~-5463 & maskSeed | ~maskSeed & ~0x1556));
                } else if ((roleFlags & 65536) != 0) {
                    int dispatchSeed = DispatchSeed.value();
                    short base = (short) (~12480 & dispatchSeed | ~dispatchSeed & 0x30c0);
                    int dispatchSeed1 = DispatchSeed.value();
                    short step = (short) ((dispatchSeed1 | 0x7d8d) & (~dispatchSeed1 | ~32141));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        int product = index * step;
                        // This is base XOR (index * step), and the following sum equals mask +
                        // code.
                        int mask = ~base & product | ~product & base;
                        codes[index] = codec.fromCode((mask & code) + (mask | code));
                        index++;
                    }
                    roleName = new String(codes, 0, index);
                } else if ((roleFlags & 131072) != 0) {
                    int biasSeed = BiasSeed.value();
                    roleName = Util3.loadString("", (short) ((biasSeed | 0xffff980e) & (~biasSeed | ~-26610)),
                            (short) (BiasSeed.value() ^ 0xffffaf76));
                } else if ((roleFlags & 262144) != 0) {
                    int offsetSeed = OffsetSeed.value();
                    short key = (short) ((offsetSeed | 0x677f) & (~offsetSeed | ~26495));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code is raised by key XOR the character's position.
                        codes[index] = codec.fromCode(((key | index) & (~key | ~index)) + codec.toCode(codePoint));
                        index++;
                    }
                    roleName = new String(codes, 0, index);
                } else {
                    // With none of the tested bits set, the role part is empty, but the separator
                    // and closing text are still appended.
                    roleName = "";
                }
                trackLabel.append(roleName);
                int closingSeed = SuffixSeed.value();
                trackLabel.append(TextDecoder.decode("", (short) ((closingSeed | 0xffffc53d) & (~closingSeed | ~-15043))));
            }
        }

        return trackLabel.toString();
    }

    /**
     * True only if a URL for the format can be derived from the player's current manifest and the
     * download database resolves that URL.
     */
    public static boolean isFormatSupported(TrackSelectionHelper tracks, Context context, Format format) {
        DownloadDatabase instance = DownloadDatabase.getInstance(context);
        int trackType = TrackEventHandler.getTrackType(format);
        String trackUrl = TrackUrlClickListener.getTrackUrl(tracks.player.getCurrentManifest(), trackType, format);

        // An empty or null URL fails fast, before the database lookup.
        return !TextUtils.isEmpty(trackUrl) && instance.resolveUri(Uri.parse(trackUrl)) != null;
    }

    public static void reportError(String event, String error, FailureInfo extra, String description) {
        // Passes all four arguments on unchanged.
        TelemetryManager.reportRequestError(event, error, extra, description);
    }

    /**
     * The caller's array is changed in place and must have at least five elements, or reading the
     * result throws ArrayIndexOutOfBoundsException.
     */
    public static final int unscrambleValue(int[] values) {
        int shiftSeed = ShiftSeed.value();
        short base = (short) (~-9133 & shiftSeed | ~shiftSeed & ~0x23ac);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            short[] keys = KeyTable.KEYS;
            short key = keys[index % keys.length];
            // Equals base + index, so the mask grows by one with each character.
            int mask = (base & index) + (base | index);
            // Subtracts key XOR mask, with the key cycling through KeyTable.KEYS as in the
            // constructor.
            codes[index] = codec.fromCode(code - ((key | mask) & (~key | ~mask)));
            index++;
        }
        // The patcher fills the array; slot 4 holds the result
        ArrayPatcher.patch(values, new String(codes, 0, index));
        return values[4];
    }
}
