package app.core;

public class CopySeed {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
