package app.core;

import java.io.IOException;

/** A forwarding sink whose writes pass through writeCount, the form that subclasses override. */
public abstract class BaseWriter extends BaseSink {
    public BaseWriter(FileOutput delegate) {
        super(delegate);
    }

    @Override
    public void write(Buffer4 source, long byteCount) throws IOException {
        writeCount(source, byteCount);
    }

    public void writeCount(Buffer4 source, long byteCount) throws IOException {
        super.write(source, byteCount);
    }
}
