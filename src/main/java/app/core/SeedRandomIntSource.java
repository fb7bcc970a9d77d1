package app.core;

public final class SeedRandomIntSource {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
