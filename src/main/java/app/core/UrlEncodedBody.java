/*
 * An OkHttp request body holding already-encoded form names and values as parallel lists.
 * contentLength and writeTo share one routine that writes name=value pairs joined by '&'. To
 * measure, it fills a scratch Buffer and returns that buffer's size; to write, it appends to the
 * sink's own buffer. The index accessors return the percent-decoded forms of each name and value.
 */
package app.core;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;

public final class UrlEncodedBody extends RequestBody {
    public static final MediaType CONTENT_TYPE;

    static {
        short key = (short) (TypeSeed.value() ^ 0x5f4a);
        int seed = TypeSeed.value();
        // Parsed once, when the class loads, from a string built at runtime from two keys.
        CONTENT_TYPE = MediaType.parse(TwinKeyDecoder.decode("", key, (short) ((seed | 0x7e2d) & (~seed | ~32301))));
    }

    public final List<String> encodedNames;
    public final List<String> encodedValues;

    public UrlEncodedBody(List<String> encodedNames, List<String> encodedValues) {
        this.encodedNames = Closer.copyOf(encodedNames);
        this.encodedValues = Closer.copyOf(encodedValues);
    }

    /**
     * The count comes from the name list. Values are indexed in step with names, so both lists
     * must have the same length.
     */
    public int size() {
        return encodedNames.size();
    }

    public String encodedNameAt(int index) {
        return HttpRequest3.percentDecode(encodedNames.get(index), true);
    }

    public String encodedValueAt(int index) {
        return HttpRequest3.percentDecode(encodedValues.get(index), true);
    }

    @Override public MediaType contentType() {
        return CONTENT_TYPE;
    }

    @Override public long contentLength() {
        // Measuring runs the full serialization into a scratch buffer, so its cost grows with the
        // body size.
        return writeOrMeasure(null, true);
    }

    @Override public void writeTo(BufferedSink sink) throws IOException {
        writeOrMeasure(sink, false);
    }

    private long writeOrMeasure(@Nullable BufferedSink sink, boolean countBytes) {
        Buffer buffer;
        if (countBytes) {
            buffer = new Buffer();
        } else {
            // sink must be non-null whenever countBytes is false.
            buffer = sink.buffer();
        }

        for (int i = 0, size = encodedNames.size(); i < size; i++) {
            if (i > 0) buffer.writeByte('&');
            buffer.writeUtf8(encodedNames.get(i));
            buffer.writeByte('=');
            buffer.writeUtf8(encodedValues.get(i));
        }

        if (countBytes) {
            long byteCount = buffer.size();
            // The scratch buffer is cleared after its size is read. For example, names [a, bc]
            // with values [1, 2] produce a=1&bc=2, which is 8 bytes.
            buffer.clear();
            return byteCount;
        }

        // When writing, the return value is 0, and writeTo ignores it.
        return 0L;
    }
}
