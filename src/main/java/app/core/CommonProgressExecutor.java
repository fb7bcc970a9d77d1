package app.core;

public class CommonProgressExecutor {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
