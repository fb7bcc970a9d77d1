package app.core;

public class NameSeeds {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
