package app.core;

public class SignalHappen {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }
}
