package app.core;

public final class SeedGenerator82 {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
