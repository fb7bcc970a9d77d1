package app.core;

public class DispatchModulus {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
