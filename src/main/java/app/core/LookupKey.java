package app.core;

public class LookupKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
