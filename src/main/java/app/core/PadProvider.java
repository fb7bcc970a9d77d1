package app.core;

public final class PadProvider {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
