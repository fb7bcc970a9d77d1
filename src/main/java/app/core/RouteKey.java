package app.core;

public final class RouteKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
