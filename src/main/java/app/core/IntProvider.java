package app.core;

public class IntProvider {
    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
