package app.core;

public class CodecKeys {
    public static short[] table = {0x1c, 0x2f, 0x41, 0x53};
}
