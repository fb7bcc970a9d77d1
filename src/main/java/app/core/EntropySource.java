package app.core;

public class EntropySource {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt2() {
        return RandomSeeds.nextInt();
    }
}
