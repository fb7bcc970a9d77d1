package app.core;

public final class Key {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
