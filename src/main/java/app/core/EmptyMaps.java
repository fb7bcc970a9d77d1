package app.core;

public class EmptyMaps {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
