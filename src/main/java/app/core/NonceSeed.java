package app.core;

public final class NonceSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
