/*
 * Reads bytes from a stream that several readers share through one FileStore. The first reader
 * that finds no unread data fetches more from the upstream listener, writes it to the backing file
 * at its offset plus 32 and publishes it in an in-memory tail buffer for the others. All readers
 * synchronize on the shared store, where committed is the total length fetched, writeBuffer keeps
 * at most shared.length of the latest bytes, and worker marks the one thread fetching. When
 * upstream ends, the fetching reader appends the metadata, writes the complete header and marks
 * the store read-only. The last reader to close releases the file.
 */
package app.core;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A wrapper over an input stream that is cached in a random access file.
 *
 */
public class FileDataReader implements ByteSource {

    /**
     * Stream position of this reader, without the 32-byte file offset; advanced by every
     * successful read.
     */
    public long position;
    /**
     * Store shared among readers; also the lock for all cross-reader state and the object notified
     * when a fetch ends.
     */
    public final FileStore shared;
    /**
     * Per-reader channel over the shared file; set to null on close, after which a read throws
     * IllegalStateException and a further close does nothing.
     */
    public FileChannelWrapper channel;
    /**
     * Queue this reader enqueues on while another thread fetches upstream; playerState returns it.
     */
    public final PlayerState4 waiters;

    public FileDataReader(final FileStore shared) {
        this.shared = shared;
        waiters = new PlayerState4();
        // shared.file must be open when a reader is constructed.
        channel = new FileChannelWrapper(this.shared.file.getChannel());
    }

    public static Object dispatchStatic(int key, Object... args) {
        switch (key % (0x7c9f1820 ^ DispatchSeed.value())) {
            // Checks the builder for null, then appends the value, a decoded label, a newline and
            // a second decoded label, and returns the same builder.
            case 2: {
                final StringBuilder builder = (StringBuilder) args[0];
                final int value = (Integer) args[1];
                short seed = (short) (Sequence.nextInt() ^ 0xffff8cff);
                int[] codes = new int["".length()];
                CodePointIterator chars = new CodePointIterator("");
                int index = 0;
                while (chars.hasNext()) {
                    int c = chars.next();
                    CharsetCodec codec = CharsetCodec.forCode(c);
                    int code = codec.decodeStep(c);
                    short tableKey = JsonMapAccessor.decodeTable[index % JsonMapAccessor.decodeTable.length];
                    int mixed = tableKey ^ (seed + seed + index);
                    codes[index] = codec.encodeStep(mixed + code);
                    index++;
                }
                MessageTask.checkNotNull(builder, new String(codes, 0, index));
                builder.append(value);
                int appendSeed = SeedGenerator.getSeed();
                TextAppender.append(builder, TextDecoder.decode("", (short) (~32663 & appendSeed | ~appendSeed & 0x7f97)));
                builder.append('\n');
                TextAppender.append(builder, StringDecoder.decode("", (short) (IntSource.nextInt() ^ 0xffffe13d)));
                return builder;
            }
            default:
                return null;
        }
    }

    /**
     * Appends a labelled value, followed by a line break and a trailing label, to the builder.
     */
    public static final StringBuilder appendCount(StringBuilder builder, int value) {
        return (StringBuilder) dispatchStatic(184634, builder, value);
    }

    @Override
    public void close() throws IOException {
        dispatch(350069);
    }

    @Override
    public long read(final Buffer4 target, final long length) throws IOException {
        return (long) dispatch(447123, target, length);
    }

