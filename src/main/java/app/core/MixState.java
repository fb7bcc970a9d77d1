package app.core;

public class MixState {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
