/*
 * An OkHttp ResponseBody that serves an already opened BufferedSource with a stored length and an
 * optional media type string. It also has a static helper that null-checks a string and parses it
 * as a base-10 long.
 */
package app.core;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class CachedResponseBody2 extends ResponseBody {

    @Nullable
    public final String mediaType;
    public final long length;
    public final BufferedSource source;

    @Override
    public okhttp3.MediaType contentType() {
        // The media type is kept as text and parsed again on every call, and a null string gives a
        // null content type.
        return mediaType != null ? okhttp3.MediaType.parse(mediaType) : null;
    }

    @Override
    public long contentLength() {
        return length;
    }

    @Override
    public BufferedSource source() {
        return source;
    }

    public CachedResponseBody2(@Nullable String mediaType, long length, BufferedSource source) {
        this.mediaType = mediaType;
        this.length = length;
        this.source = source;
    }

    /**
     * The text goes to ObjectOps.requireNonNull before NumberParser.parseLong is called with radix
     * 10.
     */
    public static final Long parseLong(String text) {
        // Builds the null-check message from an encoded literal.
        short key = (short) (KeySalt.value() ^ -1004);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            codes[count] = codec.fromCode(codec.toCode(codePoint) - (key + count));
            count++;
        }
        ObjectOps.requireNonNull(text, new String(codes, 0, count));
        return NumberParser.parseLong(text, 10);
    }
}
