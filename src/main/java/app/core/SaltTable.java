package app.core;

public class SaltTable {
    public static int current() {
        return RandomSeeds.nextInt();
    }
}
