package app.core;

public final class InitKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
