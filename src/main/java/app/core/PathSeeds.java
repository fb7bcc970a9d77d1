package app.core;

public class PathSeeds {
    public static int current() {
        return RandomSeeds.nextInt();
    }
}
