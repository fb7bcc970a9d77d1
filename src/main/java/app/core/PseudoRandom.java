package app.core;

public final class PseudoRandom {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
