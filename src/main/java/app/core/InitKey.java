package app.core;

public class InitKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
