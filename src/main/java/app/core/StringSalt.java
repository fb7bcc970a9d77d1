package app.core;

public final class StringSalt {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
