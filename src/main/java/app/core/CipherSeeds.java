package app.core;

public class CipherSeeds {
    public static int current() {
        return RandomSeeds.nextInt();
    }

    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
