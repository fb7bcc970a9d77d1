package app.core;

public class IndexKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
