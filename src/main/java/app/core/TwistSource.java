package app.core;

public class TwistSource {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
