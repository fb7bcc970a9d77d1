package app.core;

public final class StringSeeds {
    public static int current() {
        return RandomSeeds.nextInt();
    }
}
