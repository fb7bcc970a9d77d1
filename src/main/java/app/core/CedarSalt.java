package app.core;

public class CedarSalt {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
