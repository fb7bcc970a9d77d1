package app.core;

public class DispatchSalt {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
