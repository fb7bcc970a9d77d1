package app.core;

import java.io.EOFException;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A growable byte buffer read from the front and written at the back (the I/O code's buffer).
 * size is the number of bytes it holds.
 */
public final class Buffer4 implements Cloneable, ByteChannel {

    private byte[] data = new byte[64];
    private int head;
    public long size;

    private void ensure(int more) {
        int end = head + (int) size;
        if (end + more <= data.length) {
            return;
        }
        int needed = (int) size + more;
        byte[] bigger = needed <= data.length ? data : new byte[Math.max(needed, data.length * 2)];
        System.arraycopy(data, head, bigger, 0, (int) size);
        data = bigger;
        head = 0;
    }

    public long size() {
        return size;
    }

    public long remaining() {
        return size;
    }

    public boolean exhausted() {
        return size == 0;
    }

    public Buffer4 writeByte(int b) {
        ensure(1);
        data[head + (int) size] = (byte) b;
        size++;
        return this;
    }

    public Buffer4 appendByte(int b) {
        return writeByte(b);
    }

    public Buffer4 writeShort(int s) {
        return writeByte(s >>> 8).writeByte(s);
    }

    public Buffer4 writeInt(int i) {
        return writeShort(i >>> 16).writeShort(i);
    }

    public Buffer4 writeLong(long v) {
        return writeInt((int) (v >>> 32)).writeInt((int) v);
    }

    public Buffer4 write(byte[] source) {
        return write(source, 0, source.length);
    }

    public Buffer4 writeBytes(byte[] source) {
        return write(source, 0, source.length);
    }

    public Buffer4 write(byte[] source, int offset, int byteCount) {
        ensure(byteCount);
        System.arraycopy(source, offset, data, head + (int) size, byteCount);
        size += byteCount;
        return this;
    }

    public Buffer4 writeString(String text) {
        return write(text.getBytes(StandardCharsets.UTF_8));
    }

    public Buffer4 writeString(String text, Charset charset) {
        return write(text.getBytes(charset));
    }

    public Buffer4 setText(String text, Charset charset) {
        return writeString(text, charset);
    }

    public Buffer4 append(char c) {
        return writeString(String.valueOf(c));
    }

    public Buffer4 append(CharSequence text) {
        return writeString(text.toString());
    }

    public Buffer4 writeBoundary(Boundary bytes) {
        return write(bytes.data);
    }

    public Buffer4 writeByteString(Boundary bytes) {
        return write(bytes.data);
    }

    /** Moves byteCount bytes from the front of source to the end of this buffer. */
    public void write(Buffer4 source, long byteCount) {
        if (byteCount < 0 || byteCount > source.size) {
            throw new IllegalArgumentException();
        }
        write(source.data, source.head, (int) byteCount);
        source.head += (int) byteCount;
        source.size -= byteCount;
    }

    public void writeFrom(Buffer4 source, long byteCount) {
        write(source, byteCount);
    }

    /** Copies up to byteCount bytes of source to the end of this buffer; source keeps them. */
    public Buffer4 copyFrom(Buffer4 source, long byteCount) {
        int count = (int) Math.min(byteCount, source.size);
        return write(source.data, source.head, count);
    }

    /** Copies byteCount bytes starting at offset to the end of out; this buffer keeps them. */
    public Buffer4 copyTo(Buffer4 out, long offset, long byteCount) {
        if (offset < 0 || byteCount < 0 || offset + byteCount > size) {
            throw new IllegalArgumentException();
        }
        out.write(data, head + (int) offset, (int) byteCount);
        return this;
    }

    /** Moves everything source holds to this buffer; returns how many bytes that was. */
    public long writeAll(Buffer4 source) {
        long count = source.size;
        write(source, count);
        return count;
    }

    /** Moves up to byteCount bytes to sink; -1 when this buffer is empty. */
    public long read(Buffer4 sink, long byteCount) {
        if (size == 0) {
            return -1L;
        }
        long count = Math.min(byteCount, size);
        sink.write(this, count);
        return count;
    }

    public int read(byte[] sink, int offset, int byteCount) {
        if (size == 0) {
            return -1;
        }
        int count = (int) Math.min(byteCount, size);
        System.arraycopy(data, head, sink, offset, count);
        head += count;
        size -= count;
        return count;
    }

    public byte readByte() {
        if (size == 0) {
            throw new IllegalStateException();
        }
        size--;
        return data[head++];
    }

    public byte[] readByteArray() {
        byte[] result = Arrays.copyOfRange(data, head, head + (int) size);
        clear();
        return result;
    }

    public String readString() {
        return new String(readByteArray(), StandardCharsets.UTF_8);
    }

    public String readString(Charset charset) {
        return new String(readByteArray(), charset);
    }

    public Boundary toBoundary() {
        return new Boundary(Arrays.copyOfRange(data, head, head + (int) size));
    }

    public void skip(long byteCount) throws EOFException {
        if (byteCount > size) {
            long had = size;
            clear();
            if (byteCount > had) {
                throw new EOFException();
            }
            return;
        }
        head += (int) byteCount;
        size -= byteCount;
    }

    @Override
    public int write(ByteBuffer source) {
        int count = source.remaining();
        ensure(count);
        source.get(data, head + (int) size, count);
        size += count;
        return count;
    }

    @Override
    public int read(ByteBuffer sink) {
        if (size == 0) {
            return -1;
        }
        int count = (int) Math.min(sink.remaining(), size);
        sink.put(data, head, count);
        head += count;
        size -= count;
        return count;
    }

    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    public void close() {
    }

    public void clear() {
        head = 0;
        size = 0;
    }

    public Buffer4 copy() {
        Buffer4 result = new Buffer4();
        result.write(data, head, (int) size);
        return result;
    }

    @Override
    public Buffer4 clone() {
        return copy();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Buffer4)) {
            return false;
        }
        Buffer4 that = (Buffer4) other;
        return that.size == size && Arrays.equals(Arrays.copyOfRange(data, head, head + (int) size),
                Arrays.copyOfRange(that.data, that.head, that.head + (int) that.size));
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = head; i < head + size; i++) {
            result = 31 * result + data[i];
        }
        return result;
    }

    @Override
    public String toString() {
        return toBoundary().describe();
    }

    /** The bytes that fill whole 8 KiB segments: what a sink writes on, keeping the rest. */
    public long completeSegmentByteCount() {
        return size - size % 8192L;
    }

    /** Lets cursor read and change this buffer's bytes in place. */
    public BufferCursor readAndWriteUnsafe(BufferCursor cursor) {
        cursor.buffer = this;
        return cursor;
    }

    /** Points cursor at the bytes from offset to the end (a Buffer4 holds them in one run). */
    void moveCursor(BufferCursor cursor, long offset) {
        cursor.data = data;
        cursor.start = head + (int) offset;
        cursor.end = head + (int) size;
    }
}
