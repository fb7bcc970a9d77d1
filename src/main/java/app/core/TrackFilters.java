package app.core;

import com.google.android.exoplayer2.Format;

import java.util.Arrays;

// Which video formats the device can play: of an allowed container, not HD when HD is filtered out,
// and of a frame no larger than the decoder takes.
public final class TrackFilters {
    private TrackFilters() {
    }

    public static boolean isSupported(Format format, String[] allowedContainerMimeTypes, boolean filterHdFormats,
                                      int maxDecodableFrameSize) {
        if (allowedContainerMimeTypes != null
                && !Arrays.asList(allowedContainerMimeTypes).contains(format.containerMimeType)) {
            return false;
        }
        if (filterHdFormats && (format.width >= 1280 || format.height >= 720)) {
            return false;
        }
        return format.width <= 0 || format.height <= 0 || format.width * format.height <= maxDecodableFrameSize;
    }
}
