package app.core;

public class EtaSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
