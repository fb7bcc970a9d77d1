package app.core;

public final class StateSeeds {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