    public Object dispatch(int key, Object... args) {
        // Every throwable, checked ones included, is rethrown unchanged through sneakyThrow, so
        // callers declaring IOException see file and upstream errors without wrapping.
        try {
            switch (key % (0x7c9f1820 ^ DispatchSeed.value())) {
                case 5325: {
                    final Buffer4 target = (Buffer4) args[0];
                    final long length = (long) args[1];
                    if (channel == null) {
                        throw new IllegalStateException(ResourceStrings.decodeText("", (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff687)));
                    }
                    long committed;
                    long result= -1;
                    boolean fetchUpstream = false;
                    synchronized (shared) {
                        // wait for the writer to write past the read position, or take over reading from upstream
                        while (position == (committed= shared.committed)) {
                            // A read-only store with nothing past this reader's position means end
                            // of stream.
                            if (shared.readOnly) {
                                return -1L;
                            }
                            if (shared.worker != null) {
                                // After enqueue returns, the loop re-reads committed, so the
                                // reader leaves the loop as soon as another thread has published
                                // new data.
                                waiters.enqueue(shared);
                            } else {
                                // Takes the fetch role while holding the lock, so one thread at a
                                // time reads upstream; the finally block below must release it.
                                shared.worker= Thread.currentThread();
                                fetchUpstream = true;
                                break;
                            }
                        }
                        if (!fetchUpstream) {
                            // offset is the stream position of the oldest byte still in
                            // writeBuffer; with committed 1000 and 200 buffered bytes it is 800,
                            // so a reader at 900 asking for 500 gets min(500, 100) = 100 bytes
                            // copied from buffer index 100.
                            long offset= committed - shared.writeBuffer.size;
                            if (position >= offset) {
                                result= Math.min(length, committed - position);
                                shared.writeBuffer.copyTo(target, position - offset, result);
                                position+= result;
                                // served from the in-memory buffer
                                return result;
                            }
                        }
                    }
                    if (!fetchUpstream) {
                        // the requested range is no longer in memory, read it back from the file
                        result= Math.min(length, committed - position);
                        // File offsets are stream positions plus 32, the first 32 bytes being the
                        // header; this read happens without holding the lock.
                        channel.readFrom(position + 32L, target, result);
                        position+= result;
                        return result;
                    }

                    try {
                        // Upstream is read outside the lock, so other readers can keep serving
                        // buffered data meanwhile.
                        long read= shared.listener.read(shared.readBuffer, shared.length);
                        if (read == -1) {
                            // upstream is exhausted: append the metadata, then mark the file as complete
                            Buffer4 metadataBuffer = new Buffer4();
                            metadataBuffer.writeByteString(shared.metadata);
                            // Metadata goes right after the data, and the channel is forced before
                            // and after the header, so the complete header is written only after
                            // data and metadata reach storage.
                            new FileChannelWrapper(shared.file.getChannel()).writeTo(committed + 32L, metadataBuffer, shared.metadata.length());
                            shared.file.getChannel().force(false);
                            FileStore.writeHeader(shared, FileStore.COMPLETE_PREFIX, committed, shared.metadata.length());
                            shared.file.getChannel().force(false);
                            synchronized (shared) {
                                shared.readOnly= true;
                            }
                            Closer.close(shared.listener);
                            shared.listener= null;
                            return -1L;
                        } else {
                            // The caller gets at most length bytes, but all bytes read are written
                            // to the file and the buffer, so any excess is left for a later read.
                            result= Math.min(read, length);
                        }
                        shared.readBuffer.copyTo(target, 0, result);
                        position+= result;
                        // Bytes are written to the file before they become visible, so a reader
                        // that later falls behind the in-memory tail finds them on disk.
                        channel.writeTo(committed + 32L, shared.readBuffer.clone(), read);
                        // make the new data visible to the other readers
                        synchronized (shared) {
                            shared.writeBuffer.write(shared.readBuffer, read);
                            // Drops the oldest bytes so the buffer never holds more than
                            // shared.length bytes.
                            if (shared.writeBuffer.size > shared.length) {
                                shared.writeBuffer.skip(shared.writeBuffer.size - shared.length);
                            }
                            // committed advances only after both the file and the buffer hold the
                            // new data.
                            shared.committed+= read;
                        }
                    } finally {
                        // Releases the fetch role even when the fetch fails, and wakes waiting
                        // readers so one of them can take over.
                        synchronized (shared) {
                            shared.worker= null;
                            shared.notifyAll();
                        }
                    }
                    return result;
                }
                case 587: {
                    if (channel == null) {
                        break;
                    }
                    final java.io.RandomAccessFile r;
                    // Clearing channel first makes a repeated close a no-op.
                    channel= null;
                    synchronized (shared) {
                        // openCount counts open readers; only the reader that brings it to zero
                        // takes the file, and it closes the file outside the lock.
                        if (--shared.openCount == 0) {
                            // when the last reader closes, we close the file
                            r= shared.file;
                            shared.file= null;
                        } else {
                            r= null;
                        }
                    }
                    if (r != null) {
                        Closer.close(r);
                    }
                    break;
                }
                case 6528:
                    return waiters;
                default:
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public
    PlayerState4 playerState() {
        return (PlayerState4) dispatch(290070);
    }

    /**
     * The cast to T is erased, so the throwable is rethrown as it is, and the RuntimeException
     * return type lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
