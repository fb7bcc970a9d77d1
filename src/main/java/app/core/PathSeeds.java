package app.core;

public final class PathSeeds {
    public static int current() {
        return RandomSeeds.nextInt();
    }
}
