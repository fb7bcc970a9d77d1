package app.core;

public class SessionKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
