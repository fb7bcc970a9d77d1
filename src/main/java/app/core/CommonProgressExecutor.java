package app.core;

public final class CommonProgressExecutor {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
