package app.core;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

/** Reads a network response body and copies each read into the cache entry being written. */
public final class CacheWritingSource implements Source {
    public final CacheInterceptor2 interceptor;
    public final BufferedSource source;
    public final ResourceSource cacheRequest;
    public final BufferedSink cacheBody;
    public boolean cacheRequestClosed;

    public CacheWritingSource(CacheInterceptor2 interceptor, BufferedSource source, ResourceSource cacheRequest, BufferedSink cacheBody) {
        this.interceptor = interceptor;
        this.source = source;
        this.cacheRequest = cacheRequest;
        this.cacheBody = cacheBody;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead;
        try {
            bytesRead = source.read(sink, byteCount);
        } catch (IOException e) {
            if (!cacheRequestClosed) {
                cacheRequestClosed = true;
                cacheRequest.close(); // abort: the cache entry is incomplete
            }
            throw e;
        }
        if (bytesRead == -1L) {
            if (!cacheRequestClosed) {
                cacheRequestClosed = true;
                cacheBody.close(); // the cache entry is complete
            }
            return -1L;
        }
        Buffer copy = new Buffer();
        sink.copyTo(copy, sink.size() - bytesRead, bytesRead);
        cacheBody.write(copy.readByteArray());
        cacheBody.emitCompleteSegments();
        return bytesRead;
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    @Override
    public void close() throws IOException {
        if (!cacheRequestClosed && !okhttp3.internal.Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
            cacheRequestClosed = true;
            cacheRequest.close();
        }
        source.close();
    }
}
