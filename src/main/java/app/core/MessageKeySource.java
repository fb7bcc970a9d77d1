package app.core;

public final class MessageKeySource {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
