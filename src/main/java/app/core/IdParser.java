package app.core;

/** The number of bytes a string takes in UTF-8, over a range of its chars (unpaired surrogates count as one byte, '?'). */
public final class IdParser {
    private IdParser() {
    }

    /** With the default range: bit 1 of mask takes the start as 0, bit 2 the end as the string's length. */
    public static long parseDefault(String string, int beginIndex, int endIndex, int mask, Object marker) {
        if ((mask & 1) != 0) {
            beginIndex = 0;
        }
        if ((mask & 2) != 0) {
            endIndex = string.length();
        }
        return utf8Size(string, beginIndex, endIndex);
    }

    public static long utf8Size(String string, int beginIndex, int endIndex) {
        long size = 0;
        int i = beginIndex;
        while (i < endIndex) {
            char c = string.charAt(i);
            if (c < 0x80) {
                size++;
                i++;
            } else if (c < 0x800) {
                size += 2;
                i++;
            } else if (c < 0xd800 || c > 0xdfff) {
                size += 3;
                i++;
            } else {
                char low = i + 1 < endIndex ? string.charAt(i + 1) : 0;
                if (c > 0xdbff || low < 0xdc00 || low > 0xdfff) {
                    size++;
                    i++;
                } else {
                    size += 4;
                    i += 2;
                }
            }
        }
        return size;
    }
}
