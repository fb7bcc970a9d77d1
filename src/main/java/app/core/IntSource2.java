package app.core;

public final class IntSource2 {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
