package app.core;

public class MaskSequence {
    public static int nextInt() {
        return SeedGenerator.getSeed();
    }
}
