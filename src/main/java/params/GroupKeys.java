package params;

public class GroupKeys {
    public static short[] ENTRIES = {0x1c, 0x2f, 0x41, 0x53};
}
