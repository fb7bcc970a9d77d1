/*
 * Declares the operations for writing connection frames: one method per frame kind, plus the
 * preface, flushing and a closed check. Header blocks are carried as OkHttp Header lists, and
 * dispatch offers a selector-based entry beside the typed methods.
 */
package app.core;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.Header;

public interface FrameWriter {
    void connectionPreface();

    /**
     * The source buffer and a byte count are passed together, and outFinished flags whether this
     * is the stream's last data.
     */
    void data(boolean outFinished, int streamId, Buffer4 source, int byteCount) throws IOException;

    Object dispatch(int selector, Object... args);

    void goAway(int lastGoodStreamId, ChangeListener2 errorCode, Boundary debugData);

    void headers(boolean outFinished, int streamId, int associatedStreamId, List<Header> headerBlock);

    void ping(boolean ack, int payload1, int payload2) throws IOException;

    void priority(int streamId, int streamDependency, int weight, boolean exclusive);

    void pushPromise(int streamId, int promisedStreamId, List<Header> requestHeaders) throws IOException;

    void rstStream(int streamId, ChangeListener2 errorCode) throws IOException;

    void settings(boolean clearPrevious, IntSparseSet settings);

    /**
     * Unlike headers and pushPromise, synStream takes method, scheme, port and timeout as separate
     * arguments rather than a Header list.
     */
    void synStream(int streamId, String method, Boundary boundary, String scheme, int port, long timeout);

    void windowUpdate(int streamId, long windowSizeIncrement) throws IOException;

    /** Writes reply headers for a stream (no associated stream). */
    void writeHeaders(boolean outFinished, int streamId, List<Header> headerBlock) throws IOException;

    /** Sends what is buffered to the peer. */
    void flushFrames() throws IOException;

    /** True once the connection has shut this writer. */
    boolean isClosed();
}
