package app.core;

public class FormatKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
