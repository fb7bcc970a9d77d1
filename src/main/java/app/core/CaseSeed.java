package app.core;

public final class CaseSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
