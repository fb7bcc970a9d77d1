package app.core;

public class CaseSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
