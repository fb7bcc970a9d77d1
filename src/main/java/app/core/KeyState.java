package app.core;

public class KeyState {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
