/*
 * Buffers outgoing bytes for one HTTP/2 stream and sends them as data frames no larger than the
 * stream's current write window. write adds to the buffer and sends while at least 16384 bytes are
 * pending, and flush and close send whatever remains. emit is the one send path: while holding the
 * Http2Stream monitor it waits for window credit and reserves min(window, buffered) bytes, then
 * writes them after releasing the lock. The closed flag is read and written only while holding
 * that same monitor.
 */
package app.core;

import java.io.IOException;

public final class ChunkedSink implements FileOutput {
    /**
     * Segment threshold; write compares against the same value, 16384, written as a literal.
     */
    public static final long SEGMENT_SIZE = 16384L;
    /**
     * Bytes accepted by write but not yet sent; emit hands it to writeData together with a byte
     * count.
     */
    public final Buffer4 buffer = new Buffer4();
    /**
     * Set by close while holding the stream's monitor; a later close returns early, and a true
     * value also ends the window wait in emit.
     */
    public boolean closed;
    public final Http2Stream connection;
    /**
     * A true value also ends the window wait in emit.
     */
    public boolean finished;

    public ChunkedSink(Http2Stream connection) {
        this.connection = connection;
    }

    @Override
    public void write(Buffer4 source, long byteCount) throws IOException {
        this.buffer.write(source, byteCount);
        // Sending starts only once a full segment's worth is pending, so up to 16383 bytes can
        // stay buffered until flush or close. A single emit may send less than 16384 bytes if the
        // window is smaller.
        while (this.buffer.size >= 16384) {
            emit(false);
        }
    }

    @Override
    public void flush() throws IOException {
        Http2Stream http2Stream = this.connection;
        synchronized (http2Stream) {
            // The stream is checked while holding its monitor, before any frame is sent.
            this.connection.checkOpen();
        }
        while (this.buffer.size > 0) {
            emit(false);
            // Frames are flushed after each chunk, so every emit's data goes out before the next
            // wait for window credit.
            this.connection.connection.frameWriter.flushFrames();
        }
    }

    @Override
    public PlayerState4 timeout() {
        return this.connection.writeTimeout;
    }

    @Override
    public void close() throws IOException {
        synchronized (this.connection) {
            if (this.closed) {
                return;
            }
        }
        // When the stream's source side is finished, no final data frame is written here; only the
        // closed flag and the flushes follow.
        if (!this.connection.source.finished) {
            if (this.buffer.size > 0) {
                while (this.buffer.size > 0) {
                    // Every chunk passes outFinished true, but emit sets the end flag only on the
                    // chunk that empties the buffer.
                    emit(true);
                }
            } else {
                // With nothing buffered, an empty data frame carries the end-of-stream flag.
                this.connection.connection.writeData(this.connection.streamId, true, null, 0L);
            }
        }
        synchronized (this.connection) {
            this.closed = true;
        }
        this.connection.connection.frameWriter.flushFrames();
        this.connection.flush();
    }

    private void emit(boolean outFinished) throws IOException {
        long toWrite;
        synchronized (this.connection) {
            this.connection.writeTimeout.enter();
            try {
                // Blocks while there is no window credit, unless the sink is finished or closed or
                // the stream has an error code; waitForWriteWindow is called while the monitor is
                // held.
                while (this.connection.writeWindow <= 0 && !this.finished && !this.closed && this.connection.errorCode == null) {
                    this.connection.waitForWriteWindow();
                }
            } finally {
                // Runs in finally so the timeout entered above is paired even if the wait throws.
                this.connection.writeTimeout.createTimeout();
            }
            this.connection.checkOpen();
            // Example: a window of 10000 with 16384 buffered gives toWrite 10000, which leaves the
            // window at 0 and 6384 bytes for the next emit.
            toWrite = Math.min(this.connection.writeWindow, this.buffer.size);
            this.connection.writeWindow -= toWrite;
        }
        this.connection.writeTimeout.enter();
        try {
            // The end flag is set only when this chunk drains the whole buffer. With 20000
            // buffered and a window of 16384, the first call sends 16384 bytes without the flag.
            this.connection.connection.writeData(this.connection.streamId, outFinished && toWrite == this.buffer.size, this.buffer, toWrite);
        } finally {
            this.connection.writeTimeout.createTimeout();
        }
    }

    public static Object toLongDispatch(int key, Object... args) {
        // The key modulo a value from RandomSeeds.nextInt3 selects the case; any other result
        // returns null.
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                return Long.valueOf(MappedSource2.roundToLong(((Float) args[0]).floatValue()));
            default:
                return null;
        }
    }

    public static final long toLongBits(float value) {
        // Unboxes the dispatcher's result, so it relies on a Long coming back for this key.
        return ((Long) toLongDispatch(580276, Float.valueOf(value))).longValue();
    }

    public Object dispatch(int key, Object... args) {
        return dispatchWrite(key, args);
    }

    /**
     * Routes a reduced key to the bodies of emit, close, flush, write or timeout; the close and
     * flush cases repeat those methods' steps inline.
     */
    private Object dispatchWrite(int key, Object... args) {
        try {
            Http2Stream http2Stream;
            switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 3:
                    emit((Boolean) args[0]);
                    return null;
                case 587:
                    http2Stream = this.connection;
                    synchronized (http2Stream) {
                        if (this.closed) {
                            return null;
                        }
                    }
                    if (!this.connection.source.finished) {
                        if (this.buffer.size > 0) {
                            while (this.buffer.size > 0) {
                                emit(true);
                            }
                        } else {
                            this.connection.connection.writeData(this.connection.streamId, true, null, 0);
                        }
                    }
                    http2Stream = this.connection;
                    synchronized (http2Stream) {
                        this.closed = true;
                    }
                    this.connection.connection.frameWriter.flushFrames();
                    this.connection.flush();
                    return null;
                case 906:
                    synchronized (this.connection) {
                        this.connection.checkOpen();
                    }
                    while (this.buffer.size > 0) {
                        emit(false);
                        this.connection.connection.frameWriter.flushFrames();
                    }
                    return null;
                case 6231:
                    write(((Buffer4) (args[0])), ((Long) (args[1])));
                    return null;
                case 6528:
                    return timeout();
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
