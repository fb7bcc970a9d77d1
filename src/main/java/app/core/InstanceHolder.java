package app.core;

public class InstanceHolder {
    public static KeystoreCipherProvider cipherProvider;

    public static short[] instance = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] reference = {0x1c, 0x2f, 0x41, 0x53};
}
