package app.core;

public class AppInitializer {
    public static int num() {
        return RandomSeeds.nextInt();
    }
}
