package app.core;

public class FindPOIStep0 {
    public static short[] packageName = {0x1c, 0x2f, 0x41, 0x53};

    public static int getPackageName() {
        return RandomSeeds.nextInt();
    }
}
