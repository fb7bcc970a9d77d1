package app.core;

public class RandomSalt {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
