package app.core;

public class StateSource {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
