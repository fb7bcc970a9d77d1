package runtime;

public class KeyTable {
    public static short[] keys = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] values = {0x1c, 0x2f, 0x41, 0x53};
}
