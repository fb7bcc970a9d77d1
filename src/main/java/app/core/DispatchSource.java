package app.core;

public class DispatchSource {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
