package app.core;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

/** Hands the bytes of one of the app's byte sources to okio, so that okio's buffered reader can read it. */
public final class OkioByteSource implements Source {
    public final ByteSource source;
    private final Buffer4 chunk = new Buffer4();

    public OkioByteSource(ByteSource source) {
        this.source = source;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long read = source.read(chunk, byteCount);
        if (read > 0) {
            sink.write(chunk.readByteArray());
        }
        return read;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
