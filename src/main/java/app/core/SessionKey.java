package app.core;

public final class SessionKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
