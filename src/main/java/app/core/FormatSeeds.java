package app.core;

public final class FormatSeeds {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
