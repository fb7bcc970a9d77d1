package app.core;

public class RandomTweak {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
