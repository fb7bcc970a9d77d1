package app.core;

public final class LineSeeds {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
