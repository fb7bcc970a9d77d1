package app.core;

public class SaltState {
    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }
}
