package app.core;

public final class QuerySalt {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
