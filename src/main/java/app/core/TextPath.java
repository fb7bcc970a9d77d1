package app.core;

import java.io.File;

public class TextPath
{
    private static final int UNICODE_REPLACEMENT = 0xFFFD;

    public final String path;
    public final boolean flag;

    public TextPath(final String path) { this(path, false); }

    public TextPath(final String path, final boolean flag)
    {
        this.path = path;
        this.flag = flag;
    }

    public static final int readCodePoint(final byte[] bytes, final int offset, final int limit, final KeyExtractor validator)
    {
        // Fewer than four bytes left: emit a replacement and count the continuation bytes present
        if (limit <= offset + 3) {
            validator.extractKey(UNICODE_REPLACEMENT);
            if (limit > offset + 1 && (bytes[offset + 1] & 0xC0) == 0x80) {
                if (limit > offset + 2 && (bytes[offset + 2] & 0xC0) == 0x80) return 3;
                return 2;
            }
            return 1;
        }

        final byte v0 = bytes[offset];

        final byte v1 = bytes[offset + 1];
        if ((v1 & 0xC0) != 0x80) {
            validator.extractKey(UNICODE_REPLACEMENT);
            return 1;
        }

        final byte v2 = bytes[offset + 2];
        if ((v2 & 0xC0) != 0x80) {
            validator.extractKey(UNICODE_REPLACEMENT);
            return 2;
        }

        final byte v3 = bytes[offset + 3];
        if ((v3 & 0xC0) != 0x80) {
            validator.extractKey(UNICODE_REPLACEMENT);
            return 3;
        }

        // Strip the lead and continuation prefixes while combining the four bytes
        final int value = v3 ^ 0x381F80 ^ (v2 << 6) ^ (v1 << 12) ^ (v0 << 18);

        // Beyond the last Unicode code point
        if (value > 0x10FFFF) validator.extractKey(UNICODE_REPLACEMENT);

        // Surrogate code points are not valid on their own
        else if (0xD800 <= value && value <= 0xDFFF) validator.extractKey(UNICODE_REPLACEMENT);

        // Overlong encoding of a smaller code point
        else if (value < 0x10000) validator.extractKey(UNICODE_REPLACEMENT);

        // The code point is fine
        else validator.extractKey(value);

        return 4;
    }

    @Override
    public String toString() { return path; }

    public static final String normalizePath(final File f)
    {
        return
                // If the File.separatorChar is not '/', we have to replace it by a '/'
                File.separatorChar != '/' ?
                        CharReplacer.replace(f.getPath(), File.separatorChar, '/', false) :
                        f.getPath();
    }
}
