package app.core;

public class TweakProvider {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
