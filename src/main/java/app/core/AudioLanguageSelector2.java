/*
 * Switches audio selection in an ExoPlayer DefaultTrackSelector to a track whose language, and in
 * one case MIME type, matches the TrackFormat carried in a player event's property map. If the
 * event's Uri does not start with a computed prefix, it calls setRendererDisabled2(3) instead. Two
 * static helpers also run through invoke: one returns a random element of a collection, the other
 * returns the first array value a predicate accepts. Public entry points pass an operation code to
 * dispatch or invoke, which pick a branch from that code modulo a runtime-computed divisor.
 */
package app.core;

import android.net.Uri;

import com.brightcove.player.event.Default;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.util.Util;

import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;

/**
 * Event callback holding only the PlayerHost whose trackHelper it reconfigures; the class keeps no
 * other state between events.
 */
public class AudioLanguageSelector2 implements DispatchCallback {

    /**
     * Read again on each event, so a trackHelper attached after construction is still used; while
     * trackHelper is null, events are ignored.
     */
    public final PlayerHost context;

    public AudioLanguageSelector2(PlayerHost context) {
        this.context = context;
    }

    /**
     * The marker argument is ignored and construction is the same as the single-argument form.
     */
    public AudioLanguageSelector2(PlayerHost context, ConstructorMarker marker) {
        this(context);
    }

    @Override
    @Default
    public void setListener(PropertyMap propertyMap) {
        // Forwards the event with a fixed code, and dispatch chooses the branch by taking that
        // code modulo a divisor computed at run time.
        dispatch(553853, propertyMap);
    }

