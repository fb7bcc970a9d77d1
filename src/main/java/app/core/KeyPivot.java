package app.core;

public class KeyPivot {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
