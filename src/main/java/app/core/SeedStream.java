package app.core;

public final class SeedStream {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
