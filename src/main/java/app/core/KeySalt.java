package app.core;

public final class KeySalt {
    public static int salt() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
