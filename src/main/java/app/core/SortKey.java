package app.core;

public class SortKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
