package app.core;

public class BaseKeySource {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
