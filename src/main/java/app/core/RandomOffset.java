package app.core;

public class RandomOffset {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
