package app.core;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.StreamResetException;

/** A logical bidirectional stream. */
public final class Http2Stream {

    public final int streamId;
    public final BufferWriter connection;
    public long writeWindow;
    public final ChunkedSink sink;
    public final FrameSource source;

    public long pendingWindow = 0;
    public boolean responseHeadersReceived;

    public final Deque<Headers2> headersQueue = new ArrayDeque<>();
    public HeadersListener headers;
    public final TimeoutExceptionWrapper readTimeout = new TimeoutExceptionWrapper(this);
    public final TimeoutExceptionWrapper writeTimeout = new TimeoutExceptionWrapper(this);

    /**
     * The reason why this stream was abnormally closed. If there are multiple reasons to abnormally
     * close this stream then this is the first reason known to this peer.
     */
    public ChangeListener2 errorCode = null;

    public Http2Stream(int id, BufferWriter connection, boolean outFinished, boolean inFinished, @Nullable Headers2 headers) {
        if (connection == null) {
            int keySeed = CipherSeed.value();
            int stepSeed = CipherSeed.value();
            throw new NullPointerException(LabelDecoder.decode("", (short) (keySeed ^ 0xfffff1ee), (short) (stepSeed ^ 0xffff8de3)));
        }

        this.streamId = id;
        this.connection = connection;
        this.writeWindow = connection.peerSettings.getWindowSize();
        this.source = new FrameSource(this, connection.localSettings.getWindowSize());
        this.sink = new ChunkedSink(this);
        this.sink.finished = outFinished;
        this.source.finished = inFinished;
        if (headers != null) {
            this.headersQueue.add(headers);
        }

        if (isLocallyInitiated() && headers != null) {
            int keySeed = CipherSeed.value();
            throw new IllegalStateException(MessageDecoder.decode("", (short) (keySeed ^ 0xffffe72f), (short) (CipherSeed.value() ^ 0xffffe567)));
        } else if (!isLocallyInitiated() && headers == null) {
            // Decodes the exception message.
            int keySeed = CipherSeed.value();
            short key = (short) (keySeed ^ 0xffffb782);
            int stepSeed = CipherSeed.value();
            short step = (short) (stepSeed ^ 0xfffff291);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                chars[index] = codec.fromIndex(codec.toIndex(codePoint) - (index * step ^ key));
                index++;
            }
            throw new IllegalStateException(new String(chars, 0, index));
        }
    }

    /** Returns true if this stream was created by this peer. */
    public boolean isLocallyInitiated() {
        boolean streamIsClient = ((streamId & 1) == 1);
        return connection.client == streamIsClient;
    }

    public BufferWriter getConnection() {
        return connection;
    }

    /**
     * Sets the headers listener and wakes waiting threads if headers are already queued.
     */
    public void setHeaders(HeadersListener headers) {
        synchronized (this) {
            this.headers = headers;
            if (!headersQueue.isEmpty() && headers != null) {
                this.notifyAll();
            }
        }
    }

    /**
     * Returns the sink for this stream. It is only available once response headers were written
     * or when this stream was initiated locally.
     */
    public ChunkedSink getSink() {
        synchronized (this) {
            if (!responseHeadersReceived && !isLocallyInitiated()) {
                // Decodes the exception message.
                int keySeed = CipherSeed.value();
                short key = (short) (keySeed ^ 0xffffb5b7);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    chars[index] = codec.fromIndex((key ^ index) + codec.toIndex(codePoint));
                    index++;
                }
                throw new IllegalStateException(new String(chars, 0, index));
            }
        }
        return sink;
    }

    /**
     * Returns the reason why this stream was closed, or null if it closed normally or has not yet
     * been closed.
     */
    public ChangeListener2 getErrorCode() {
        synchronized (this) {
            return errorCode;
        }
    }

    /**
     * Writes response headers for this stream.
     */
    public void writeHeaders(List<Header> responseHeaders, boolean outFinished) throws IOException {
        if (responseHeaders == null) {
            // Decodes the exception message.
            short key = (short) (CipherSeed.value() ^ 0xffffa632);
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                chars[index] = codec.fromIndex(codec.toIndex(codePoint) - (3 * key + index));
                index++;
            }
            throw new NullPointerException(new String(chars, 0, index));
        }

        boolean flushHeaders;
        boolean finished;
        synchronized (this) {
            responseHeadersReceived = true;
            if (outFinished) {
                sink.finished = true;
                flushHeaders = true;
                finished = true;
            } else {
                flushHeaders = false;
                finished = false;
            }
        }

        if (!flushHeaders) {
            synchronized (this.connection) {
                // Flush right away when the connection's window is exhausted.
                flushHeaders = connection.window == 0;
            }
        }

        FrameWriter writer = connection.frameWriter;
        synchronized (writer) {
            if (writer.isClosed()) {
                // Decodes the exception message.
                int keySeed = CipherOffset.value();
                short key = (short) (keySeed ^ 0x5f72);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    short[] table = CipherTable.VALUES;
                    short mask = table[index % table.length];
                    chars[index] = codec.fromIndex(codec.toIndex(codePoint) - ((key + index) ^ mask));
                    index++;
                }
                throw new IOException(new String(chars, 0, index));
            }
            writer.writeHeaders(finished, streamId, responseHeaders);
        }

        if (flushHeaders) {
            connection.frameWriter.flushFrames();
        }
    }

    /**
     * Records {@code rstStatusCode} as the reason this stream was closed, unless a reason is
     * already known, and wakes waiting threads.
     */
    public void cancelWithError(ChangeListener2 rstStatusCode) {
        synchronized (this) {
            if (errorCode == null) {
                errorCode = rstStatusCode;
                this.notifyAll();
            }
        }
    }

    public void finishResponse() {
        boolean open;
        synchronized (this) {
            source.finished = true;
            open = isOpen();
            this.notifyAll();
        }
        if (!open) {
            connection.flushStream(streamId);
        }
    }

    /** Sends a stream reset to the peer. */
    public void sendReset(ChangeListener2 errorCode) throws IOException {
        boolean sendReset = shouldReset(errorCode);
        if (sendReset) connection.frameWriter.rstStream(streamId, errorCode);
    }

    /** {@code errorCode} is the reason we intend to send a RST_STREAM frame down to the other stream. */
    private boolean shouldReset(ChangeListener2 errorCode) {
        synchronized (this) {
            if (this.errorCode != null) {
                return false;
            }
            if (sink.finished && source.finished) {
                return false;
            }
            this.errorCode = errorCode;
            this.notifyAll();
        }
        connection.flushStream(streamId);
        return true;
    }

    /** Sends a stream reset to the peer. */
    public void writeRstStream(ChangeListener2 errorCode) {
        boolean sendRst = shouldReset(errorCode);
        if (sendRst) connection.writeRstStream(streamId, errorCode);
    }

    public boolean isOpen() {
        synchronized (this) {
            if (errorCode != null) {
                return false;
            }
            if ((sink.finished || sink.closed) && (source.finished || source.closed) && responseHeadersReceived) {
                return false;
            }
        }
        return true;
    }

    public void addWriteWindow(long delta) {
        this.writeWindow = writeWindow + delta;
        if (delta > 0) this.notifyAll();
    }

    public void checkOpen() throws IOException {
        if (sink.closed) {
            int keySeed = CipherSalt.value();
            int stepSeed = CipherSalt.value();
            throw new IOException(TextDecoder.decode("", (short) (keySeed ^ 0xffff9096), (short) (stepSeed ^ 0xffffc101)));
        } else if (sink.finished) {
            short key = (short) (CipherShift.value() ^ 0xffffb389);
            int stepSeed = CipherShift.value();
            throw new IOException(PhraseDecoder.decode("", key, (short) (stepSeed ^ 0xffff80a6)));
        } else if (errorCode != null) {
            throw new StreamResetException(errorCode.toErrorCode());
        }
    }

    /** Like {@link Object#wait}, but throws an {@code InterruptedIOException} when interrupted instead of the more awkward {@link InterruptedException}. */
    public void waitForRstOrNewHeaders() throws InterruptedIOException {
        try {
            this.wait();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt(); // Retain interrupted status.
            throw new InterruptedIOException();
        }
    }

    /** Copies {@code values} into a new insertion-ordered set. */
    public static final Set booleanSet(boolean[] values) {
        int keySeed = CipherMask.value();
        ParameterChecks.checkNotNull(values, NameDecoder.decode("", (short) (keySeed ^ 0xffffb536)));
        return (Set) BooleanArrays.toCollection(values, new LinkedHashSet(HashCapacity.forSize(values.length)));
    }

    public void cancelStreamIfNecessary() throws IOException {
        boolean open;
        boolean cancel;
        synchronized (this) {
            cancel = !source.finished && source.closed && (sink.finished || sink.closed);
            open = isOpen();
        }
        if (cancel) {
            // Send a stream reset to the peer.
            sendReset(ChangeListener2.CANCEL);
        } else if (!open) {
            connection.flushStream(streamId);
        }
    }

    // bytes read from the stream that the peer has not been told about yet (its window update is pending)
    public long unacknowledgedBytes = 0;

    /** Resets the stream with {@code errorCode} as soon as the connection can, unless it is already closed. */
    public void closeLater(ChangeListener2 errorCode) {
        writeRstStream(errorCode);
    }

    /** Waits for the write window to grow, or for the stream to be reset. */
    public void waitForWriteWindow() throws InterruptedIOException {
        waitForRstOrNewHeaders();
    }

    /** After a side closes: resets or lets go of the stream when both sides are done. */
    public void flush() throws IOException {
        cancelStreamIfNecessary();
    }
}
