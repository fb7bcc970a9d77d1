package app.core;

public final class TokenSeeds {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
