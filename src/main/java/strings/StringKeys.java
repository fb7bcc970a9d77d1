package strings;

public class StringKeys {
    public static short[] VALUES = {0x1c, 0x2f, 0x41, 0x53};
}
