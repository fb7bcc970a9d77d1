package app.core;

public final class NumberKeys {
    public static int key() {
        return RandomSeeds.nextInt();
    }
}
