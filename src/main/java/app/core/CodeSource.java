package app.core;

public class CodeSource {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
