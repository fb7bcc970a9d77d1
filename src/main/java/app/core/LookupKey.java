package app.core;

public final class LookupKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
