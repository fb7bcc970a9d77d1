package app.core;

public class MutablePair {
    public static int classSeed() {
        return RandomSeeds.nextInt();
    }
}
