package app.core;

public class FilterKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
