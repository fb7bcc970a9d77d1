package app.core;

public class Codecs {
    public static short[] DEFAULT_EXTRACTOR = {0x1c, 0x2f, 0x41, 0x53};
}
