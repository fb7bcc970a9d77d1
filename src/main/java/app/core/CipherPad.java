package app.core;

public class CipherPad {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
