package app.core;

import java.io.IOException;

// The stream codec whose response source counts its bytes; sink hears when that stream ends.
public class UpstreamOwner {
    public StreamReporter sink;

    // Told once that a stream ended (bytes read, and the error, if any).
    public interface StreamReporter {
        void report(boolean noNewStreams, UpstreamOwner codec, long bytesRead, IOException e);
    }
}
