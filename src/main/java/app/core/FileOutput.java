package app.core;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/** Receives bytes: each write moves byteCount bytes out of the source buffer. */
public interface FileOutput extends Dispatch80, Closeable, Flushable {

    void write(Buffer4 source, long byteCount) throws IOException;

    @Override
    void flush() throws IOException;

    @Override
    void close() throws IOException;

    PlayerState4 timeout();


    default Object invoke(int id, Object... args) {
        return null;
    }
}
