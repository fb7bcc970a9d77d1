/*
 * Holds a DispatchCallback that marks its VideoPlaybackController's source as changed, plus a
 * helper that reads a file's lines into a list.
 */
package app.core;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class FileLinesReader implements DispatchCallback {

    public final VideoPlaybackController owner;

    public FileLinesReader(VideoPlaybackController owner) {
        this.owner = owner;
    }

    @Override
    public final void setListener(PropertyMap listener) {
        // The listener argument is ignored, so any call sets the owner's hasSourceChanged flag.
        this.owner.hasSourceChanged = true;
    }

    public static final List readLines(File $this$readLines, Charset charset) throws IOException {
        final ArrayList result = new ArrayList();
        // forEachLine feeds the lines to a LineCollector wrapping result, and an IOException from
        // it propagates to the caller.
        PlaybackPositionListener.forEachLine($this$readLines, charset, (KeyExtractor) new LineCollector(result));
        return (List)result;
    }

}
