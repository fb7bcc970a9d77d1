package app.core;

import java.net.URI;

// Checks on the addresses a video is played from.
public final class UriChecks {
    private UriChecks() {
    }

    // whether the address names something to load
    public static boolean isUsable(URI uri) {
        return uri != null && !uri.toString().isEmpty();
    }
}
