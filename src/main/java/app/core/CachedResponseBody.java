package app.core;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;
import okio.Timeout;

/** The body of a cached response: reads value 1 of the snapshot and closes the snapshot with it. */
public final class CachedResponseBody extends ResponseBody {
    public final DiskCacheSnapshot snapshot;
    private final BufferedSource bodySource;
    @Nullable private final String contentType;
    @Nullable private final String contentLength;

    public CachedResponseBody(DiskCacheSnapshot snapshot, @Nullable String contentType, @Nullable String contentLength) {
        this.snapshot = snapshot;
        this.contentType = contentType;
        this.contentLength = contentLength;
        final WrappedStream stream = new WrappedStream(this, snapshot.sources[1], snapshot);
        this.bodySource = Okio.buffer(new Source() {
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                Buffer4 buffer = new Buffer4();
                long read = stream.read(buffer, byteCount);
                if (read > 0) {
                    sink.write(buffer.readByteArray());
                }
                return read;
            }

            @Override
            public Timeout timeout() {
                return Timeout.NONE;
            }

            @Override
            public void close() throws IOException {
                stream.close();
            }
        });
    }

    @Override
    public MediaType contentType() {
        return contentType != null ? MediaType.parse(contentType) : null;
    }

    @Override
    public long contentLength() {
        try {
            return contentLength != null ? Long.parseLong(contentLength) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public BufferedSource source() {
        return bodySource;
    }
}
