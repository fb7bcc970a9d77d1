package app.core;

public class ClassKeyGenerator {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
