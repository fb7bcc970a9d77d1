package app.core;

public class FontInfo {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
