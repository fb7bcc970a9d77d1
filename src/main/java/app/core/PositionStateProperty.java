package app.core;

public class PositionStateProperty {
    public static short[] keyTable = {0x1c, 0x2f, 0x41, 0x53};

}
