package app.core;

public final class CodeSource {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
