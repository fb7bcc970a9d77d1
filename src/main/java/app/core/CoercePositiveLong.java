package app.core;

public final class CoercePositiveLong {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
