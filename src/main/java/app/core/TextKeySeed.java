package app.core;

public class TextKeySeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
