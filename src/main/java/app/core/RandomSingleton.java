package app.core;

public class RandomSingleton {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
