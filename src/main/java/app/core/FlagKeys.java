package app.core;

public class FlagKeys {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
