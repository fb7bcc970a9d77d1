package app.core;

public class XorSequence {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
