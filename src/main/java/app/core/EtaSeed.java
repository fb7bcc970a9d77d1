package app.core;

public class EtaSeed {
    public static int value() {
        return SeedStore.classSeed();
    }
}
