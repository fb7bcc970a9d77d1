package app.core;

public class FilterKeys {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
