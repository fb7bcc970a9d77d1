package app.core;

import com.google.android.exoplayer2.source.dash.manifest.Representation;

/**
 * Helpers for DASH representations.
 */
public final class RepresentationUtils {

    // Orders representations by ascending bitrate
    public static int compareRepresentations(Representation first, Representation second) {
        return Integer.compare(first.format.bitrate, second.format.bitrate);
    }
}
