package app.core;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

/** Hands what okio writes on to one of the app's sinks (the exchange's request body sink). */
public final class OkioFileSink implements Sink {
    public final FileOutput sink;

    public OkioFileSink(FileOutput sink) {
        this.sink = sink;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        Buffer4 chunk = new Buffer4();
        chunk.write(source.readByteArray(byteCount));
        sink.write(chunk, byteCount);
    }

    @Override
    public void flush() throws IOException {
        sink.flush();
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() throws IOException {
        sink.close();
    }
}
