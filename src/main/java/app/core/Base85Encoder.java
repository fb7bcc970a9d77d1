package app.core;

public class Base85Encoder {
    public static short[] charset = {0x1c, 0x2f, 0x41, 0x53};
}
