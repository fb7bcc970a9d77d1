package app.core;

public final class EmberSalt {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
