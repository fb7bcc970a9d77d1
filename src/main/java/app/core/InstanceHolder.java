package app.core;

public final class InstanceHolder {
    public static short[] cipherProvider = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] instance = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] reference = {0x1c, 0x2f, 0x41, 0x53};
}
