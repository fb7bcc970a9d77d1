package app.core;

public class MixSequence {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
