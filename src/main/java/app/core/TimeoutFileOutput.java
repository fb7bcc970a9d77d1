package app.core;

import java.io.IOException;

// A sink whose writes, flushes and close run under a watchdog timeout: when the timeout fires first, the I/O error
// becomes the watchdog's timeout exception.
public final class TimeoutFileOutput implements FileOutput {
    public final TimeoutWatchdog watchdog;
    public final FileOutput sink;

    public TimeoutFileOutput(TimeoutWatchdog watchdog, FileOutput sink) {
        this.watchdog = watchdog;
        this.sink = sink;
    }

    @Override
    public void write(Buffer4 source, long byteCount) throws IOException {
        watchdog.cancelTimeout();
        try {
            sink.write(source, byteCount);
        } catch (IOException e) {
            throw watchdog.wrapTimeout(e);
        } catch (RuntimeException e) {
            watchdog.exit(false);
            throw e;
        }
        watchdog.exit(true);
    }

    @Override
    public void flush() throws IOException {
        watchdog.cancelTimeout();
        try {
            sink.flush();
        } catch (IOException e) {
            throw watchdog.wrapTimeout(e);
        } catch (RuntimeException e) {
            watchdog.exit(false);
            throw e;
        }
        watchdog.exit(true);
    }

    @Override
    public void close() throws IOException {
        watchdog.cancelTimeout();
        try {
            sink.close();
        } catch (IOException e) {
            throw watchdog.wrapTimeout(e);
        } catch (RuntimeException e) {
            watchdog.exit(false);
            throw e;
        }
        watchdog.exit(true);
    }

    @Override
    public PlayerState4 timeout() {
        return watchdog;
    }
}
