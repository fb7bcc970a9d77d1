package app.core;

public class JadeSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
