/*
 * Static helpers for DASH representations built on ExoPlayer types. They pick a representation
 * under a bitrate cap or the one with the highest bitrate, filter a video adaptation set down to
 * the formats the device can decode, map a Format to a media MIME type, and build a TrackInfo for
 * each track type. They also write a tag into every stream item of a DrmLicense. Several string
 * constants are produced at run time by shifting code points with keys taken from seed classes.
 * The methods share no state; TAG is set once, when the class loads.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.dash.manifest.AdaptationSet;
import com.google.android.exoplayer2.source.dash.manifest.Representation;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * {@link Representation} related helpers.
 */
public class DashRepresentations {

  public static String TAG;

  static {
    TAG = "";
    // The key is fixed for the whole loop; only the position term count changes from one character
    // to the next.
    short key = (short) ~(MaskSeed.get() ^ 0x368c);
    String encoded = "";
    int[] chars = new int[encoded.length()];
    CodePointReader reader = new CodePointReader(encoded);
    int count = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      GlyphShifter shifter = GlyphShifter.of(codePoint);
      // Each code point is moved back by three times the key plus its index, within the range that
      // its GlyphShifter covers.
      chars[count] = shifter.fromOffset(shifter.toOffset(codePoint) - (key + key + key + count));
      count++;
    }
    TAG = new String(chars, 0, count);
  }

  /**
   * Sorts the representations by bitrate and selects the one with the highest bitrate that does
   * not exceed the given bitrate. If none fits, the one with the lowest bitrate is selected.
   *
   * @param representations The available {@link Representation}s.
   * @return The selected {@link Representation}, or null if there are none.
   */
  @Nullable
  public static Representation selectRepresentation(
      @NonNull List<Representation> representations, int offlineStreamBitrate) {
    // Sorts the caller's list in place, so the list must be mutable and the caller sees the new
    // order.
    Collections.sort(representations, RepresentationComparator.INSTANCE);
    @Nullable Representation result = null;
    for (int n = representations.size(), i = 0; i < n; i++) {
      Representation representation = representations.get(i);
      // This relies on ascending bitrate order. With bitrates 500, 1000 and 2000 and a cap of
      // 1200, 1000 is kept and 2000 stops the loop. With a cap of 300, the 500 entry is taken by
      // the branch below. An empty list returns null.
      if (representation.format.bitrate <= offlineStreamBitrate) {
        result = representation;
      } else {
        if (result == null) {
          result = representation;
        }
        break;
      }
    }
    return result;
  }

  /**
   * Gets the best representation of the adaptation set, which is the one with the highest bitrate.
   */
  @Nullable
  public static Representation getBestRepresentation(@NonNull AdaptationSet adaptationSet) {
    Representation bestRepresentation = null;
    for (Representation representation : adaptationSet.representations) {
      // The strict greater-than keeps the first of several equal-bitrate entries. An empty set
      // returns null.
      if (bestRepresentation == null
          || representation.format.bitrate > bestRepresentation.format.bitrate) {
        bestRepresentation = representation;
      }
    }
    return bestRepresentation;
  }

  /**
   * Gets the {@link Representation}s of a video adaptation set supported by the target context.
   */
  public static List<Representation> getSupportedRepresentations(
      @NonNull Context context, AdaptationSet adaptationSet) {
    // Non-video sets, and video sets whose format query fails or matches nothing, return this
    // immutable empty list.
    List<Representation> result = Collections.emptyList();
    if (adaptationSet.type == C.TRACK_TYPE_VIDEO) {
      @Nullable int[] trackSupport = null;
      try {
        trackSupport = FormatSelector.selectSupportedFormats(context, adaptationSet.representations,
            null, false);
      } catch (MediaCodecUtil.DecoderQueryException e) {
        int firstSeed = RouteSeed.get();
        int secondSeed = RouteSeed.get();
        // The decoded message is not used.
        PairDecoder.decode("", (short) (firstSeed ^ 0x37a8), (short) (secondSeed ^ 0x3871));
      }
      // A DecoderQueryException leaves trackSupport null, which is handled like an empty result.
      if (trackSupport != null && trackSupport.length > 0) {
        result = new ArrayList<>();
        List<Representation> representations = adaptationSet.representations;
        for (int n = trackSupport.length, i = 0; i < n; i++) {
          int supportedTrackIndex = trackSupport[i];
          // Each entry is an index into adaptationSet.representations, so the result follows the
          // order of trackSupport, not the order of the set.
          Representation representation = representations.get(supportedTrackIndex);
          result.add(representation);
        }
      }
    }
    return result;
  }

  /**
   * Gets the media MIME type from a format object
   *
   * @param format The format.
   * @return The MIME type, or null if the format is null or the MIME type could not be recognized.
   */
  public static String getMediaMimeType(@Nullable Format format) {
    if (format == null) {
      return null;
    }
    String sampleMimeType = format.containerMimeType;
    // Audio and video containers take their MIME type from the codecs string, not from the
    // container type.
    if (MimeTypes.isAudio(sampleMimeType)) {
      return MimeTypes.getAudioMediaMimeType(format.codecs);
    }
    if (MimeTypes.isVideo(sampleMimeType)) {
      return MimeTypes.getVideoMediaMimeType(format.codecs);
    }

    // Each character below is shifted by a ShiftTable key, cycled by position, XORed with this key
    // plus the index.
    short firstKey = (short) (RouteSeed.get() ^ 0x10ce);
    String encodedType = "";
    int[] typeChars = new int[encodedType.length()];
    CodePointReader typeReader = new CodePointReader(encodedType);
    int typeCount = 0;
    while (typeReader.hasNext()) {
      int codePoint = typeReader.next();
      GlyphShifter shifter = GlyphShifter.of(codePoint);
      short tableKey = ShiftTable.KEYS[typeCount % ShiftTable.KEYS.length];
      typeChars[typeCount] =
          shifter.fromOffset(shifter.toOffset(codePoint) - (tableKey ^ (firstKey + typeCount)));
      typeCount++;
    }
    // For the first two recognised types the container type is returned unchanged.
    if (new String(typeChars, 0, typeCount).equals(sampleMimeType)) {
      return sampleMimeType;
    }

    String secondType = ShortKeyDecoder.decode("", (short) (ShiftSeed.get() ^ 0x58c6));
    if (secondType.equals(sampleMimeType)) {
      return sampleMimeType;
    }

    // For a third container type the answer depends on format.codecs: one codecs value yields
    // secondType, another yields a separately decoded type, and anything else falls through to
    // null.
    if (MaskDecoder.decode("", (short) (OffsetSeed.get() ^ 0xffff89c7)).equals(sampleMimeType)) {
      short codecsKey = (short) ~(XorSeed.get() ^ 0x71a4);
      String encodedCodecs = "";
      int[] codecsChars = new int[encodedCodecs.length()];
      CodePointReader codecsReader = new CodePointReader(encodedCodecs);
      int codecsCount = 0;
      while (codecsReader.hasNext()) {
        int codePoint = codecsReader.next();
        GlyphShifter shifter = GlyphShifter.of(codePoint);
        codecsChars[codecsCount] =
            shifter.fromOffset(shifter.toOffset(codePoint) - (codecsKey + codecsCount));
        codecsCount++;
      }
      if (new String(codecsChars, 0, codecsCount).equals(format.codecs)) {
        return secondType;
      }
      if (XorDecoder.decode("", (short) (OffsetSeed.get() ^ 0xffffe7a8)).equals(format.codecs)) {
        return ShiftDecoder.decode("", (short) ~(MaskSeed.get() ^ 0x2ab8));
      }
    }
    return null;
  }

  /**
   * Returns null for any track type other than audio, video or text; the audio and video builders
   * receive -1 in the argument after the bitrate.
   */
  @Nullable
  public static TrackInfo createTrack(int trackType, Format format, String uri, long offset) {
    TrackInfo fragment = null;
    switch (trackType) {
      case C.TRACK_TYPE_AUDIO:
        fragment = TrackInfo.createAudioTrack(format.id, uri, format.bitrate, -1, offset,
            format.channelCount, format.sampleRate, format.initializationData, format.language);
        break;
      case C.TRACK_TYPE_VIDEO:
        fragment = TrackInfo.createVideoTrack(
            format.id,
            uri,
            format.bitrate,
            -1,
            offset,
            format.width,
            format.height,
            format.initializationData);
        break;
      case C.TRACK_TYPE_TEXT:
        fragment = TrackInfo.createTextTrack(format.id, uri, format.bitrate, offset, format.language);
        break;
      default:
        // do nothing
    }
    return fragment;
  }

  /** Compares {@link Representation}s by bitrate. */
  public static int compareBitrates(Representation r1, Representation r2) {
    int result = 0;
    // Two representations that lack a format compare as equal.
    if (r1.format != null && r2.format != null) {
      result = r1.format.bitrate - r2.format.bitrate;
    }
    return result;
  }

  public static double ceilDivide(double x, double y) {
    return (x + y - 1) / y;
  }

  public static void applyTag(@NonNull DrmLicense drmLicense, @NonNull String tag) {
    // The entry under ITEMS_KEY is cast to ItemSet, so any other type there throws
    // ClassCastException.
    for (PropertyMap2 item : ((ItemSet) drmLicense.getStreams().get(ConfigValue.ITEMS_KEY)).items) {
      Map<String, Object> values = item.getValues();
      short firstKey = (short) (OffsetSeed.get() ^ 0xffff97fb);
      int seed = OffsetSeed.get();
      // The key is decoded again for each item from fresh OffsetSeed reads, and put replaces any
      // earlier value stored under it.
      values.put(DualKeyDecoder.decode("", firstKey, (short) ~(seed ^ 0x361a)), tag);
    }
  }
}
