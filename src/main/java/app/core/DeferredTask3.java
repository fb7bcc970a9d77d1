package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;

// Hands a stream out as a FileOutput: each write moves the buffer's bytes into the stream.
public final class DeferredTask3 {

    public static FileOutput wrapStream(final OutputStream out) {
        return new FileOutput() {
            @Override
            public void write(Buffer4 source, long byteCount) throws IOException {
                byte[] chunk = new byte[8192];
                while (byteCount > 0) {
                    int count = source.read(chunk, 0, (int) Math.min(chunk.length, byteCount));
                    if (count < 0) {
                        throw new EOFException();
                    }
                    out.write(chunk, 0, count);
                    byteCount -= count;
                }
            }

            @Override
            public void flush() throws IOException {
                out.flush();
            }

            @Override
            public void close() throws IOException {
                out.close();
            }

            @Override
            public PlayerState4 timeout() {
                return PlayerState4.NONE;
            }
        };
    }
}
