package app.core;

public class SaltProvider {
    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt() {
        return RandomSeeds.nextInt();
    }

    public static int nextSalt() {
        return RandomSeeds.nextInt();
    }

    public static int salt() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
