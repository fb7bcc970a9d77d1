package app.core;

public class KeySequence {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
