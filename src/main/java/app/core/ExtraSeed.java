package app.core;

public class ExtraSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
