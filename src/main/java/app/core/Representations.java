package app.core;

import android.net.Uri;

import com.google.android.exoplayer2.source.dash.manifest.RangedUri;
import com.google.android.exoplayer2.source.dash.manifest.Representation;

/** The URL of a DASH representation's index: its index range resolved against its base URL, or the base URL when it has none. */
public final class Representations {
    private Representations() {
    }

    public static Uri getIndexUrl(Representation representation) {
        RangedUri index = representation.getIndexUri();
        return index != null ? index.resolveUri(representation.baseUrl) : Uri.parse(representation.baseUrl);
    }
}
