package app.core;

public class ClassSeeds {
    public static int classSeed() {
        return RandomSeeds.nextInt();
    }
}
