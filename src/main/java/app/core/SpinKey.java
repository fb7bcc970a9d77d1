package app.core;

public class SpinKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
