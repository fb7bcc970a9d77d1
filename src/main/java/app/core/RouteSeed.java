package app.core;

public class RouteSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
