package app.core;

public class RandomShift {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
