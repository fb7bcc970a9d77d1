package app.core;

public class PadState {
    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }
}
