package decoding;

public class KeyTable {
    public static short[] values = {0x1c, 0x2f, 0x41, 0x53};
}
