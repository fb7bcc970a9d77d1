/*
 * Holds the incoming bytes of one HTTP/2 stream and hands them to a reader, with both sides
 * synchronizing on the Http2Stream. receiveFrom pulls frame bytes into receiveBuffer without the
 * lock, then moves them into buffer under the lock and wakes waiting readers. read drains buffer
 * into a sink, passes queued header blocks to the stream's headers listener, and counts
 * unacknowledged bytes so it can send window updates. close throws away buffered bytes, gives
 * their credit back to the connection and delivers any queued headers. A static dispatcher also
 * builds maps from key-value pairs and tests the kind of a holder's entry.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.internal.http2.StreamResetException;

public final class FrameSource implements ByteSource {

    /**
     * Filled from the input outside the stream lock, then emptied into buffer while holding it.
     */
    public final Buffer4 receiveBuffer = new Buffer4();

    /**
     * The bytes waiting for the reader. Guarded by the stream monitor.
     */
    public final Buffer4 buffer = new Buffer4();

    /**
     * When true, incoming bytes are skipped instead of buffered, and read returns -1 once buffer
     * is empty.
     */
    public boolean finished;

    /**
     * Set by close. Any later read throws IOException.
     */
    public boolean closed;

    public final Http2Stream stream;

    /**
     * The most bytes buffer may hold. Incoming data that would go past it is treated as a
     * flow-control error.
     */
    public final long maxBufferSize;

    public FrameSource(Http2Stream stream, long maxBufferSize) {
        this.stream = stream;
        this.maxBufferSize = maxBufferSize;
    }

    // routes an operation code to its implementation
    public Object dispatch(int op, Object... args) {
        try {
            Object r = null;
            switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 1:
                    {
                        Buffer4 in = (Buffer4) args[0];
                        long byteCount = (Long) args[1];
                        // Repeats until all byteCount bytes from in are used up, either copied
                        // into buffer or skipped.
                        while (byteCount > 0L) {
                            boolean finishedNow;
                            int wasEmpty;
                            int overflow;
                            synchronized (stream) {
                                finishedNow = finished;
                                long size = buffer.size;
                                long limit = maxBufferSize;
                                wasEmpty = 1;
                                // (size & byteCount) + (size | byteCount) equals size + byteCount.
                                // For example, size 3 and byteCount 5 give 1 + 7 = 8, which is an
                                // overflow if maxBufferSize is 7.
                                overflow = (size & byteCount) + (size | byteCount) > limit ? 1 : 0;
                            }
                            // On overflow the bytes are still taken out of in, so the input moves
                            // past this data. The stream is then closed with FLOW_CONTROL_ERROR.
                            if (overflow != 0) {
                                in.skip(byteCount);
                                stream.closeLater(ChangeListener2.FLOW_CONTROL_ERROR);
                                break;
                            }
                            if (finishedNow) {
                                in.skip(byteCount);
                                break;
                            }
                            // The read happens without the stream lock. It may return fewer bytes
                            // than asked, which is why the loop subtracts read and goes round
                            // again.
                            long read = in.read(receiveBuffer, byteCount);
                            if (read == -1L) {
                                throw new EOFException();
                            }
                            byteCount -= read;
                            synchronized (stream) {
                                if (buffer.size != 0L) {
                                    wasEmpty = 0;
                                }
                                buffer.writeAll(receiveBuffer);
                                // Readers are woken only when buffer goes from empty to non-empty.
                                // read waits only while buffer is empty, so a reader is not
                                // waiting at any other time.
                                if (wasEmpty != 0) {
                                    stream.notifyAll();
                                }
                            }
                        }
                        break;
                    }
                case 587:
                    {
                        long bytesOwed;
                        List headerBlock;
                        HeadersListener handler;
                        synchronized (stream) {
                            closed = true;
                            bytesOwed = buffer.size;
                            // The discarded bytes count as consumed. Their total is sent to the
                            // connection as a window update after the lock is released.
                            buffer.skip(buffer.size);
                            headerBlock = null;
                            // Headers are handed over only when a listener is set. Otherwise they
                            // stay in headersQueue.
                            if (!stream.headersQueue.isEmpty() && stream.headers != null) {
                                // The queue is copied and cleared under the lock, so the listener
                                // is called outside it.
                                headerBlock = new ArrayList<>(stream.headersQueue);
                                stream.headersQueue.clear();
                                handler = stream.headers;
                            } else {
                                handler = null;
                            }
                            // Wakes any reader blocked in read, so it sees closed and throws.
                            stream.notifyAll();
                        }
                        if (bytesOwed > 0L) {
                            stream.connection.sendWindowUpdate(bytesOwed);
                        }
                        stream.flush();
                        if (handler != null) {
                            for (Headers2 header : (List<Headers2>) headerBlock) {
                                handler.onHeaders(header);
                            }
                        }
                        break;
                    }
                case 5325:
                    {
                        Buffer4 sink = (Buffer4) args[0];
                        long byteCount = (Long) args[1];
                        if (byteCount < 0L) {
                            throw new IllegalArgumentException(StringDecoder3.decodeText("", (short) (SeedGenerator.getSeed() ^ 10357)) + byteCount);
                        }
                        ChangeListener2 errorCode;
                        long bytesReadAll;
                        while (true) {
                            Headers2 headerBlock;
                            HeadersListener handler;
                            synchronized (stream) {
                                // The timeout is entered on each pass under the lock, and the
                                // finally block exits it on every path, including continue and
                                // throw.
                                stream.readTimeout.enter();
                                try {
                                    if (stream.errorCode != null) {
                                        errorCode = stream.errorCode;
                                    } else {
                                        errorCode = null;
                                    }
                                    if (closed) {
                                        int seed;
                                        throw new IOException(LookupHelper.convertChars("",
                                                (short) (((seed = RandomSeeds.nextInt3()) | 0x765f) & (~seed | ~30303)),
                                                (short) (RandomSeeds.nextInt3() ^ 0x6d4c)));
                                    }
                                    // Queued headers come before data. bytesReadAll is set to -1,
                                    // the listener is called outside the lock, and the loop then
                                    // tries again.
                                    if (!stream.headersQueue.isEmpty() && stream.headers != null) {
                                        headerBlock = stream.headersQueue.removeFirst();
                                        handler = stream.headers;
                                        bytesReadAll = -1L;
                                    } else {
                                        if (buffer.size > 0L) {
                                            // Reads at most byteCount and at most what is
                                            // buffered. For example, asking for 8192 with 300
                                            // buffered reads 300.
                                            bytesReadAll = buffer.read(sink, Math.min(byteCount, buffer.size));
                                            Http2Stream owner = stream;
                                            long far = owner.unacknowledgedBytes;
                                            // This is unacknowledgedBytes += bytesReadAll, using
                                            // the same identity as in receiveFrom.
                                            owner.unacknowledgedBytes = (far & bytesReadAll) + (far | bytesReadAll);
                                            // Once at least half the initial window is
                                            // unacknowledged and there is no error, a stream-level
                                            // window update is written and the counter reset. For
                                            // example, a window of 65535 gives a threshold of
                                            // 32767.
                                            if (errorCode == null && stream.unacknowledgedBytes >= stream.connection.localSettings.initialWindowSize() / 2) {
                                                stream.connection.writeWindowUpdate(stream.streamId, stream.unacknowledgedBytes);
                                                stream.unacknowledgedBytes = 0L;
                                            }
                                        } else {
                                            // Buffer is empty but the stream is still open with no
                                            // error. The code calls waitForWriteWindow, then loops
                                            // to check the state again.
                                            if (!finished && errorCode == null) {
                                                stream.waitForWriteWindow();
                                                continue;
                                            }
                                            // The stream is finished or has an error, and nothing
                                            // is buffered, so this is end of stream.
                                            bytesReadAll = -1L;
                                        }
                                        headerBlock = null;
                                        handler = null;
                                    }
                                } finally {
                                    stream.readTimeout.exit();
                                }
                            }
                            // Leaves the loop unless a header block was taken on this pass.
                            if (headerBlock == null || handler == null) {
                                break;
                            }
                            handler.onHeaders(headerBlock);
                        }
                        // Data read is also reported to the connection itself, separate from the
                        // stream-level update above.
                        if (bytesReadAll != -1L) {
                            stream.connection.sendWindowUpdate(bytesReadAll);
                        } else {
                            // With no data, an error code turns end of stream into
                            // StreamResetException. Otherwise -1 means a clean end.
                            if (errorCode != null) {
                                throw new StreamResetException(errorCode.toErrorCode());
                            }
                            bytesReadAll = -1L;
                        }
                        r = bytesReadAll;
                        break;
                    }
                case 6528:
                    r = stream.readTimeout;
                    break;
                default:
                    return null;
            }
            return r;
        } catch (Throwable thrown) {
            // Every Throwable from the cases, including IOException and EOFException, leaves
            // dispatch as it is, without being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // routes an operation code to its static implementation
    public static Object dispatchStatic(int op, Object... args) {
        Object r;
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                {
                    KeyValuePair[] pairs = (KeyValuePair[]) args[0];
                    int seed = TableSeed.get();
                    short key = (short) ((seed | 0xffffce0a) & (~seed | ~-12790));
                    int seed2 = TableSeed.get();
                    short step = (short) ((seed2 | 0xfffff656) & (~seed2 | ~-2474));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    // decodes the message used by the null check
                    while (reader.hasMore()) {
                        int codePoint = reader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int mask = index * step;
                        codes[index] = codec.fromValue(((mask | key) & (~mask | ~key)) + value);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    MessageTask.checkParameterNotNull(pairs, new String(codes, 0, index));
                    // Non-empty pairs go into a LinkedHashMap sized with MapSizing.capacityFor,
                    // which keeps insertion order. No pairs gives EmptyMaps.get() instead of a new
                    // map.
                    r = pairs.length > 0
                            ? ByteUtils2.toMap(pairs, (Map) new LinkedHashMap<>(MapSizing.capacityFor(pairs.length)))
                            : EmptyMaps.get();
                    break;
                }
            case 5:
                {
                    Policy entry = (Policy) ((StateHolder) args[0]).getEntry();
                    // True only when the entry is not null and its kind is TARGET. A null entry
                    // gives false.
                    r = entry != null && entry.kind == EntryKind.TARGET;
                    break;
                }
            default:
                return null;
        }
        return r;
    }

    @Override
    public PlayerState4 playerState() {
        return (PlayerState4) this.dispatch(290070);
    }

    @Override
    public long read(Buffer4 sink, long byteCount) throws IOException {
        return (Long) this.dispatch(242709, sink, byteCount);
    }

    public void receiveFrom(Buffer4 in, long byteCount) throws IOException {
        this.dispatch(428611, in, byteCount);
    }

    @Override
    public void close() throws IOException {
        this.dispatch(99497);
    }

    public Object invoke(int op, Object... args) {
        // Sends any op code straight to dispatch.
        return this.dispatch(op, args);
    }

    public static boolean hasTargetKind(StateHolder holder) {
        return (Boolean) dispatchStatic(501149, holder);
    }

    public static final Map mapOfPairs(KeyValuePair... pairs) {
        return (Map) dispatchStatic(369268, new Object[]{pairs});
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so thrown propagates unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
