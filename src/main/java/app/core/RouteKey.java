package app.core;

public class RouteKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
