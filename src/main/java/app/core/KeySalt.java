package app.core;

public class KeySalt {
    public static int salt() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
