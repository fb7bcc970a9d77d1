package app.core;

public class SeedCell {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
