package app.core;

public final class LicenseSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
