package app.core;

public final class DispatchSource {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
