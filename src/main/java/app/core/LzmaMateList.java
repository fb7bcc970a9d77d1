package app.core;

public final class LzmaMateList {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
