package app.core;

public final class RandomSeeds2 {
    public static int nextInt2() {
        return RandomSeeds.nextInt();
    }
}
