package app.core;

public final class SeedBox {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
