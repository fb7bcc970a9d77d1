package app.core;

import java.io.IOException;

/** A sink that hands writes, flush and close on to another sink; subclasses add to them. */
public abstract class BaseSink implements FileOutput {
    public final FileOutput delegate;

    public BaseSink(FileOutput delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(Buffer4 source, long byteCount) throws IOException {
        delegate.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public PlayerState4 timeout() {
        return delegate.timeout();
    }

    public Object dispatch(int id, Object... args) {
        return null;
    }
}
