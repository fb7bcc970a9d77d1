package app.core;

public class PropertyKeySeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
