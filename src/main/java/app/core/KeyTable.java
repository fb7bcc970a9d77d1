package app.core;

public class KeyTable {
    public static short[] ENTRIES = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] KEY = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] KEYS = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] MASKS = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] OFFSETS = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] SHIFTS = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] SHORTS = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] SHORT_KEYS = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] VALUES = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] data = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] decodeTable = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] entries = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] key = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] keys = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] mask = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] shifts = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] table = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] values = {0x1c, 0x2f, 0x41, 0x53};

    private final String text;
    private int index;

    public KeyTable(String text) {
        this.text = text;
    }

    public static int current() {
        return RandomSeeds.nextInt();
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public int nextChar() {
        int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }
}
