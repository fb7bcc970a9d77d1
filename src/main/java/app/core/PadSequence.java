package app.core;

public class PadSequence {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
