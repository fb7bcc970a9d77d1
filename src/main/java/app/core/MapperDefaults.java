package app.core;

public class MapperDefaults {
    public static short[] mode = {0x1c, 0x2f, 0x41, 0x53};

    public static int get() {
        return RandomSeeds.nextInt();
    }
}
