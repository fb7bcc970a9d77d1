package app.core;

public final class BaseKeySource {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
