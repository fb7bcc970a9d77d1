package app.core;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * The shared state of a response body being copied to a file while it is read from upstream (OkHttp's cache relay):
 * the file, the upstream, the last bytes read kept in memory, and how many readers (FileDataReader) have it open.
 * The file starts with a 32-byte header: a 16-byte prefix, the upstream size and the metadata size.
 */
public final class FileStore {
    /** The header prefix of a file whose upstream was read to the end. */
    public static final Boundary COMPLETE_PREFIX = Boundary.parse("OkHttp cache v1\n");

    public RandomAccessFile file;
    /** The upstream, or null once it is read to the end. */
    public ByteSource listener;
    /** The thread reading upstream now, or null. */
    public Thread worker;
    /** How many bytes were read from upstream. */
    public long committed;
    /** What the reading thread got from upstream last. */
    public final Buffer4 readBuffer = new Buffer4();
    /** The most recent upstream bytes, at most length of them. */
    public final Buffer4 writeBuffer = new Buffer4();
    public final long length;
    public final Boundary metadata;
    public boolean readOnly;
    public int openCount;

    public FileStore(RandomAccessFile file, ByteSource upstream, long committed, Boundary metadata, long bufferMaxSize) {
        this.file = file;
        this.listener = upstream;
        this.readOnly = upstream == null;
        this.committed = committed;
        this.metadata = metadata;
        this.length = bufferMaxSize;
    }

    /** Writes the file's header: the prefix, then the upstream and metadata sizes. */
    public static void writeHeader(FileStore store, Boundary prefix, long upstreamSize, long metadataSize) throws IOException {
        Buffer4 header = new Buffer4();
        header.writeByteString(prefix);
        header.writeLong(upstreamSize);
        header.writeLong(metadataSize);
        new FileChannelWrapper(store.file.getChannel()).writeTo(0L, header, 32L);
    }
}
