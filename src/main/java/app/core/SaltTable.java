package app.core;

public final class SaltTable {
    public static int current() {
        return RandomSeeds.nextInt();
    }
}
