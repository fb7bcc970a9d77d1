package app.core;

public final class RouteSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
