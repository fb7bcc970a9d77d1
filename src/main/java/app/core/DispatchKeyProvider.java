package app.core;

public class DispatchKeyProvider {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
