package app.core;

public class RC {
    public static short[] OPERATION_LIST = {0x1c, 0x2f, 0x41, 0x53};
}
