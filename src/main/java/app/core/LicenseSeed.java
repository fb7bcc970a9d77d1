package app.core;

public class LicenseSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
