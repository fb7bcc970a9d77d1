package app.core;

public class SeedGenerator82 {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
