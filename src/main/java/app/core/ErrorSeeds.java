package app.core;

public final class ErrorSeeds {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
