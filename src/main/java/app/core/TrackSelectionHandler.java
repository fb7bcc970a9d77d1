package app.core;

import android.net.Uri;

/**
 * Told which track the user picked: its uri and its track type.
 */
public interface TrackSelectionHandler {
    void onTrackSelected(Uri uri, int trackType);
}
