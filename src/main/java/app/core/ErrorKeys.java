package app.core;

public final class ErrorKeys {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
