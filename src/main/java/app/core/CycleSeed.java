package app.core;

public class CycleSeed {
    public static int current() {
        return RandomSeeds.nextInt();
    }
}
