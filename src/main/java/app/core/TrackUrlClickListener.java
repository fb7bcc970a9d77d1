/*
 * Finds the URL of the manifest entry whose Format matches a chosen track. For DASH manifests it
 * uses ManifestTrackLookup, and for HLS master playlists it scans renditions and variants. It also
 * builds FlattenedElements views from an ElementIterable, and it passes keyboard clicks to
 * CustomKeyboardView.handleKeyInput.
 */
package app.core;

import android.view.View;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.android.exoplayer2.source.hls.playlist.HlsMasterPlaylist;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TrackUrlClickListener implements View.OnClickListener {
    public static long hashSeed = 3837284832786408377L;
    public static long hashSalt = -5592042965931999169L;
    public final KeyboardView owner;

    public TrackUrlClickListener(KeyboardView owner) {
        this.owner = owner;
    }

    /**
     * Returns null for a manifest that is neither DASH nor HLS with a master playlist, and also
     * when no entry matches.
     */
    public static String getTrackUrl(Object manifest, int trackType, Format format) {
        String trackUrl;
        HlsMasterPlaylist hlsMasterPlaylist;
        List<HlsMasterPlaylist.Rendition> renditions;
        List<HlsMasterPlaylist.Variant> variants;
        if (manifest instanceof DashManifest) {
            trackUrl = ManifestTrackLookup.describeRepresentation((DashManifest) manifest, trackType, format);
        } else {
            if (manifest instanceof HlsManifest && (hlsMasterPlaylist = ((HlsManifest) manifest).masterPlaylist) != null) {
                renditions = null;
                variants = null;
                // trackType picks the lists to search: 0 and 2 search the variants, 1 the audio
                // renditions and 3 the subtitle renditions. Any other value searches the variants
                // plus a new list joining audios and subtitles.
                switch (trackType) {
                    case 0:
                        variants = hlsMasterPlaylist.variants;
                        break;
                    case 1:
                        renditions = hlsMasterPlaylist.audios;
                        break;
                    case 2:
                        variants = hlsMasterPlaylist.variants;
                        break;
                    case 3:
                        renditions = hlsMasterPlaylist.subtitles;
                        break;
                    default:
                        // The combined renditions go into a fresh list, so the playlist's own
                        // audios and subtitles lists are not changed.
                        renditions = new ArrayList<>();
                        variants = hlsMasterPlaylist.variants;
                        renditions.addAll(hlsMasterPlaylist.audios);
                        renditions.addAll(hlsMasterPlaylist.subtitles);
                        break;
                }
                trackUrl = null;
                if (renditions != null && !renditions.isEmpty()) {
                    Iterator<HlsMasterPlaylist.Rendition> it = renditions.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        HlsMasterPlaylist.Rendition rendition2 = it.next();
                        // Formats are matched by reference with ==, not equals, so the caller must
                        // pass the exact instance held by the playlist. A matching entry with a
                        // null url is passed over.
                        if (rendition2.format == format && rendition2.url != null) {
                            trackUrl = rendition2.url.toString();
                            break;
                        }
                    }
                }
                // Variants are searched after renditions, so in the default case a matching
                // variant URL replaces any rendition match.
                if (variants != null && !variants.isEmpty()) {
                    Iterator<HlsMasterPlaylist.Variant> it2 = variants.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        HlsMasterPlaylist.Variant variant2 = it2.next();
                        if (variant2.format == format && variant2.url != null) {
                            trackUrl = variant2.url.toString();
                            break;
                        }
                    }
                }
            } else {
                trackUrl = null;
            }
        }
        return trackUrl;
    }

    public static ElementIterable wrapSource(ElementIterable $this$source, KeyExtractor keySelector) {
        // A source that isn't a SeededElements is wrapped with FlattenedElements.IDENTITY as its
        // second argument. A SeededElements is instead unwrapped, and its inner iterable and
        // seedValue are used in place of wrapping it again.
        if (!($this$source instanceof SeededElements)) {
            return new FlattenedElements($this$source, (KeyExtractor) FlattenedElements.IDENTITY, keySelector);
        }
        // Builds the null-check message from an encoded literal.
        short key = (short) (KeySeed.value() ^ 0x343);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            codes[count] = codec.fromCode(key + key + count + codec.toCode(codePoint));
            count++;
        }
        ObjectOps.requireNonNull(keySelector, new String(codes, 0, count));
        return new FlattenedElements(((SeededElements) $this$source).inner, ((SeededElements) $this$source).seedValue, keySelector);
    }

    @Override
    public void onClick(View it) {
        // Every click sends key code 0, with a null third argument, to the owner keyboard view.
        CustomKeyboardView.handleKeyInput(this.owner, 0, null);
    }
}
