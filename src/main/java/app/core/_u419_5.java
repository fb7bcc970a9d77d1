package app.core;

public class _u419_5 {
    public static short[] Ǖ = {0x1c, 0x2f, 0x41, 0x53};
}
