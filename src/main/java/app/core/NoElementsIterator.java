package app.core;

public class NoElementsIterator {
    public static short[] INSTANCE = {0x1c, 0x2f, 0x41, 0x53};
}
