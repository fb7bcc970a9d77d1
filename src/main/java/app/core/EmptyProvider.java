package app.core;

public final class EmptyProvider {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
