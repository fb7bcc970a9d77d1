package app.core;

public final class TokenPool {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
