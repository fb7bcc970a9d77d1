package app.core;

public class ListSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
