package app.core;

import java.io.IOException;
import java.io.InputStream;

/** A source that reads an input stream into the buffer it is given, under a time limit. */
public final class InputStreamSource implements ByteSource {
    public final InputStream input;
    public final PlayerState4 timeout;

    public InputStreamSource(InputStream input, PlayerState4 timeout) {
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public long read(Buffer4 sink, long byteCount) throws IOException {
        if (byteCount < 0L) {
            throw new IllegalArgumentException(String.valueOf(byteCount));
        }
        if (byteCount == 0L) {
            return 0L;
        }
        timeout.throwIfReached();
        byte[] chunk = new byte[(int) Math.min(byteCount, 8192L)];
        int read = input.read(chunk, 0, chunk.length);
        if (read == -1) {
            return -1L;
        }
        sink.write(chunk, 0, read);
        return read;
    }

    @Override
    public void close() throws IOException {
        input.close();
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return null;
    }

    @Override
    public PlayerState4 playerState() {
        return timeout;
    }
}
