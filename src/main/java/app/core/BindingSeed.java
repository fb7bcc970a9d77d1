package app.core;

public final class BindingSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
