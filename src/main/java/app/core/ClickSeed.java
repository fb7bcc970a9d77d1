package app.core;

public final class ClickSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
