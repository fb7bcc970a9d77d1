package app.core;

public class LzmaMateList {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
