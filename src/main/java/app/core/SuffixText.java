package app.core;

public class SuffixText {
    public static short[] value = {0x1c, 0x2f, 0x41, 0x53};

    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
