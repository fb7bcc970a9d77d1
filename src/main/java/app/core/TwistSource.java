package app.core;

public final class TwistSource {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
