package app.core;

public class ShortKeySource {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
