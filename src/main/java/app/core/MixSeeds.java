package app.core;

public class MixSeeds {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
