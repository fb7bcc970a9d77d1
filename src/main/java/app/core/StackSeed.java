package app.core;

public class StackSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
