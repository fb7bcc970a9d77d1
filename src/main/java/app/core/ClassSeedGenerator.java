package app.core;

public class ClassSeedGenerator {
    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }
}
