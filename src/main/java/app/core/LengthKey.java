package app.core;

public class LengthKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
