package core;

public class DecodeKeys {
    public static short[] VALUES = {0x1c, 0x2f, 0x41, 0x53};
}
