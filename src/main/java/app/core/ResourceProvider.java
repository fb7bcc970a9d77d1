package app.core;

public class ResourceProvider {
    public static int classSeed() {
        return RandomSeeds.nextInt();
    }
}
