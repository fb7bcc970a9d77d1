package app.core;

public final class IdentityTransform {
    public static short[] IDENTITY = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] INSTANCE = {0x1c, 0x2f, 0x41, 0x53};
}
