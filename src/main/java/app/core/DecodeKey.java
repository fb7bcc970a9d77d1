package app.core;

public class DecodeKey {
    public static int current() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
