package app.core;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * An HTTP/2 connection: its streams, the settings of both peers, the frame writer, the listener
 * told of new settings and the observer of streams the peer pushes.
 */
public class BufferWriter {
    /** True if this peer opened the connection (its streams then have odd ids). */
    public final boolean client;
    /** The connection's name, as its tasks' thread names show it. */
    public final String buffer;
    public final Dispatcher6 listener;
    public final Dispatcher8 pushObserver;
    public final FrameWriter frameWriter;
    public final Map<Integer, Http2Stream> streams = new LinkedHashMap<>();
    /** Ids of the pushed streams whose observer has not been told all yet. */
    public final Set<Integer> entries = new LinkedHashSet<>();
    public final IntSparseSet localSettings = new IntSparseSet();
    public final IntSparseSet peerSettings = new IntSparseSet();
    /** Bytes this peer may still write before the peer grants more. */
    public long window;
    /** Bytes read from all streams that the peer has not been told about yet. */
    public long unacknowledgedBytesRead;
    public boolean shutdown;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public BufferWriter(boolean client, String name, Dispatcher6 listener, Dispatcher8 pushObserver, FrameWriter frameWriter) {
        this.client = client;
        this.buffer = name;
        this.listener = listener;
        this.pushObserver = pushObserver;
        this.frameWriter = frameWriter;
        this.window = peerSettings.getWindowSize();
    }

    /** Forgets a stream that is closed on both sides. */
    public synchronized Http2Stream flushStream(int streamId) {
        Http2Stream stream = streams.remove(streamId);
        notifyAll();
        return stream;
    }

    /** Resets a stream from the writer's thread. */
    public void writeRstStream(int streamId, ChangeListener2 errorCode) {
        try {
            executor.execute(new ScheduledTask3(this, "%s stream %d", new Object[]{buffer, streamId}, streamId, errorCode));
        } catch (RejectedExecutionException ignored) {
            // The connection is shut down.
        }
    }

    /** Sends a ping (or the answer to one, {@code reply}). */
    public void append(boolean reply, int payload1, int payload2) {
        try {
            frameWriter.ping(reply, payload1, payload2);
        } catch (IOException e) {
            abort(this);
        }
    }

    /** Fails the connection after a write failed: every stream is reset and the writer let go. */
    public static void abort(BufferWriter connection) {
        Http2Stream[] open;
        synchronized (connection) {
            connection.shutdown = true;
            open = connection.streams.values().toArray(new Http2Stream[0]);
            connection.streams.clear();
        }
        for (Http2Stream stream : open) {
            stream.cancelWithError(ChangeListener2.CANCEL);
        }
        connection.executor.shutdown();
    }

    /** Writes data of a stream, in frames that fit the connection's write window. */
    public void writeData(int streamId, boolean outFinished, Buffer4 buffer, long byteCount) throws IOException {
        if (byteCount == 0) {
            frameWriter.data(outFinished, streamId, buffer, 0);
            return;
        }
        while (byteCount > 0) {
            int toWrite;
            synchronized (this) {
                try {
                    while (window <= 0) {
                        if (!streams.containsKey(streamId)) {
                            throw new IOException("stream closed");
                        }
                        wait();
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new InterruptedIOException();
                }
                toWrite = (int) Math.min(Math.min(byteCount, window), MAX_FRAME_SIZE);
                window -= toWrite;
            }
            byteCount -= toWrite;
            frameWriter.data(outFinished && byteCount == 0, streamId, buffer, toWrite);
        }
    }

    /** Counts bytes read on the connection and grants the peer more once half its window is used. */
    public synchronized void sendWindowUpdate(long read) {
        unacknowledgedBytesRead += read;
        if (unacknowledgedBytesRead >= localSettings.initialWindowSize() / 2) {
            writeWindowUpdate(0, unacknowledgedBytesRead);
            unacknowledgedBytesRead = 0;
        }
    }

    /** Grants the peer more window for a stream (0: the connection) from the writer's thread. */
    public void writeWindowUpdate(int streamId, long increment) {
        try {
            executor.execute(new WriteTask(this, "%s stream %d", new Object[]{buffer, streamId}, streamId, increment));
        } catch (RejectedExecutionException ignored) {
            // The connection is shut down.
        }
    }

    /** The default largest frame payload of HTTP/2. */
    private static final int MAX_FRAME_SIZE = 16384;
}
