package app.core;

public class SequenceSeed {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
