package app.core;

public class TextKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
