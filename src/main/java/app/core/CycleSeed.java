package app.core;

public final class CycleSeed {
    public static int current() {
        return RandomSeeds.nextInt();
    }
}
