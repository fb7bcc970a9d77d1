package app.core;

import java.io.IOException;

/** A source that hands reads and close on to another source; subclasses add to them. */
public abstract class ForwardingSource implements ByteSource {
    public final ByteSource delegate;

    public ForwardingSource(ByteSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(Buffer4 sink, long byteCount) throws IOException {
        return delegate.read(sink, byteCount);
    }

    @Override
    public PlayerState4 playerState() {
        return delegate.playerState();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return null;
    }
}
