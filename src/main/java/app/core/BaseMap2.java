package app.core;

public class BaseMap2 {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
