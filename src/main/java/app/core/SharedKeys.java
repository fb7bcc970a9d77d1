package app.core;

public final class SharedKeys {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
