package app.core;

public class ArgumentSeed {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
