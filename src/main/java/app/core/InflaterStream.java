package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

// a source that inflates the compressed bytes of another source (ResponseHandler.createStream)
public final class InflaterStream implements ByteSource {
    public final ByteSource source;
    public final Inflater inflater;
    private final Buffer4 input = new Buffer4();
    private boolean closed;

    public InflaterStream(ByteSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public long read(Buffer4 sink, long byteCount) throws IOException {
        if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        if (closed) throw new IllegalStateException("closed");
        if (byteCount == 0) return 0;
        byte[] out = new byte[(int) Math.min(byteCount, 8192)];
        while (true) {
            if (inflater.needsInput()) {
                if (source.read(input, 8192) == -1) throw new EOFException("source exhausted prematurely");
                byte[] bytes = input.readByteArray();
                inflater.setInput(bytes, 0, bytes.length);
            }
            int n;
            try {
                n = inflater.inflate(out);
            } catch (DataFormatException e) {
                throw new IOException(e);
            }
            if (n > 0) {
                sink.write(out, 0, n);
                return n;
            }
            if (inflater.finished() || inflater.needsDictionary()) return -1;
        }
    }

    @Override
    public void close() throws IOException {
        if (closed) return;
        inflater.end();
        closed = true;
        source.close();
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return null;
    }

    @Override
    public PlayerState4 playerState() {
        return source.playerState();
    }
}
