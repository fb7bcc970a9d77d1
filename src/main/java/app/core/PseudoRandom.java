package app.core;

public class PseudoRandom {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
