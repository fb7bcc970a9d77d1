package app.core;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class TimeoutExceptionWrapper extends TimeoutWatchdog {
    public final Http2Stream delegate;

    public TimeoutExceptionWrapper(Http2Stream http2Stream) {
        super();
        this.delegate = http2Stream;
    }

    private Object dispatchException(int i, Object... objArr) {
        try {
            int key = (i % (0x7c9f1820 ^ RandomSeeds.nextInt3()));
            switch(key) {
                case 15: {
                    IOException cause = (IOException) objArr[0];
                    SocketTimeoutException exception = new SocketTimeoutException(LookupHelper.convertChars("",
                            (short) (SeedStore.classSeed() ^ -22994),
                            (short) (SeedStore.classSeed() ^ -25441)));
                    if(cause != null) {
                        exception.initCause(cause);
                    }
                    return exception;
                }
                case 18:
                    this.delegate.cancelWithError(ChangeListener2.CANCEL);
                    return null;
                case 19:
                    if(this.isTimedOut()) {
                        throw this.newTimeoutException(null);
                    }
                    return null;
                default:
                    return super.dispatch(key, objArr);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public IOException newTimeoutException(IOException e) {
        return (IOException) this.dispatchException(290151, e);
    }

    public void throwIfTimedOut() throws IOException {
        this.dispatchException(131899);
    }

    @Override
    public void timedOut() {
        this.dispatchException(362688);
    }

    public Object dispatch(int i, Object... objArr) {
        return this.dispatchException(i, objArr);
    }

    // Rethrows checked exceptions from the dispatcher without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