    public Object dispatch(int op, Object... args) {
        // The divisor is recomputed on every call from RandomSeeds.nextInt3() XOR a constant; any
        // remainder without a case returns null and does nothing.
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap event = (PropertyMap) args[0];
                // The requested track must arrive as a TrackFormat under this key; any other type
                // leaves the player unchanged.
                Object language = event.properties.get(
                    ReduceSingleObserver.decodeText("", (short) (IntSource.nextInt() ^ 0xffff9210)));
                // Decode the obfuscated property key
                short uriKeyBase = (short) (IntSource.nextInt() ^ 0xffffa9b4);
                short uriKeyStep = (short) (IntSource.nextInt() ^ 0xffffefe2);
                // Builds the second property key one code point at a time: each value is shifted
                // by twice the base plus index times step, XORed with a KeyTable entry chosen by
                // index modulo table length, then mapped back.
                int[] uriKeyChars = new int["".length()];
                CodePointReader uriKeyReader = new CodePointReader("");
                int uriKeyLength = 0;
                while (uriKeyReader.hasNext()) {
                    int codePoint = uriKeyReader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    short key = KeyTable.values[uriKeyLength % KeyTable.values.length];
                    uriKeyChars[uriKeyLength] = mapper.fromValue(
                        ((uriKeyBase + uriKeyBase + uriKeyLength * uriKeyStep) ^ key) + value);
                    uriKeyLength++;
                }
                Object uri = event.properties.get(new String(uriKeyChars, 0, uriKeyLength));
                // All three conditions are required; if any fails, the method returns null without
                // touching the selector.
                if ((language instanceof TrackFormat) && (uri instanceof Uri) && this.context.trackHelper != null) {
                    TrackFormat trackFormat = (TrackFormat) language;
                    String uriString = uri.toString();
                    // Decode the obfuscated URI prefix
                    short prefixBase = (short) (RandomSeeds.nextInt3() ^ 0x63da);
                    short prefixOffset = (short) (RandomSeeds.nextInt3() ^ 0x3485);
                    // The prefix is built per position with an offset of base plus index plus a
                    // second constant, without the KeyTable.
                    int[] prefixChars = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        prefixChars[prefixLength] = mapper.fromValue(prefixBase + prefixLength + value + prefixOffset);
                        prefixLength++;
                    }
                    // A matching Uri leads to a track search; a non-matching one calls
                    // setRendererDisabled2(3) on the helper instead.
                    if (uriString.startsWith(new String(prefixChars, 0, prefixLength))) {
                        TrackSelectionHelper trackSelectionHelper = this.context.trackHelper;
                        // If the list is empty, no parameters are changed.
                        List<Format> tracks = trackSelectionHelper.getTrackFormats(3);
                        if (!tracks.isEmpty()) {
                            for (int i = 0; i < tracks.size(); i++) {
                                Format format = tracks.get(i);
                                // A null MIME type is replaced with an empty string, so the
                                // contains and equals calls below never receive null.
                                String f2 = format.sampleMimeType == null ? "" : format.sampleMimeType;
                                // Decode the obfuscated MIME type fragment
                                short mimeBase = (short) (SeedState.getSeedIndex() ^ 0xdac);
                                short mimeStep = (short) (SeedState.getSeedIndex() ^ 0x1fdd);
                                // This fragment subtracts base XOR index times step from each code
                                // point.
                                int[] mimeChars = new int["".length()];
                                CodePointReader mimeReader = new CodePointReader("");
                                int mimeLength = 0;
                                while (mimeReader.hasNext()) {
                                    int codePoint = mimeReader.next();
                                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                                    int value = mapper.toValue(codePoint);
                                    mimeChars[mimeLength] = mapper.fromValue(value - (mimeBase ^ (mimeLength * mimeStep)));
                                    mimeLength++;
                                }
                                String f22 = null;
                                // For formats whose MIME type contains the fragment, the
                                // comparison label comes from the shared resource bundle instead
                                // of the format's own language; ResourceBundle.getString throws if
                                // the key is absent.
                                if (f2.contains(new String(mimeChars, 0, mimeLength))) {
                                    ResourceBundle resourceBundle = PlayerHost.bundle;
                                    int nextInt = IntSource.nextInt();
                                    f22 = resourceBundle.getString(ListEntry.loadAlarmSummary("", (short) ((nextInt | 0xffff98dc) & (~nextInt | 0x6723)), (short) (IntSource.nextInt() ^ 0xffff9572)));
                                }
                                // Otherwise the format's declared language is used, and it may be
                                // null.
                                if (f22 == null) {
                                    f22 = format.language;
                                }
                                String g = Util.normalizeLanguageCode(trackFormat.getLanguage());
                                // A track matches either when the normalized requested language
                                // equals the label, or when the raw language and the exact MIME
                                // type both equal the request. For example, request "fr" against a
                                // label of "fr" selects index i through the first test.
                                if ((g != null && g.equals(f22)) || (f22 != null && f22.equals(trackFormat.getLanguage()) && trackFormat.getMimeType().equals(f2))) {
                                    DefaultTrackSelector.ParametersBuilder builder;
                                    DefaultTrackSelector.SelectionOverride override;
                                    int audioRendererIndex = trackSelectionHelper.getRendererIndex(3);
                                    builder = trackSelectionHelper.trackSelector.buildUponParameters();
                                    // The renderer is re-enabled here because the non-matching Uri
                                    // branch may have disabled it for an earlier event.
                                    builder.setRendererDisabled(audioRendererIndex, false);
                                    // Override of group i, track 0, so the position in the format
                                    // list is used as the track group index. For example, a match
                                    // at the third format selects group 2, track 0.
                                    override = new DefaultTrackSelector.SelectionOverride(i, 0);
                                    MappingTrackSelector.MappedTrackInfo currentMappedTrackInfo = trackSelectionHelper.trackSelector.getCurrentMappedTrackInfo();
                                    // Without mapped track info, no override is set, but the
                                    // renderer is still re-enabled when the parameters are
                                    // applied.
                                    if (currentMappedTrackInfo != null) {
                                        builder.setSelectionOverride(audioRendererIndex, currentMappedTrackInfo.getTrackGroups(audioRendererIndex), override);
                                    }
                                    // Applying the parameters and breaking means only the first
                                    // matching format is selected.
                                    trackSelectionHelper.trackSelector.setParameters(builder);
                                    break;
                                }
                            }
                        }
                    } else {
                        this.context.trackHelper.setRendererDisabled2(3);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Returns null for an empty collection; otherwise it returns the element at an index drawn
     * from randomSource2 bounded by the collection size.
     */
    public static final Object findMatch(Collection collection, RandomSource2 randomSource2) {
        return invoke(501147, collection, randomSource2);
    }

    /**
     * Returns the first array value the predicate accepts, wrapped by Counter.of, or null if no
     * value is accepted.
     */
    public static final Counter useTrackIndex(int[] iArr, KeyExtractor keyExtractor) {
        return (Counter) invoke(79132, iArr, keyExtractor);
    }

    /**
     * Uses the same modulus routing as dispatch, so a code that maps to no case returns null.
     */
    public static Object invoke(int i, Object... objArr) {
        Object obj;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                Collection collection = (Collection) objArr[0];
                RandomSource2 randomSource2 = (RandomSource2) objArr[1];
                // Both arguments are checked for null before use, each with its own label.
                MessageTask.checkNotNull(collection, UserCheckboxListener.decodeLabel("", (short) (SeedStore.classSeed() ^ 0xffffe002)));
                // Decode the obfuscated argument name
                short labelBase = (short) (RandomSeeds.nextInt3() ^ 0x4547);
                int[] labelChars = new int["".length()];
                CodePointReader labelReader = new CodePointReader("");
                int labelLength = 0;
                while (labelReader.hasNext()) {
                    int codePoint = labelReader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    labelChars[labelLength] = mapper.fromValue(labelBase + labelLength + mapper.toValue(codePoint));
                    labelLength++;
                }
                MessageTask.checkNotNull(randomSource2, new String(labelChars, 0, labelLength));
                if (collection.isEmpty()) {
                    obj = null;
                } else {
                    // The collection's size bounds the random draw, so the index depends on
                    // randomSource2 honoring that bound.
                    obj = PropertyStore2.elementAt(collection, randomSource2.nextInt(collection.size()));
                }
                return obj;
            }
            case 4: {
                int[] iArr = (int[]) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                MessageTask.checkNotNull(iArr, IntRangeIterator.decrypt("", (short) (RandomSeeds.nextInt3() ^ 0x5c01), (short) (RandomSeeds.nextInt3() ^ 0x20fb)));
                // Decode the obfuscated argument name
                short nameBase = (short) (RandomSeeds.nextInt3() ^ 0x1691);
                short nameStep = (short) (RandomSeeds.nextInt3() ^ 0x7e8d);
                int[] nameChars = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    short key = KeyTable.values[nameLength % KeyTable.values.length];
                    nameChars[nameLength] = mapper.fromValue(value - ((nameLength * nameStep + nameBase) ^ key));
                    nameLength++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(nameChars, 0, nameLength));
                int length = iArr.length;
                // Values are tested in array order and the first accepted one is returned
                // immediately. The predicate's result is cast to Boolean, so it must return a
                // Boolean or the cast throws.
                for (int i2 = 0; i2 < length; i2++) {
                    int valueAt = ClickHandler46.valueAt(iArr, i2);
                    if (((Boolean) keyExtractor.extractKey(Counter.of(valueAt))).booleanValue()) {
                        return Counter.of(valueAt);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch80(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
