package app.core;

public final class XorProvider {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
