package app.core;

public class DeltaSource {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
