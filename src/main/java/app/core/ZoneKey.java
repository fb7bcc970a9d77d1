package app.core;

public class ZoneKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
