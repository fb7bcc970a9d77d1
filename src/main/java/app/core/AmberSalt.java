package app.core;

public final class AmberSalt {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
