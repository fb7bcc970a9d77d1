package app.core;

public final class ReadKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
