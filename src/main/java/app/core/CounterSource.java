package app.core;

public final class CounterSource {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
