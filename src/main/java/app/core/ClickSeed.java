package app.core;

public class ClickSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
