package app.core;

public class KeySpread {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
