package app.core;

public class OffsetSequence {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
