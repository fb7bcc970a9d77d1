package app.core;

public final class FontInfo {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
