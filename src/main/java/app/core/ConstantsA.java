package app.core;

public class ConstantsA {
    public static short[] KEYS = {0x1c, 0x2f, 0x41, 0x53};

    public static short[] keyTable = {0x1c, 0x2f, 0x41, 0x53};

    public static int dispatchStatic() {
        return RandomSeeds.nextInt();
    }

    public static int nextConstant() {
        return RandomSeeds.nextInt();
    }

    public static int randomInt() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return MersenneTwisterRandom.randomInt();
    }
}
