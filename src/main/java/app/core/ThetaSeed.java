package app.core;

public class ThetaSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
