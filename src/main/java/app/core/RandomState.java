package app.core;

public class RandomState {
    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }
}
