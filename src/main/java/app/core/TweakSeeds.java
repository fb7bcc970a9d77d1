package app.core;

public class TweakSeeds {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
