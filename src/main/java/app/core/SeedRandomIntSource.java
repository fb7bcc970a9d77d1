package app.core;

public class SeedRandomIntSource {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
