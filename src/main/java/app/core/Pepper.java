package app.core;

public final class Pepper {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
