package app.core;

public final class SeedCell {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
