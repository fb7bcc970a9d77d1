package app.core;

public class KeyStream {
    public static short[] shorts = {0x1c, 0x2f, 0x41, 0x53};

    public static int next() {
        return RandomSeeds.nextInt();
    }
}
